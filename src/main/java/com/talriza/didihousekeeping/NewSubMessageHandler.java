/*
 * Handler bound to the creating thread's Looper. On a message with what equal to 1 it resets the
 * voice controls: it hides the delete button and the voices layout and shows the voice button
 * again.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talriza.kit.utils.util.Out;

class NewSubMessageHandler extends Handler {
    final NewSubActivity activity;

    NewSubMessageHandler(NewSubActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void handleMessage(Message msg) {
        // A message with any other what value matches no case and is ignored.
        switch (msg.what) {
            case 1:
                Out.warnTagged("----------------------", "");

                activity.deleteButton.setVisibility(View.GONE);
                activity.voiceButton.setVisibility(View.VISIBLE);
                activity.voiceButton
                        .setText("");
                activity.voicesLayout.setVisibility(View.GONE);
                break;

        }
    }
}
