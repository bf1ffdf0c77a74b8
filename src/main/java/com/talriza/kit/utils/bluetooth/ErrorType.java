package com.talriza.kit.utils.bluetooth;

/**
 * Bluetooth connection and data errors reported to listeners.
 */
public enum ErrorType {
    DataFail, DeviceBusy, DeviceNotClose, DeviceNotConnect, DeviceNull, DeviceUnCovery, ConnectFail, ProtocolFail, ConnectFail_UnKnown, ConnectBreak
}
