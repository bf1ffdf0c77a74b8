/*
 * Reconnects the owner's BluetoothClient when run, but only if the client has a device and its
 * adapter is enabled; otherwise it does nothing.
 */
package com.talriza.kit.utils.bluetooth;

class BluetoothStateChecker implements Runnable {
    final BluetoothUtils owner;

    BluetoothStateChecker(BluetoothUtils bluetoothutils) {
        owner = bluetoothutils;
    }

    @Override
    public void run() {
        if (owner.connection.getDevice() != null && owner.connection.isAdapterEnabled()) {
            owner.connection.connect();
        }
    }
}
