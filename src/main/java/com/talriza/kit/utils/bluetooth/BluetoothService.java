/*
 * Manages one Bluetooth RFCOMM link plus device discovery; the link is made either by connecting
 * out to a device or by accepting one incoming connection. connect() and startAccept() do their
 * blocking work on their own threads and, on success, store the socket in the shared socket field.
 * startRead() and send() then build ReadThread and SendThread, whose constructors fetch the
 * streams, so they belong after MSG_CONNECTED or MSG_BE_CONNECTED arrives. Every worker reports
 * through sendMessage() to the static ServiceHandler, which calls the static listener or
 * discoveryListener; those are therefore shared by all instances. StateReceiver, once registered,
 * fills the found and unpaired device maps; close() cancels the workers, drops the streams and
 * unregisters that receiver.
 */
package com.talriza.kit.utils.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talriza.kit.utils.util.Out;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

@SuppressWarnings("deprecation")
public class BluetoothService {
    private static final UUID SPP_UUID = UUID.fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
    /**
     * Negative codes are errors: ServiceHandler treats every what below zero as carrying an
     * ErrorInfo.
     */
    private static final int MSG_SEND_ERROR = -2;
    private static final int MSG_READ_ERROR = -3;
    private static final int MSG_NO_SOCKET = -4;

    /**
     * ServiceHandler dispatches non-negative codes by value and repeats these numbers as literals,
     * so changing one here needs the same change there.
     */
    private static final int MSG_DATA = 0;
    private static final int MSG_CONNECTED = 1;
    private static final int MSG_SENT = 2;
    private static final int MSG_BE_CONNECTED = 3;

    private static final int MSG_CANCEL_ACCEPT = 4;
    private static final int MSG_CANCEL_CONNECT = 5;
    private static final int MSG_ERROR = -1;

    private static final int MSG_DEVICE_FOUND = 6;
    private static final int MSG_DISCOVERY_FINISHED = 7;
    /**
     * Static, so a listener set on one instance receives events from every instance.
     */
    static BluetoothListener listener = null;
    static BluetoothDiscoveryListener discoveryListener = null;

    /**
     * Constant used to identify the REQUEST ENABLE
     * 请求的 requestCode
     */
    public static int REQUEST_ENABLE_CODE = 36998;
    /*--------------- reflush thread  ---------------------*/
    static Handler handler = new ServiceHandler();

    /*--------------- Bluetooth obj ----------------*/
    /**
     * The adapter. 获取蓝牙适配器
     */
    public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private Context context = null;

    /**
     * 蓝牙套接字
     */
    private BluetoothSocket socket = null;
    /**
     * Each worker has a Runnable and the Thread running it. Both are replaced on every call, so
     * the cancel() calls in close() reach only the latest of each.
     */
    public Thread sendThread;
    public ConnectThread connectRunnable;
    public Thread connectThread;
    public SendThread sendRunnable;
    public ReadThread readRunnable;
    public Thread readThread;
    public AcceptThread acceptRunnable;
    public Thread acceptThread;

    /**
     * Keyed by device address, so a device found again replaces its earlier entry. This class
     * never removes entries from either map.
     */
    HashMap<String, BluetoothDevice> foundDevices = new HashMap<>();
    HashMap<String, BluetoothDevice> unpairedDevices = new HashMap<>();

    /**
     * Lets the inner worker classes write the outer socket field, since ConnectThread and
     * AcceptThread each have a local socket of their own that would shadow it.
     */
    BluetoothService self = null;

    /**
     * The input stream
     */
    private InputStream inputStream;

    /**
     * The output stream
     */
    private OutputStream outputStream;

    /*---------------  receiverion ---------------*/
    private BroadcastReceiver receiver = new StateReceiver(this);


    /**
     * Constructor
     *
     * @param ctx
     */
    public BluetoothService(Context ctx) {
        self = this;
        context = ctx;
    }

    // Bluetooth Operation
    /**
     * Shows a dialogs to ask the user to set the Bluetooth device into Discovery
     * mode
     */
    public void requestDiscoverable() {
        // Only asks when the adapter is not already both connectable and discoverable. The request
        // is for 300 seconds.
        if (adapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            Intent requestDiscoverable = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            requestDiscoverable.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            context.startActivity(requestDiscoverable);
        }

    }

