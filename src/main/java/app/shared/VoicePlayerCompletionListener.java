/*
 * Completion callback that ends playback through VoicePlayer.stop, which clears playing and, if
 * the player was playing, reports success to the finish listener.
 */
package app.shared;

import android.media.MediaPlayer;

import com.talriza.kit.utils.util.Out;

class VoicePlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VoicePlayer owner;

    VoicePlayerCompletionListener(VoicePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Out.debug("mPlayer onCompletion");
        owner.stop();
    }
}
