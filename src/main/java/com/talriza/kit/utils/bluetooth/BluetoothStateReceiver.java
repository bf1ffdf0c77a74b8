/*
 * Logs Bluetooth broadcasts: the intent action, the device's name, address and bond state, and a
 * message for the profile connection state read from the intent. It changes no state in the owner
 * or the client.
 */
package com.talriza.kit.utils.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talriza.kit.utils.util.Out;

class BluetoothStateReceiver extends BroadcastReceiver {
    final BluetoothUtils owner;

    BluetoothStateReceiver(BluetoothUtils bluetoothutils) {
        owner = bluetoothutils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Out.debug("蓝牙设备状态变更");
        Out.info(intent.getAction());
        BluetoothDevice device = intent
                .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Bond state is logged as its raw int value.
        Out.info("Device:" + device.getName() + "," + device.getAddress() + ","
                + device.getBondState());
        // A missing extra makes getIntExtra return the default -1, which takes the first case;
        // values other than the four profile states reach default and log nothing.
        int state = intent.getIntExtra(BluetoothUtils.EXTRA_PROFILE_STATE, -1);
        switch (state) {
            case -1:
                Out.debug("广播异常");
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Out.debug("已断开");
                break;
            case BluetoothProfile.STATE_CONNECTING:
                Out.debug(" 正在连接");
                break;
            case BluetoothProfile.STATE_CONNECTED:
                Out.debug("已连接");
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                Out.debug(" 正在断开");
                break;
            default:
                break;
        }
    }
}
