/*
 * Receives the Alipay result that AlipayThread posts and handles it on the handler's thread.
 * PayResult parses the raw string, and its status picks one of three outcomes: mark the activity
 * paid and call onPaySuccess, show a toast saying the result is being confirmed, or show a plain
 * toast for any other status.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.talriza.kit.utils.type.AlertT;
import com.talriza.kit.utils.ui.AlertHelper;

import com.talriza.didihousekeeping.alipay.PayResult;

class PayResultHandler extends Handler {
    final PayMoneyActivity activity;

    PayResultHandler(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 7: {
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    AlertHelper.showAlert(activity.activityContext, "", AlertT.Show_info);
                    // paid is set before onPaySuccess, so any code run from that callback already
                    // sees the order as paid.
                    activity.paid = true;
                    activity.onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
