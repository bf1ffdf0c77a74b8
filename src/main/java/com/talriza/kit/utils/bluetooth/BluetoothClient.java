/*
 * Opens an outgoing RFCOMM connection to one chosen Bluetooth device and passes its traffic to
 * keyed ConnectionListener callbacks. A caller sets the device, then calls connect(), which blocks
 * until the socket connects or fails. On success, connect() starts a thread running the shared
 * ReadLoop, which reads the input stream and reports data and errors to every callback. send()
 * writes on the caller's thread, and close() shuts the socket and tells every callback onClosed().
 */
package com.talriza.kit.utils.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import com.talriza.kit.utils.util.Out;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.UUID;

/**
 * Deprecated 不用
 */
@Deprecated
public class BluetoothClient {

    /**
     * Compared with the requestCode that the activity's onActivityResult receives after
     * requestEnable().
     */
    public static int REQUEST_ENABLE_CODE=36998; // 请求打开蓝牙的请求码，随便定就好了

    /**
     * 获取蓝牙适配器
     * */
	/** The adapter. */
	public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * 蓝牙套接字
     * */
	public  BluetoothSocket socket = null;
    InputStream inputStream;
    OutputStream outputStream;
        private BluetoothDevice device = null;
        public Context context; // context

        /**
         * Keyed so each caller can replace or remove its own listener; putting an existing key
         * replaces the earlier callback. Every error, data and close event goes to all entries.
         */
        public HashMap<String,ConnectionListener> callbacks=new HashMap<>();
        // read 循环
        Runnable readLoop =new ReadLoop(this);
        /**
         * The adapter is read again here. It is null on a device without Bluetooth, and
         * isAdapterEnabled() treats that as disabled.
         */
        public BluetoothClient(Context ctx) {
            context = ctx;
            adapter = BluetoothAdapter.getDefaultAdapter();
            Out.info("初始蓝牙设备");
        }

        /**
         * 增加连接后回调（连接后、读到数据、一些错误）
         * @param key
         * @param callback
         */
        public void addCallback(String key,ConnectionListener callback){
            callbacks.put(key, callback);
        }
        /**
         * 移除连接后回调（连接后、读到数据、一些错误）
         * @param key
         */
        public void removeCallback(String key){
            callbacks.remove(key);
        }


        /**
         * 蓝牙设备是否可用
         * @return
         */
        public boolean isAdapterEnabled(){
            return adapter!=null?adapter.isEnabled():false;
        }

        /**
         * 连接设备
         */
        public void connect() {
            // 未设置设备或蓝牙不可用时不连接
            if(device==null||!isAdapterEnabled())return;
            try {
                UUID uuid = UUID.fromString(BluetoothConstants.SPP_UUID);

                // The socket is assigned before connecting so the catch block can close it if
                // connect() throws. connect() blocks the calling thread until it succeeds or
                // fails.
                socket = device.createRfcommSocketToServiceRecord(uuid);
                Out.verbose("通过蓝牙设备，产生一个Socket连接");
                // 调用connect方法时,远程连接蓝牙设备
                socket.connect();
                if (socket != null) {
                    Out.verbose("-->得到输入流");
                    inputStream = socket.getInputStream();
                    // Each successful connect starts a new thread on the same ReadLoop instance,
                    // which calls onReady() on every callback before its first read.
                    new Thread(readLoop).start();                   //启动线程，读取流数据
                }

            } catch (IOException e) {
                // 不能链接蓝牙会抛异常
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException closeErr) {
                        closeErr.printStackTrace();
                    }
                    // Cleared so isConnected() reports false after a failed attempt.
                    socket = null;
                }
                // The failure is sorted by substrings of the exception message, checked in order;
                // a null message becomes empty and falls through to ConnectFail_UnKnown. For
                // example, a message containing "Device or resource busy" reports DeviceBusy to
                // each callback, and both discovery messages below report DeviceUnCovery.
                String errMsg = e.getMessage() != null ? e.getMessage() : "";
                if (errMsg.contains("Device or resource busy")) {
                    Out.verbose("|回调设备正忙");
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onError(ErrorType.DeviceBusy);
                    }
                } else if (errMsg.contains("Service discovery failed")) {
                    Out.verbose("|回调无法发现设备");
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onError(ErrorType.DeviceUnCovery);
                    }
                } else if(errMsg.contains("Unable to start Service Discovery")){
                    Out.verbose("|回调无法启动蓝牙服务");
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onError(ErrorType.DeviceUnCovery);
                    }
                }else {
                    Out.verbose("|设备连接失败，程序异常");
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onError(ErrorType.ConnectFail_UnKnown);
                    }
                }
                Out.info("errMsg:" + errMsg);
                e.printStackTrace();

            }
        }

        /**
         * 断开链接
         * */
        public void close() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onError(ErrorType.DeviceNotClose);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs even when close() threw, so callbacks get DeviceNotClose and then
                    // onClosed(). Nothing is reported when the socket was already null.
                    socket = null;
                    for(String key:callbacks.keySet()){
                        callbacks.get(key).onClosed();
                    }
                }
            }
        }


        /**
         * 向设备发送数据
         * */
        public void send(byte[] data) {
            Out.print("-->发送协议");
            Out.debug(data.toString());
            if (socket != null) {
                try {
                    Out.verbose("->从socket得到输出流");
                    // The output stream is fetched from the socket on every send, not kept between
                    // sends.
                    outputStream = socket.getOutputStream();
                    Out.verbose("->写入数据");
                    outputStream.write(data);
                    Out.verbose("->发送数据");
                    outputStream.flush();
                } catch (IOException e) {
                    // A write failure is only printed; no callback hears of it.
                    e.printStackTrace();
                }
            } else {
                // With no socket the data is dropped and only logged.
                Out.error("socket失败，连接为空");
            }
        }

        /**
         * 弹窗提示，引导用户打开蓝牙设备
         * @param act
         */
        public void requestEnable(Activity act){
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            act.startActivityForResult(enableBtIntent, REQUEST_ENABLE_CODE);
        }

    public boolean isConnected() {

        // True from a successful connect() until close() or a failed connect() clears the socket;
        // it does not probe the link itself.
        return socket!=null;
    }

    public boolean isSameDevice(BluetoothDevice device) {
        // Needs setDevice() to have been called first, since equals() is invoked on the stored
        // device.
        return this.device.equals(device);
    }
    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        // Takes effect on the next connect(); a socket already open to an earlier device stays
        // open.
        this.device = device;
    }
}
