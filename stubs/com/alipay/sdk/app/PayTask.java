// Stand-in for the Alipay client's PayTask (com.alipay.sdk.app): no payment is made here, so pay()
// answers unpaid (resultStatus 6001) unless a test's own call to setResultStatusForTest says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public boolean checkAccountIfExist() {
        return false;
    }

    public String pay(String orderInfo) {
        String status = resultStatus;
        return "resultStatus={" + status + "};memo={};result={" + ("9000".equals(status) ? orderInfo : "") + "}";
    }
}
