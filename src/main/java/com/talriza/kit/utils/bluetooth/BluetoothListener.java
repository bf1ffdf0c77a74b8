package com.talriza.kit.utils.bluetooth;

/**
 * Callbacks arrive through BluetoothService's static handler, on that handler's looper thread.
 * Errors are delivered through onException.
 */
public interface BluetoothListener {
    void onSent();

    void onError(ErrorType errType);


    void onException(Exception e, String tag);


    /**
     * @param data   数据
     * @param length 长度
     */
    void onData(byte[] data, int length);

    /**
     * 主动连接设备成功时触发
     */
    void onConnected();

    // 被其他设备连接上时触发
    void onBeConnected();

    /**
     * 主动连接取消
     */
    void onConnectCancelled();

    /**
     * 被连接设备取消
     */
    void onAcceptCancelled();

}
