/*
 * Wraps one BluetoothClient: the constructor creates it and registers this object as its
 * ConnectionListener, so onReady, onClosed and onError keep a static connected flag, and onData
 * hands received bytes to the Handler. The Handler runs ReceivedDataHandler, which passes them to
 * the listener set through setDataListener on the thread whose Looper the Handler uses. sendData
 * writes only when the client exists, its adapter is enabled and the flag is set. The state
 * receiver and the reconnect task are created here but act only when a caller registers or
 * schedules them.
 */
package com.talriza.kit.utils.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.util.Out;

/**
 * 蓝牙工具类：通过 BluetoothClient 收发数据，收到的数据经 Handler 转交给 OnDataReceivedListener。
 */
@Deprecated
@SuppressLint("HandlerLeak")
public class BluetoothUtils implements ConnectionListener {

    /**
     * The profile-state key that BluetoothStateReceiver reads.
     */
    static final String EXTRA_PROFILE_STATE = "android.bluetooth.profile.extra.STATE";
    /**
     * Message tag for received data; ReceivedDataHandler ignores messages carrying any other
     * value.
     */
    public static final int DATA_WHAT = 0x01;
    /**
     * Static, so one flag is shared by every instance: onReady or onClosed on one BluetoothUtils
     * changes what isConnected() and sendData see for all of them.
     */
    private static boolean isConnected = false;
    public BluetoothClient connection = null;
    Context mContext = null;
    OnDataReceivedListener onDataReceivedListener = null;
    /**
     * These three are built during field initialization, before the constructor body runs, and
     * each keeps a reference to this instance.
     */
    private Runnable checkStateTask = new BluetoothStateChecker(this);
    private BroadcastReceiver checkStateRecevier = new BluetoothStateReceiver(this);
    /**
     * Handler's no-argument constructor binds to the constructing thread's Looper and throws if
     * that thread has none, so this class must be constructed on a thread with a Looper, such as
     * the main thread.
     */
    Handler handler = new ReceivedDataHandler(this);

    public BluetoothUtils(Context context) {
        // Only the application context is kept; the client and receiver registration both use it.
        this.mContext = context.getApplicationContext();
        initConnection();
    }

    private void initConnection() {
        this.connection = new BluetoothClient(mContext.getApplicationContext());
        // From here on the client's callbacks drive the connected flag and the data path through
        // this object.
        this.connection.addCallback("BlueToothUtils", this);
    }


    /**
     * The checks run in order (null client, disabled adapter, unset flag); each failure logs an
     * error and drops the data instead of throwing.
     */
    public void sendData(byte[] data) {
        if (null != connection) {
            if (connection.isAdapterEnabled()) {
                if (isConnected()) {
                    Out.print(">>向设备发送数据：");
                    connection.send(data);
                } else {
                    Out.error("蓝牙设备未连接");
                }
            } else {
                Out.error("蓝牙设备未开启");
            }
        } else {
            Out.error("蓝牙代理null");
        }
    }

    // 启动和停止蓝牙设备的搜索
    public boolean startDiscovery() {
        // The result comes straight from the client's adapter call.
        return connection.adapter.startDiscovery();
    }

    public boolean cancelDiscovery() {
        return connection.adapter.cancelDiscovery();
    }

    public void registerStateReceiver() {
        // Because registration goes through registerFoundReceiver, the state receiver only gets
        // ACTION_FOUND broadcasts.
        registerFoundReceiver(this.checkStateRecevier);
    }

    public void registerFoundReceiver(BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // Callers unregister with the receiver they passed, or with getStateReceiver for the
        // built-in one.
        mContext.registerReceiver(receiver, filter);
    }

    public static boolean isConnected() {
        return BluetoothUtils.isConnected;
    }

    public static void setConnected(boolean isConnected) {
        BluetoothUtils.isConnected = isConnected;
    }

    @Override
    public void onData(byte[] data, int length) {
        // Bytes and length travel together in msg.obj; the array is stored without copying, so the
        // listener sees its contents as they are when the message is handled.
        ReceivedData receivedData = new ReceivedData(data, length);
        Message msg = new Message();
        msg.obj = receivedData;
        msg.what = DATA_WHAT;
        // The boolean from sendMessage is only logged.
        boolean result = handler.sendMessage(msg);
        Out.debugTagged("onReponse ", result + "");
    }

    @Override
    public void onError(ErrorType type) {
        Out.error("发生错误：" + type);
        // Every error type clears the connection flag before a message is chosen.
        setConnected(false);
        String errorMsg = "";
        switch (type) {
            case DataFail:
                errorMsg = "数据解析出错！";
                break;
            case DeviceBusy:
                errorMsg = "蓝牙设备正忙";
                break;
            case DeviceNotClose:
                errorMsg = "蓝牙设备没有关闭！";
                break;
            case DeviceNotConnect:
                errorMsg = "蓝牙设备还没有开启！";
                break;
            case DeviceNull:
                errorMsg = "蓝牙设备为空！";
                break;
            case DeviceUnCovery:
                errorMsg = "不能连接该蓝牙设备";
                break;
            case ConnectFail:
                errorMsg = "蓝牙设备连接失败！";
                break;
            case ProtocolFail:
                errorMsg = "设备返回FAIL";
                break;
            // ConnectFail_UnKnown and unmatched types leave errorMsg empty, so an empty message is
            // logged.
            case ConnectFail_UnKnown:
                break;
            default:
                break;
        }
        Out.info(errorMsg);
    }

    @Override
    public void onReady() {
        // Within this class, this is the only place besides setConnected that sets the flag to
        // true.
        setConnected(true);
    }

    @Override
    public void onClosed() {
        setConnected(false);
        Out.info("关闭蓝牙设备连接");
    }

    public BroadcastReceiver getStateReceiver() {
        return checkStateRecevier;
    }

    public void clearDataListener() {
        this.onDataReceivedListener = null;
    }

    public void setDataListener(OnDataReceivedListener listener) {
        this.onDataReceivedListener = listener;
    }

    public interface OnDataReceivedListener {
        public void onDataReceived(byte[] data, int length);
    }

    /**
     * The caller schedules the task, for example on a Handler; each run may call the client's
     * connect.
     */
    public Runnable getStateCheckTask() {
        return checkStateTask;
    }

    /**
     * length is carried separately from the array's size, exactly as the client passed it to
     * onData.
     */
    class ReceivedData {
        public byte[] data;
        public int length;

        ReceivedData(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }
    }
}
