/*
 * Test screen for the voice clip path. Holding a button records to a fixed file through the shared
 * recorder, another button plays that file, and an upload button sends it Base64-encoded in a form
 * POST. The activity itself is the recorder, response and error listener. onRecordFinish enables
 * playback only after a good save.
 */
package com.talriza.didihousekeeping;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.RootActivity;
import app.shared.Base64FileUtil;
import com.talriza.didihousekeeping.utils.MediaPlayVoice;
import com.talriza.didihousekeeping.utils.MediaRecorderVoice;
import com.talriza.kit.KitConfig;
import com.talriza.kit.Kit;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;

import java.io.File;

public class TestActivity extends RootActivity implements View.OnClickListener, View.OnTouchListener, Response.Listener<VWResponse>, Response.ErrorListener, MediaRecorderVoice.OnRecordFinishListner {
    private File myRecAudioFile;
    Button btn_playvoice = null;
    Button btn_start = null;
    Button btn_upload = null;
    MediaRecorderVoice mediaRecorderVoice = null;
    /**
     * Base name passed to the recorder, which returns the File it writes to.
     */
    String fileName = "test";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // me is not declared here, so this sets the shared instance field inherited from the base
        // activity.
        me = this;
        btn_playvoice = (Button) findViewById(R.id.btn_playvoice);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_upload.setOnClickListener(this);
        btn_playvoice.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_start.setOnTouchListener(this);
        btn_start.setText("按住开始录音");
        // The clip goes under the storage root, the kit's cache folder and a "voice" subfolder.
        // The directory is created before the recorder is given the path.
        String fir = FileUtils.getRootPath()+Kit.getInstance().config.getValue(KitConfig.CONFIG.FILE_CACHE).toString()+File.separator + "voice" + File.separator;
        Out.d("fir", fir);
        FileUtils.mkdirs(fir);
        mediaRecorderVoice = MediaRecorderVoice.getSingle(this);
        mediaRecorderVoice.setOnRecordFinishListner(this);
        myRecAudioFile = mediaRecorderVoice.setMyRecAudioFile(fir, fileName);
    }

    private void uoload(String ss) {
        VWRequest testRequest = new VWRequest();
        testRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        testRequest.setFlag(1);
        // The target URL can be overridden with the "upload.url" system property. The clip is sent
        // in "v" with a fixed "ext" name.
        testRequest.setUrl(System.getProperty("upload.url", "http://192.168.0.2/ser/test"));
        testRequest.addParam("v", ss).addParam("ext", "test.amr");
        testRequest.setVListener(this);
        GsonRequest aGsonRequest = new GsonRequest(testRequest, this);
        mQueue.add(aGsonRequest);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_playvoice) {
            MediaPlayVoice.getSingle().play(myRecAudioFile.getAbsolutePath());
        } else if (v == btn_upload) {
            // Encoding failure, such as no recording yet, is only logged and nothing is uploaded.
            try {
                String ssString = Base64FileUtil.encodeFileToBase64(myRecAudioFile);
                uoload(ssString);
            } catch (Exception e) {
                Out.e("Base64Utils", "encodeBase64File", e);
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press starts recording and changes the label. Release or cancel stops it and restores
        // the label. Returning false leaves the click listener on the same button free to run.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                btn_start.setText("松开结束录音");
                mediaRecorderVoice.startRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                btn_start.setText("按住开始录音");
                mediaRecorderVoice.stopRecord();
                break;
        }
        return false;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Upload results are only logged; nothing on screen changes.
        Out.e("onErrorResponse", "" + error.getMessage());
    }

    @Override
    public void onResponse(VWResponse response) {
        Out.d("onResponse", response.getJsonString());
    }

    @Override
    public void onRecordFinish(File file, boolean isSaveOk) {
        // Playback is enabled only for a saved clip, and its label shows the file path. A failed
        // save disables it and asks for a new recording.
        if (isSaveOk) {
            btn_playvoice.setEnabled(true);
            btn_playvoice.setText("播放" + file.getAbsolutePath());
        } else {
            btn_playvoice.setText("请重新录音");
            btn_playvoice.setEnabled(false);
        }
    }

}
