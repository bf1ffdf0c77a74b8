/*
 * Delivers BluetoothService worker messages to the static listeners on the handler's Looper
 * thread. Any negative what is an error whose obj is an ErrorInfo and goes to onException. Each
 * non-negative code picks one listener method, with obj cast to DataPacket for 0 and to
 * BluetoothDevice for 6, and any other code is ignored. A call is skipped when its listener is
 * null at delivery time, so events posted before setListener() are dropped.
 */
package com.talriza.kit.utils.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

class ServiceHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {

        // The casts rely on each sender pairing the code with the matching object type; a mismatch
        // throws ClassCastException here.
        if (msg.what < 0) {
            BluetoothService.ErrorInfo e = (BluetoothService.ErrorInfo) msg.obj;
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onException(e.exception, e.message);
            }
        } else if (msg.what == 0) { // MSG_DATA
            BluetoothService.DataPacket p = (BluetoothService.DataPacket) msg.obj;
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onData(p.data, p.length);
            }
        } else if (msg.what == 6) { // MSG_DEVICE_FOUND
            BluetoothDevice ds = (BluetoothDevice) msg.obj;
            if (BluetoothService.discoveryListener != null) {

                BluetoothService.discoveryListener.onDeviceFound(ds);
            }
        } else if (msg.what == 7) { // MSG_DISCOVERY_FINISHED

                if (BluetoothService.discoveryListener != null) {

                    BluetoothService.discoveryListener.onDiscoveryFinished();
                }

        } else if (msg.what == 1) { // MSG_CONNECTED
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onConnected();
            }

        } else if (msg.what == 2) { // MSG_SENT
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onSent();
            }
        } else if (msg.what == 4) { // MSG_CANCEL_ACCEPT
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onAcceptCancelled();
            }
        } else if (msg.what == 5) { // MSG_CANCEL_CONNECT
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onConnectCancelled();
            }
        } else if (msg.what == 3) { // MSG_BE_CONNECTED
            if (BluetoothService.listener != null) {
                BluetoothService.listener.onBeConnected();
            }
        }
    }
}
