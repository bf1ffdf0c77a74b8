/*
 * Voice playback callback for the order screen. It stops the voice animation when playback ends,
 * whether or not playback succeeded.
 */
package com.talriza.didihousekeeping.login;

import app.shared.VoicePlayer;

class PlaybackCompleteListener implements VoicePlayer.PlayFinishListener {
	final OrderMessageActivity activity;

	PlaybackCompleteListener(OrderMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish(boolean success, VoicePlayer player) {
		activity.orderView.controller.voiceAnim.stop();
	}
}
