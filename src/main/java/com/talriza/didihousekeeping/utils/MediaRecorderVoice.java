/*
 * Records microphone audio to an AMR file through one MediaRecorder held by a lazily created
 * singleton, timing each take with a one-second Timer. Callers set the output file with
 * setMyRecAudioFile, then call startRecord and later stopRecord. Results arrive through
 * OnRecordFinishListner rather than as return values. isRecording and seconds are shared between
 * the start, stop and timer paths.
 */
package com.talriza.didihousekeeping.utils;

import android.content.Context;
import android.media.MediaRecorder;

import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 录音机
 * 
 */
public class MediaRecorderVoice {
	private static MediaRecorderVoice self = null;
	private MediaRecorder mediaRecorder = null;
	private boolean isRecording = false;
	private final String SUFFIX = ".amr";// mp3 ,amr
	/**
	 * Fixed by the first getSingle call and used only for the too-short toast.
	 */
	private Context context = null;
	private Timer timer = null;
	private File myRecAudioFile;
	private OnRecordFinishListner onRecordFinishListner = null;
	private long seconds = 0;

	private MediaRecorderVoice(Context context) {
		this.context = context;
		mediaRecorder = new MediaRecorder();
	}

	public static MediaRecorderVoice getSingle(Context context) {
		if (self == null) {
			self = new MediaRecorderVoice(context);
		}
		return self;
	}

	/** 停止录音并保存,通过监听回调文件 */
	public void stopRecord() {
		// timer is created in startRecord, so calling this before startRecord throws
		// NullPointerException.
		timer.cancel();
		// Read before stop(), because stop() clears isRecording.
		boolean started = isRecording;
		stop();

		// Stopping at 0.8 s leaves seconds at 0. The file is then deleted and the listener gets
		// (null, false), but only if the file exists.
		if (seconds < 1) {
			AlertHelper.showToast(context, "时间太短");
			if (myRecAudioFile.exists()) {
				myRecAudioFile.delete();
				if (onRecordFinishListner != null) {
					onRecordFinishListner.onRecordFinish(null, false);
				}
			}
		} else if (started) {
			// A take of at least one second reports the file only if recording actually began.
			if (onRecordFinishListner != null) {
				onRecordFinishListner.onRecordFinish(myRecAudioFile, true);
			}
		}
	}

	private void stop() {
		if (mediaRecorder != null && isRecording) {
			try {
				// MediaRecorder.stop throws a RuntimeException when no valid audio was captured.
				// It is swallowed here, and the flag is still cleared.
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			isRecording = false;
		}
	}

	public void distory() {
		stop();
		// The timer exists only after startRecord().
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		isRecording = false;
		timer = null;
		// A released recorder cannot be used again, so the singleton is cleared below.
		mediaRecorder.release();

		self = null;
	}

	/** 开始录音 */
	public void startRecord() {
		// Ticks start 1000 ms after scheduling, so 2.5 s of recording gives 2. A failed prepare
		// cancels the timer.
		seconds = 0;
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {

			@Override
			public void run() {
				seconds++;
			}
		};
		timer.schedule(timerTask, 1000, 1000);

		try {
			// reset lets the same recorder be configured again for each new take.
			mediaRecorder.reset();
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mediaRecorder.setMaxDuration(1000 * 60);// 录音最长时间
			// If setMyRecAudioFile was never called, this throws NullPointerException, which the
			// catch turns into a (null, false) callback.
			mediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
			mediaRecorder.prepare();
			mediaRecorder.start();
			isRecording = true;
		} catch (Exception e) {
			timer.cancel();
			if (onRecordFinishListner != null) {
				onRecordFinishListner.onRecordFinish(null, false);
			}
			e.printStackTrace();
		}

	}

	/** 设置录音文件的路径,必要前面加"/" 
	 * @param filepath 文件路径*/
	public File setMyRecAudioFile(String filepath) {
		// The overload appends SUFFIX, so this name ends in ".amr".
		return setMyRecAudioFile(filepath, UUID.randomUUID().toString());
	}
	/**
	 * 设置录音文件的路径,必要前面加"/"
	 * 
	 * @param filename 文件名
	 */
	public File setMyRecAudioFile(String filepath,String filename) {

		// Plain concatenation: "/sdcard/rec/" and "abc" give "/sdcard/rec/abc.amr", so filepath
		// must end with a separator.
		String filePathName = filepath + filename + SUFFIX;
		Out.d("file", filePathName);
		myRecAudioFile = new File(filePathName);

		return myRecAudioFile;
	}

	public OnRecordFinishListner getOnRecordFinishListner() {
		return onRecordFinishListner;
	}

	public void setOnRecordFinishListner(
			OnRecordFinishListner onRecordFinishListner) {
		this.onRecordFinishListner = onRecordFinishListner;
	}

	/** 录音完成监听 */
	public interface OnRecordFinishListner {
		/**
		 * @param recordFile
		 *            录音文件
		 * @param isFinish
		 *            true:完成 false:未完成
		 */
		public void onRecordFinish(File recordFile, boolean isFinish);
	}
}
