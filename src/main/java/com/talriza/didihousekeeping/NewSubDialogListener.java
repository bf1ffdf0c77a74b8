/*
 * Voice playback finish callback that stops the playing animation whether playback ended by itself
 * or the user stopped it.
 */
package com.talriza.didihousekeeping;

import app.shared.VoicePlayer;

class NewSubDialogListener implements VoicePlayer.PlayFinishListener {
    final NewSubActivity activity;

    NewSubDialogListener(NewSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean userStop, VoicePlayer player) {

        activity.playAnim.stop();


    }
}
