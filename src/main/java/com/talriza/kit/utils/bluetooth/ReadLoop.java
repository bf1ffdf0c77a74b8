/*
 * Reads one BluetoothClient connection until it ends, passing each chunk and any failure to every
 * registered callback, and then closes the client. It runs on its own thread started by connect(),
 * after the client's inputStream has been set.
 */
package com.talriza.kit.utils.bluetooth;

import android.os.Looper;

import com.talriza.kit.utils.util.Out;

import java.io.IOException;

/**
 * 读取循环
 */
class ReadLoop implements Runnable {
    final BluetoothClient client;

    ReadLoop(BluetoothClient client) {
        this.client=client;
    }

    @Override
    public void run() {
        // Looper.prepare() may be called only once per thread; each connect() runs this on a new
        // thread.
        Looper.prepare();
        Out.warn("-->接收数据线程 ...");


        try {

            Out.warn("-->初始缓存数据");
            for(String key:client.callbacks.keySet()){
                client.callbacks.get(key).onReady();
            }
            // The same buffer goes to onData() on every read. Only its first result bytes are
            // valid, and the next read overwrites them, so a callback has to copy them before
            // returning.
            byte[] buffer = new byte[1024];
            int len;

            // 循环读取
            while (true) {
                len = client.inputStream.read(buffer);
                int result = len;
                // read() returns -1 at end of stream, which stops the loop; a zero count stops it
                // as well.
                if (result > 0) {

                    Out.print("-->接收到数据行 ,长度：" + result);
                    for(String key:client.callbacks.keySet()){
                        client.callbacks.get(key).onData(buffer,result);
                    }
                } else {
                    Out.warn("-->接收数据线程终止，已停止接收.");
                    break;
                }

            }
        } catch (IOException e) {
            // Only this exact message counts as a broken link (ConnectBreak); every other read
            // failure is reported as DataFail.
            if ("Software caused connection abort".equals(e.getMessage())
                    ) {
                for(String key:client.callbacks.keySet()){
                    client.callbacks.get(key).onError(ErrorType.ConnectBreak);
                }
                // 连接关闭
            } else {
                for(String key:client.callbacks.keySet()){
                    client.callbacks.get(key).onError(ErrorType.DataFail);
                }
            }
            Out.verbose("-->接收回环异常");
            e.printStackTrace();
        } finally {
            Out.verbose("-->连接关闭");
            // Runs on every exit from the loop, so the client is closed and, if its socket is
            // still set, every callback gets onClosed().
            client. close();

        }
        Out.verbose("-->接收回环结束");
    }
}
