/*
 * Receives discovery events: the end of a scan, each found device, and a found device together
 * with a name.
 */
package com.talriza.kit.utils.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDiscoveryListener {
    void onDiscoveryFinished();
    void onDeviceFound(BluetoothDevice device);
    void onDeviceNameFound(BluetoothDevice device, String name);
}
