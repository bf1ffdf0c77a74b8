/*
 * Plays one audio file or URI at a time through a single MediaPlayer held by a lazily created
 * singleton. play resets the player and sets the source; start wires the listeners and prepares
 * asynchronously. Playback begins in onPrepared, which also sets isplaying. That flag gates pause
 * and stop, and stop is where the OnFinish listener learns that playback ended.
 */
package com.talriza.didihousekeeping.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.talriza.kit.utils.util.Out;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 录音播放控制
 * 
 */
public class MediaPlayVoice {
	MediaPlayer mPlayer;
	private String tag = "MediaPlayVoice";
	private static MediaPlayVoice self = null;
	private boolean isplaying = false;
	private OnFinish onFinish = null;

	private MediaPlayVoice() {
		mPlayer = new MediaPlayer();

	}

	public static MediaPlayVoice getSingle() {
		if (self == null) {
			self = new MediaPlayVoice();
		}
		return self;
	}

	/** 播放 */
	public void play(String FileName) {
		try {
			File file = new File(FileName);
			if (!file.exists()) {
				// A missing file jumps to the catch as an IOException before reset, so the
				// player's current state is left untouched.
				throw new FileNotFoundException();
			}
			Out.d("mPlayer file", FileName);
			// reset returns the player to idle, so a new source can be set even while something is
			// already playing.
			mPlayer.reset();
			mPlayer.setDataSource(FileName);
			start();
		} catch (IOException e) {
			isplaying = false;
			Out.e(tag, "播放失败:" + e);
		}
	}

	public void play(Context context, Uri uri) {
		try {
			Out.d("mPlayer play");
			mPlayer.reset();
			mPlayer.setDataSource(context, uri);

			start();
		} catch (IOException e) {
			isplaying = false;
			Out.e(tag, "播放失败:" + e);
		}
	}

	public void start() {
		Out.d( "mPlayer start");
		try {
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					Out.d( "mPlayer onCompletion");
					// Natural completion goes through stop(), so the listener receives isBreak
					// true here, just as it does on a manual stop.
					stop();
				}
			});
			mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					if (onFinish != null) {
						onFinish.onFinish(false, self);
					}
					Out.e( "mPlayer onError");
					// Returning false makes MediaPlayer also call onCompletion, which calls
					// stop(). That fires OnFinish a second time only if playback had started.
					return false;
				}
			});
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
					Out.d( "mPlayer onPrepared");
					isplaying = true;

				}
			});
			// Playback starts and isplaying is set only after preparation completes, so pause or
			// stop called before then does nothing.
			mPlayer.prepareAsync();

		} catch (Exception e) {
			isplaying = false;
			Out.e(tag, "播放失败:" + e);
		}

	}

	public void setDataSource(String FileName) {
		try {
			mPlayer.setDataSource(FileName);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 暂停 */
	public void pause() {
		// Clearing the flag means a later stop() or completion will not fire OnFinish for this
		// track.
		if (isplaying) {
			mPlayer.pause();
			isplaying = false;
		}
	}

	public void stop() {
		if (isplaying) {
			isplaying = false;
			mPlayer.stop();
			if (onFinish != null) {
				onFinish.onFinish(true, self);
				Out.d( "mPlayer onFinish");
			}
		}
	}

	/** 销毁 */
	public void distroy() {
		stop();
		mPlayer.release();
		// Clearing the singleton makes the next getSingle build a new player, because the released
		// one cannot be reused.
		self = null;
	}

	public OnFinish getOnFinish() {
		return onFinish;
	}

	public void setOnFinish(OnFinish onFinish) {
		this.onFinish = onFinish;
	}

	/** 播放完毕 */
	public interface OnFinish {
		/**
		 * 播放完毕
		 * 
		 * @param isBreak
		 *            true:被打断 false:未被打断
		 * @param self
		 */
		public void onFinish(boolean isBreak, MediaPlayVoice self);
	}
}
