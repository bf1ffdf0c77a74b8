/*
 * Callbacks for one outgoing connection: ready to read, error kind, received bytes, and closed.
 */
package com.talriza.kit.utils.bluetooth;

/**
* 蓝牙连接监听
* */
public interface ConnectionListener {
			 void onReady();
			 void onError(ErrorType type);
		     void onData(byte[] data, int length);
		     void onClosed();
		}
