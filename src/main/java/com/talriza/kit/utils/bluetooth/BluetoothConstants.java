/*
 * Holds shared Bluetooth values: a service UUID string and single-byte frame markers, all public
 * static fields that are not final, so any reassignment is seen everywhere.
 */
package com.talriza.kit.utils.bluetooth;

public class BluetoothConstants {
	public static String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
	public static byte FRAME_HEAD_1 = (byte) 0xFD;
	public static byte FRAME_CR = (byte) 0x0D;
	public static byte FRAME_LF = (byte) 0x0A;

	public static byte FRAME_HEAD_2 = (byte) 0xFD;
	public static byte FRAME_HEAD_3 = (byte) 0x5A;
	public static byte FRAME_HEAD_4 = (byte) 0xA5;
	public static byte FRAME_HEAD_5 = (byte) 0x55;
	public static byte FRAME_HEAD_6 = (byte) 0xAA;
}
