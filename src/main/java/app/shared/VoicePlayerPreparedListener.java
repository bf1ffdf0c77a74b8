/*
 * Once asynchronous preparation finishes, starts playback and marks the owner as playing; until
 * then, pause and stop on VoicePlayer do nothing.
 */
package app.shared;

import android.media.MediaPlayer;

import com.talriza.kit.utils.util.Out;

class VoicePlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VoicePlayer owner;

    VoicePlayerPreparedListener(VoicePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        Out.debug("mPlayer onPrepared");
        owner.playing = true;
    }
}
