package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.kit.R;

/**
 * Dialog-like alert screen: a touch outside its window closes it; a tap on it only shows a hint.
 */
public class MAlertDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        TextView text = new TextView(this);
        text.setText(R.string.s_tishi);
        layout.addView(text);
        layout.setOnClickListener(new OutsideClickListener(this));
        setContentView(layout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
