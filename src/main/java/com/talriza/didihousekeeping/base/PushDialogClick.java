/*
 * Dialog button handler for a push message. It parses the JSON payload given at construction into
 * JPushData and marks its order id as unread in storage. When the payload has a type, it stores
 * that type and opens OrderMessageActivity with type and id extras, and it then dismisses the
 * dialog.
 */
package com.talriza.didihousekeeping.base;

import android.content.DialogInterface;
import android.content.Intent;

import java.lang.reflect.Type;

import app.util.JsonUtil;
import app.shared.CommonUtils;

import com.talriza.didihousekeeping.bean.JPushData;
import com.talriza.didihousekeeping.login.OrderMessageActivity;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

class PushDialogClick implements android.content.DialogInterface.OnClickListener {

    final RootActivity activity;
    private final String jsonData;

    PushDialogClick(RootActivity activity, String data) {
        this.activity = activity;
        jsonData = data;
    }

    public void onClick(DialogInterface dialog, int which) {
        Type type = new JPushDataToken(this).getType();
        JPushData jPushData = (JPushData) JsonUtil.fromJson(jsonData, type);
        String serpaidanid = jPushData.getSerddpaidanid();
        String datatype = jPushData.getType();
        // The key is the order id itself with the value true; an empty id is not stored, but it is
        // still passed as an extra below.
        if(StringUtils.isNotEmpty(serpaidanid)){
            Out.warnTagged(activity.localClassName, "no read order msg id: " + serpaidanid + " " + true);
            activity.storage.putBoolean(serpaidanid, true);
        }

        // Without a type nothing is opened, and the dialog just closes.
        if(StringUtils.isNotEmpty(datatype)){
            activity.storage.putString(CommonUtils.typeKey, datatype);
            Intent intent = new Intent(activity.context, OrderMessageActivity.class);
            intent.putExtra("type", datatype);
            intent.putExtra("serpaidanid", serpaidanid);
            activity.activity.startActivity(intent);
        }

        dialog.dismiss();
    }
}
