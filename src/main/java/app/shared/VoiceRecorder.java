/*
 * Records microphone audio to an AMR file through one MediaRecorder held by a lazily created
 * singleton, counting elapsed seconds with a Timer. Callers first pick the target with
 * newOutputFile or createOutputFile, then call startRecording and stopRecording. stopRecording
 * discards takes shorter than one counted second and reports the outcome through RecordCallback.
 * release stops everything and clears the singleton.
 */
package app.shared;

import android.content.Context;
import android.media.MediaRecorder;

import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import java.io.File;
import java.util.Timer;
import java.util.UUID;

public class VoiceRecorder {
    private static VoiceRecorder instance = null;
    private final String extension = ".amr";
    public boolean recording = false;
    private File outputFile;
    private MediaRecorder recorder = null;
    private Context context = null;
    private Timer timer = null;
    private RecordCallback callback = null;
    public long durationSeconds = 0;

    private VoiceRecorder(Context context) {
        this.context = context;
        recorder = new MediaRecorder();
    }

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * recorder whatever context they pass.
     */
    public static VoiceRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceRecorder(context);
        }
        return instance;
    }

    public void stopRecording() {
        if (timer != null) {
            timer.cancel();
        }
        stopRecorder();

        // The timer first ticks at 1 s, so stopping at 0.8 s leaves 0 and the file is deleted,
        // while stopping at 2.5 s leaves 2 and the file is kept.
        if (durationSeconds < 1) {

            if (timer != null) {
                AlertHelper.showToast(this.context, "说话时间太短");
            }


            // The failure callback runs only when there was a file to delete.
            if (outputFile.exists()) {
                outputFile.delete();
                if (callback != null) {
                    callback.onRecordFinished(null, false);
                }
            }
        } else {
            if (callback != null) {
                callback.onRecordFinished(outputFile, true);
            }
        }

    }

    private void stopRecorder() {
        if (recorder != null && recording == true) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // e.g. right after starting; catching it lets the flag still be cleared.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recording = false;
        }
    }

    public void release() {
        stopRecorder();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        recording = false;
        recorder.release();
        instance = null;
    }

    public void startRecording() {
        durationSeconds = 0;
        timer = new Timer();
        RecordTimerTask timerTask = new RecordTimerTask(this);
        // The first tick comes after 1000 ms, then one every 1000 ms, each adding one to
        // durationSeconds.
        timer.schedule(timerTask, 1000, 1000);

        try {
            // The setters follow MediaRecorder's required order: source, output format and
            // encoder, then output file, prepare and start.
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // After 60 s the recorder stops capturing on its own.
            recorder.setMaxDuration(60 * 1000); // 最大60秒
            // Needs an earlier newOutputFile or createOutputFile call; a null outputFile throws
            // here, and the catch below reports failure.
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            timer.cancel();

            if (callback != null) {
                callback.onRecordFinished(null, false);
            }

            e.printStackTrace();
        }
    }

    public File newOutputFile(String dir) {
        String filename = UUID.randomUUID().toString();
        return createOutputFile(dir, filename);
    }

    public File createOutputFile(String dir, String filename) {
        // Plain concatenation, so dir must end with a separator: "/rec/" and "a" give
        // "/rec/a.amr". The file becomes the target of the next recording.
        String path = dir + filename + extension;
        Out.debugTagged("file", path);
        outputFile = new File(path);
        return outputFile;
    }

    public RecordCallback getCallback() {
        return callback;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public static interface RecordCallback {
        public void onRecordFinished(File outputFile, boolean success);
    }

}
