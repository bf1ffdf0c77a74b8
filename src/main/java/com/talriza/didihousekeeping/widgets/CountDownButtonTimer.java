/*
 * Drives a Button through a countdown: each tick disables it and shows the remaining seconds, and
 * finishing re-enables it and restores the caller's text.
 */
package com.talriza.didihousekeeping.widgets;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时Button
 */
public class CountDownButtonTimer extends CountDownTimer {
	private Button buttonView;
	private String defaultText;

	/**
	 * @param millisInFuture
	 * @param countDownInterval
	 * @param buttonView
	 * @param defaultText 倒计时结束后按钮显示的文字
	 */
	public CountDownButtonTimer(long millisInFuture, long countDownInterval,
			Button buttonView, String defaultText) {
		super(millisInFuture, countDownInterval);
		this.buttonView = buttonView;
		this.defaultText = defaultText;
	}

	@Override
	public void onFinish() {
		buttonView.setEnabled(true);
		buttonView.setText(defaultText);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		buttonView.setEnabled(false);
		// Integer division truncates, so 4500 ms remaining shows as 4.
		buttonView.setText("倒计时:(" + millisUntilFinished / 1000 + ")");
	}

}