    /**
     * Start discovery for remote devices
     *
     * @return
     */
    public boolean startDiscovery() {
        // Returns false if discovery could not start. Results arrive only as broadcasts, through
        // the receiver registered by registerDefaultReceiver().
        return adapter.startDiscovery();
    }

    /**
     * Cancel the ongoing discovery
     *
     * @return
     */
    public boolean cancelDiscovery() {
        return adapter.cancelDiscovery();
    }

    /**
     * 蓝牙设备是否可用
     *
     * @return
     */
    public boolean isAdapterEnabled() {
        return adapter != null ? adapter.isEnabled() : false;
    }


    /**
     * Ask the user wheter wants to activate the Bluetooth device
     *
     * @param act
     */
    public void requestEnable(Activity act) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's choice comes back to act's onActivityResult with REQUEST_ENABLE_CODE.
        act.startActivityForResult(enableBtIntent, REQUEST_ENABLE_CODE);
    }

    /*--------------- Receiver ---------------*/
    /**
     * Unregister the default receiver
     */
    public void unregisterDefaultReceiver() {
        // Android throws IllegalArgumentException for a receiver that is not registered. close()
        // calls this, so it expects registerDefaultReceiver() to have run first.
        context.unregisterReceiver(receiver);
    }

    /**
     * Unregister the given receiver
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Register with default filters
     *
     * @param r
     */
    public void registerDefaultFilter(BroadcastReceiver r) {
        // With the default StateReceiver, ACTION_FOUND and ACTION_DISCOVERY_FINISHED drive the
        // device maps and messages. The bond-state and scan-mode actions only reach
        // discoveryListener.onDeviceNameFound().
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);// 与设备配对状态改变
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);// 蓝牙设置模式改变广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(r, filter);// 注册广播
    }

    public void registerReceiver(BroadcastReceiver r, IntentFilter f) {
        context.registerReceiver(r, f);
    }




    /*--------------- Bluetooth socket Client ---------------*/

    /**
     * 是否已连接
     *
     * @return
     */
    public boolean isConnected() {
        return socket != null;
    }

    /**
     * 向设备发送数据
     */
    public void send(byte[] data) {
        // Each call makes a new SendThread and thread; sends are not queued behind one another.
        sendRunnable = new SendThread(data);
        sendThread = new Thread(sendRunnable);
        startThread(sendThread);

    }

    /**
     * 在新线程中运行给定的任务
     */
    public void startRunnable(Runnable r) {
        Thread thread = new Thread(r);
        // A thread just constructed is never alive, so this always starts it.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    public void startThread(Thread thread) {
        // Guards only against a running thread. A Thread that has already finished cannot be
        // started again, which is why every caller here passes a new one.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    public void startAccept() {
        acceptRunnable = new AcceptThread();
        acceptThread = new Thread(acceptRunnable);
        startThread(acceptThread);

    }

    /**
     * Posts MSG_CONNECTED when connected or MSG_ERROR on failure; only after MSG_CONNECTED is the
     * shared socket ready for startRead() and send().
     */
    public void connect(BluetoothDevice device) {
        connectRunnable = new ConnectThread(device);
        connectThread = new Thread(connectRunnable);
        connectThread.start();

    }


    /**
     * Call after the link is up: the ReadThread constructor fetches the streams, and with no
     * socket it posts MSG_NO_SOCKET instead.
     */
    public void startRead() {
        readRunnable = new ReadThread();
        readThread = new Thread(readRunnable);
        startThread(readThread);

    }

    /**
     * 断开连接
     */
    public void close() {
        // Closing the shared socket first makes a ReadThread blocked in read() throw, so close()
        // can also produce MSG_READ_ERROR alongside the cancel messages.
        if (isConnected()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Each cancel() posts its own cancel message, or MSG_ERROR if its close fails.
        if (connectThread != null && connectThread.isAlive()) {
            connectRunnable.cancel();
        }
        if (acceptThread != null && acceptThread.isAlive()) {
            acceptRunnable.cancel();
        }

        if (readThread != null && readThread.isAlive()) {
            readRunnable.cancel();
        }
        // Streams are cleared so that initStreams() fetches new ones from the next socket.
        socket = null;
        inputStream = null;
        outputStream = null;
        unregisterDefaultReceiver();

    }

    /*--------------- handle msg ---------------*/
    private void sendMessage(int TYPE, Object msg) {
        // Messages go to the static handler, so listener calls run on the thread whose Looper that
        // handler was created with, not on the worker thread.
        Message m = new Message();
        m.what = TYPE;
        m.obj = msg;
        handler.sendMessage(m);
    }

    private void sendErrorWithException(int TYPE, String message, Exception cause) {
        sendMessage(TYPE, new ErrorInfo(message, cause));

    }

    private void sendErrorWithText(int TYPE, String message, String causeText) {
        // Wraps the text in a new Exception so that onException always receives a non-null
        // exception.
        sendMessage(TYPE, new ErrorInfo(message, new Exception(causeText)));
    }


    /*--------------- private class and functions(bluetooth) ---------------*/
    class ErrorInfo {

        Exception exception;
        String message;

        ErrorInfo(String m, Exception e) {
            exception = e;
            message = m;
        }

    }

    /**
     * length is the count returned by read(); data is a copy of the whole 1024-byte buffer, so
     * only its first length bytes come from that read.
     */
    class DataPacket {
        public byte[] data;
        public int length;

        DataPacket(byte[] buffer, int len) {
            data = buffer;
            length = len;
        }
    }

    /**
     * Accept communications
     */
    public class AcceptThread implements Runnable {
        private BluetoothServerSocket serverSocket;
        private boolean running = true;

        public AcceptThread() {
            BluetoothServerSocket tmp = null;

            // Create a new listening server socket
            try {
                // listenUsingRfcommOn is looked up by reflection and called with channel 1, so the
                // server listens on that fixed RFCOMM channel.
                Method listenMethod = adapter.getClass().getMethod("listenUsingRfcommOn", new Class[]{int.class});
                tmp = (BluetoothServerSocket) listenMethod.invoke(adapter, 1);
            } catch (Exception e) {
                Log.e("app", "listen() failed", e);
                // On failure serverSocket stays null, so run() returns at once after this
                // MSG_ERROR.
                sendErrorWithException(MSG_ERROR, "listen() failed", e);

            }

            serverSocket = tmp;
        }

        @Override
        public void run() {
            if (serverSocket == null) {
                return;
            }
            while (running) {
                try {
                    // This is a blocking call and will only return on a
                    // successful connection or an exception
                    BluetoothSocket socket = serverSocket.accept();
                    // The server socket is closed after the first accepted connection, and the
                    // loop then ends.
                    if (socket != null) {
                        // If a connection was accepted
                        self.socket = socket;
                        running = false;
                        serverSocket.close();
                        // The listener learns of the link only after self.socket is set, so
                        // startRead() and send() called from onBeConnected() find the socket.
                        sendMessage(MSG_BE_CONNECTED, "MSG_BECONNECTED");
                    }
                } catch (IOException e) {
                    // Any accept failure ends the loop after posting MSG_ERROR; this includes the
                    // IOException raised when cancel() closes the server socket.
                    sendErrorWithException(MSG_ERROR, "AcceptThread accept() failed", e);
                    Log.e("app", "accept() failed", e);
                    break;
                }
            }

        }

        public void cancel() {
            try {
                // Closing the server socket is what unblocks accept(); clearing the flag alone
                // would not stop a thread waiting there.
                serverSocket.close();
                running = false;
                sendMessage(MSG_CANCEL_ACCEPT, "MSG_CANCEL_ACCEPT");

            } catch (IOException e) {
                sendErrorWithException(MSG_ERROR, "AcceptThread lose() of server failed", e);
                Log.e("app", "Socket TypesocketTypeclose() of server failed", e);
            }

        }
    }

    /**
     * 发起一个连接
     */
    public class ConnectThread implements Runnable {
        private BluetoothSocket socket;

        public ConnectThread(BluetoothDevice device) {

            BluetoothSocket tmp = null;

            // Get a BluetoothSocket for a connection with the
            // given BluetoothDevice
            try {

                // createRfcommSocket is called by reflection with channel 1, so the connection
                // goes to that channel directly.
                Method m = device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                tmp = (BluetoothSocket) m.invoke(device, 1);
            } catch (Exception e) {
                sendErrorWithException(MSG_ERROR, "ConnectThread create (socket) failed", e);
                Log.e("app", "create() failed", e);
            }
            // Left null after a reflection failure; run() then returns without connecting.
            socket = tmp;

        }

        @Override
        public void run() {

            // A null socket means creation failed and MSG_ERROR was already posted. Otherwise
            // discovery is stopped before connect(), since an inquiry in progress slows the
            // connection attempt.
            if (socket == null) {
                return;
            }

            // Cancel discovery before connecting
            cancelDiscovery();

            // Make a connection to the BluetoothSocket
            try {
                // This is a blocking call and will only return on a
                // successful connection or an exception
                socket.connect();
            } catch (IOException e) {
                // A failed connect posts MSG_ERROR, and a second one only if closing the socket
                // also fails.
                sendErrorWithException(MSG_ERROR, "socket.connect() failure", e);
                try {
                    socket.close();

                } catch (IOException e2) {

                    Log.e("app", "unable to close()  socket during connection failure", e2);
                    sendErrorWithException(MSG_ERROR, "unable to close() socket during connection failure", e2);

                }
                return;
            }

            // Only after connect() succeeds does this socket become the service's shared socket,
            // which isConnected(), send() and startRead() use.
            if (socket != null) {
                self.socket = socket;
            }
            sendMessage(MSG_CONNECTED, "连接成功");
            Out.debugTagged("ConnectThread run","连接成功");
        }

        public void cancel() {

            try {
                // Closing the socket makes a connect() blocked in run() throw, and run() then also
                // posts MSG_ERROR.
                socket.close();
                sendMessage(MSG_CANCEL_CONNECT, "MSG_CANCEL_ACCEPT");
            } catch (IOException e) {
                sendErrorWithException(MSG_ERROR, "close() of connect socket failed", e);
                Log.e("app", "close() of connect  socket failed", e);
            }

        }
    }

    /**
     * Read rutine
     */
    public class ReadThread implements Runnable {
        private boolean running = true;

        public ReadThread() {
            initStreams();
        }

        @Override
        public void run() {

            // One buffer is reused for every read; the clone below keeps queued packets from being
            // overwritten before the handler delivers them.
            byte[] buffer = new byte[1024];
            while (running) {
                int bytes;
                try {

                    // Blocks until data arrives or the socket is closed; the returned count
                    // becomes the packet's length.
                    bytes = inputStream.read(buffer);

                    Log.d("recive:", buffer.toString());
                    // Every packet gets its own copy of the 1024-byte buffer.
                    DataPacket packet = new DataPacket(buffer.clone(), bytes);
                    sendMessage(MSG_DATA, packet);

                } catch (IOException e) {
                    // Any read failure ends the loop after posting MSG_READ_ERROR, including the
                    // one caused by close().
                    sendErrorWithException(MSG_READ_ERROR, "disconnected 读取数据 失去连接", e);
                    Log.e("app", "disconnected", e);
                    break;
                }
            }
        }

        public void cancel() {
            try {
                // The flag is cleared first, then the shared socket is closed to break the blocked
                // read(). This posts MSG_CANCEL_CONNECT, so onConnectCancelled() fires when
                // reading is cancelled too.
                running = false;
                socket.close();
                sendMessage(MSG_CANCEL_CONNECT, "MSG_CANCEL_ACCEPT");

            } catch (IOException e) {
                sendErrorWithException(MSG_ERROR, "close() of connect socket failed", e);
                Log.e("app", "close() of connect socket failed", e);
            }
        }
    }

    /**
     * 写数据
     */
    public class SendThread implements Runnable {

        private byte[] data = null;

        SendThread(byte[] sendData) {
            data = sendData;
            // Streams are fetched when the SendThread is built, on the caller's thread, not in
            // run().
            initStreams();
        }

        @Override
        public void run() {
            Out.print("-->发送协议");
            String s = "";
            // The hex log has no padding or separators: bytes 0x01 and 0x1A give "11a".
            for (byte b : data) {
                s += Integer.toHexString(b);
            }
            Out.debug("SendThread data:" + s);
            // Checks the service's shared socket; outputStream was set from it by initStreams()
            // when this SendThread was built.
            if (socket != null) {
                try {
                    outputStream.write(data);
                    Out.verbose("->发送数据");
                    outputStream.flush();

                    // MSG_SENT means the bytes were flushed to the socket stream, not that the
                    // remote side received them.
                    sendMessage(MSG_SENT, "disconnected 发送成功");

                } catch (IOException e) {
                    e.printStackTrace();
                    sendErrorWithException(MSG_SEND_ERROR, "disconnected 发送数据失败", e);
                }
            } else {
                sendErrorWithText(MSG_SEND_ERROR, "socket失败，连接为空", "BlueTooth SingleUtil line:261向设备发送数据 时, " +
                        "ocket失败，连接为空");
                Out.error("socket失败，连接为空");

            }
        }
    }

    /**
     * 初始化读写流
     */
    private void initStreams() {

        // With no socket, only MSG_NO_SOCKET is posted and the stream fields are left unchanged.
        if (socket == null) {
            sendErrorWithException(MSG_NO_SOCKET, "app temp sockets not created 输入输出流创建失败", new NullPointerException("mBluetoothSocket is " +
                    "null,no connected"));
        } else {
            try {
                // Streams are fetched once per connection and kept until close() clears them.
                if (inputStream == null) {
                    inputStream = socket.getInputStream();
                }

                if (outputStream == null) {
                    outputStream = socket.getOutputStream();
                }
            } catch (IOException e) {
                sendErrorWithException(MSG_ERROR, "app temp sockets not created 输入输出流创建失败", e);
                Log.e("app", "temp sockets not created", e);
            }
        }

    }

    /**
     * 清除监听
     */
    public void clearListener() {
        // Clears the static listener, which stops callbacks for every instance.
        listener = null;
    }

    /**
     * 设置监听
     *
     * @param _listener
     */
    public void setListener(BluetoothListener _listener) {
        listener = _listener;
    }

    /**
     * 清除发现回调
     */
    public void clearDiscoveryListener() {
        discoveryListener = null;
    }

    /**
     * 设置发现回调
     *
     * @param _listener
     */
    public void setDiscoveryListener(BluetoothDiscoveryListener _listener) {
        discoveryListener = _listener;
    }


    /**
     * 注册默认广播
     */
    public void registerDefaultReceiver() {
        registerDefaultFilter(receiver);
    }

    /**
     * 获取发现的设备列表
     *
     * @return
     */
    public ArrayList<BluetoothDevice> getFoundDevices() {
        // Builds a new list from the map's values, so later discoveries do not change it; its
        // order follows HashMap iteration.
        ArrayList<BluetoothDevice> list = new ArrayList<>();
        for (String key : foundDevices.keySet()) {
            list.add(foundDevices.get(key));
        }
        return list;
    }

    /**
     * 获取未配对的设备列表
     *
     * @return
     */
    public ArrayList<BluetoothDevice> getUnpairedDevices() {
        ArrayList<BluetoothDevice> list = new ArrayList<>();
        for (String key : unpairedDevices.keySet()) {
            list.add(unpairedDevices.get(key));
        }
        return list;
    }

    /**
     * 获取发现的设备（按地址）
     *
     * @return
     */
    public HashMap<String, BluetoothDevice> getFoundDeviceMap() {
        // Returns the live map itself, so a caller's changes affect what getFoundDevices() returns
        // later.
        return foundDevices;
    }

    /**
     * 获取未配对的设备（按地址）
     *
     * @return
     */
    public HashMap<String, BluetoothDevice> getUnpairedDeviceMap() {
        return unpairedDevices;
    }


    /**
     * 设备扫描广播
     */
    private class StateReceiver extends BroadcastReceiver {
        final BluetoothService service;

        StateReceiver(BluetoothService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // EXTRA_DEVICE is absent on broadcasts such as ACTION_DISCOVERY_FINISHED, so device
            // can be null; onDeviceNameFound() receives it for every action, null included.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (discoveryListener != null) {
                discoveryListener.onDeviceNameFound(device, action);
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {


                sendMessage(MSG_DEVICE_FOUND, device);
                // For example, a device already bonded when found is stored only in foundDevices,
                // while an unbonded or bonding one goes into both maps.
                foundDevices.put(device.getAddress(), device);

                // 未配对（非 BOND_BONDED）的设备
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    unpairedDevices.put(device.getAddress(), device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The device passed here is normally null; ServiceHandler does not read obj for
                // this code.
                sendMessage(MSG_DISCOVERY_FINISHED, device);
            }
        }


    }


}
