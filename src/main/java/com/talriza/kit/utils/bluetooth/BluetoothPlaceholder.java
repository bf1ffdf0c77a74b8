/*
 * Declares an empty public class with no fields or methods.
 */
package com.talriza.kit.utils.bluetooth;

public class BluetoothPlaceholder {

}
