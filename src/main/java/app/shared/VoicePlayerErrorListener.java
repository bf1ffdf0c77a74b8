/*
 * MediaPlayer error callback that reports failure to the owner's finish listener and logs the
 * error codes.
 */
package app.shared;

import android.media.MediaPlayer;

import com.talriza.kit.utils.util.Out;

class VoicePlayerErrorListener implements MediaPlayer.OnErrorListener {
    private final VoicePlayer owner;

    VoicePlayerErrorListener(VoicePlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {

        if (owner.finishListener != null) {
            owner.finishListener.onFinish(false, VoicePlayer.instance);
        }
        Out.error("mPlayer onError " + player + "  " + what + "  " + extra);
        // Returning false tells MediaPlayer the error is unhandled, so it also calls the
        // completion listener, which can then report success as well.
        return false;
    }
}
