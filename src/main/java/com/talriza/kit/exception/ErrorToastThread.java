/*
 * Shows the crash toast from its own thread. Looper.prepare gives the thread the message queue
 * that Toast needs, and Looper.loop keeps processing it so the toast appears, running until
 * CrashHandler kills the process.
 */
package com.talriza.kit.exception;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

class ErrorToastThread extends Thread {

	final CrashHandler handler;

	private final String message;

	ErrorToastThread(CrashHandler handler, String message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast toast = Toast.makeText(
				handler.context,
				"非常抱歉,程序错误,我们会尽快解决:\r\n   错误信息:" + message + "\r\n     正在发送错误...",
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		Looper.loop();
	}
}
