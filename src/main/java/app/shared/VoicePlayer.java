/*
 * Plays one file or URI at a time through a single shared MediaPlayer held by a lazily created
 * singleton. playFile and playUri reset the player and set the source. start() then installs fresh
 * listeners and prepares asynchronously, and the prepared listener starts the sound and sets
 * playing, which pause and stop check. stop and the listeners report the outcome to
 * finishListener. release frees the player and clears the singleton, so the next getInstance
 * builds a new one.
 */
package app.shared;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.talriza.kit.utils.util.Out;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 语音播放器
 */
public class VoicePlayer {

    MediaPlayer player;
    static VoicePlayer instance = null;
    private String logTag = "MediaPlayVoice";
    boolean playing = false;
    PlayFinishListener finishListener = null;


    private VoicePlayer() {
        player = new MediaPlayer();
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public void playFile(String voicePath) {
        try {
            File f = new File(voicePath);
            // A missing file throws FileNotFoundException, which is an IOException, so it reaches
            // the same catch: the failure is logged, playing is cleared, and finishListener is not
            // called.
            if (!f.exists()) {
                throw new FileNotFoundException();
            }

            Out.debugTagged("mPlayer file", voicePath);
            // reset returns the player to the idle state, the only state in which MediaPlayer
            // accepts a new data source, so replaying or switching sources works.
            player.reset();
            player.setDataSource(voicePath);
            start();
        } catch (IOException e) {
            playing = false;
            Out.errorTagged(logTag, "播放失败:" + e);
        }
    }

    public void playUri(Context context, Uri uri) {
        try {
            Out.debug("mPlayer play");
            player.reset();
            player.setDataSource(context, uri);
            Log.d("TAG", uri + "============");
            start();
        } catch (IOException e) {
            playing = false;
            Out.errorTagged(logTag, "播放失败:" + e);
        }
    }

    public void start() {
        Out.debug("mPlayer start");
        try {
            // New listeners are created on each start, and each holds this player to call back
            // into.
            player.setOnCompletionListener(new VoicePlayerCompletionListener(
                    this));
            player.setOnErrorListener(new VoicePlayerErrorListener(this));
            player.setOnPreparedListener(new VoicePlayerPreparedListener(this));
            // Returns at once; playback begins in VoicePlayerPreparedListener. Calling start
            // without a data source throws and ends in the catch.
            player.prepareAsync();
        } catch (Exception e) {
            playing = false;
            Out.errorTagged(logTag, "播放失败:" + e);
        }

    }

    public void setSource(String path) {
        try {
            // Sets a source without reset or prepare, so it only succeeds while the player is
            // idle. Otherwise the IllegalStateException goes to onSourceError, which reports
            // failure.
            player.setDataSource(path);
        } catch (IllegalArgumentException e) {
            onSourceError(e);
        } catch (SecurityException e) {
            onSourceError(e);
        } catch (IllegalStateException e) {
            onSourceError(e);
        } catch (IOException e) {
            onSourceError(e);
        }
    }

    private void onSourceError(Exception e) {
        playing = false;
        Out.errorTagged(logTag, "播放失败:" + e);
        if (finishListener != null) {
            finishListener.onFinish(false, this);
        }
    }

    public void pause() {
        if (playing) {
            player.pause();
            // After a pause, playing is false, so stop() skips player.stop() and sends no finish
            // callback.
            playing = false;
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            player.stop();
            if (finishListener != null) {
                finishListener.onFinish(true, instance);
                Out.debug("mPlayer onFinish");
            }
        }
    }

    public void release() {
        // Runs stop() first so that active playback reports its finish before the player is
        // released.
        stop();
        player.release();
        instance = null;
    }

    public PlayFinishListener getFinishListener() {
        return finishListener;
    }

    public void setFinishListener(PlayFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public static interface PlayFinishListener {
        public void onFinish(boolean success, VoicePlayer player);
    }

}
