/*
 * Runs the Alipay pay call off the main thread and sends the raw result string back to
 * PayMoneyActivity through its payHandler. The account check only logs its outcome; payment goes
 * ahead whether or not it passes.
 */
package com.talriza.didihousekeeping;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.talriza.kit.utils.util.Out;

class AlipayThread extends Thread {
    final PayMoneyActivity activity;
    private final String orderInfo;

    AlipayThread(PayMoneyActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        //首先判断商户是否开通支付宝
        boolean isExist = alipay.checkAccountIfExist();
        if (isExist) {
            Out.info("=======================");
            Out.debug("商户检测成功");
            Out.info("=======================");
        } else {
            Out.info("=======================");
            Out.printErrorLog("");
            Out.info("=======================");
        }
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);

        Log.i(activity.localClassName, "result = " + result);
        Message msg = new Message();
        // The value 7 is the only case PayResultHandler acts on, so the two must stay equal.
        msg.what = 7;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
