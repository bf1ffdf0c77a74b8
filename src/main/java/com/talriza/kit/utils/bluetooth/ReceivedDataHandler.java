/*
 * Delivers data posted by BluetoothUtils.onData to the owner's current OnDataReceivedListener on
 * the Handler's Looper thread. Messages with another what value are ignored, and data is dropped
 * if no listener is set when the message is handled.
 */
package com.talriza.kit.utils.bluetooth;

import android.os.Handler;
import android.os.Message;

class ReceivedDataHandler extends Handler {
    final BluetoothUtils owner;

    ReceivedDataHandler(BluetoothUtils bluetoothutils) {
        owner = bluetoothutils;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == BluetoothUtils.DATA_WHAT) {
            BluetoothUtils.ReceivedData datas = (BluetoothUtils.ReceivedData) message.obj;
            if (owner.onDataReceivedListener != null) {
                owner.onDataReceivedListener
                        .onDataReceived(datas.data, datas.length);
            }
        }
    }
}
