// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi). WeChat is another app and is
// not installed here: sendReq records the request and fails, the supported API level is 0, and
// handleIntent hands a response carried in the intent (BaseResp.toBundle) to the handler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
    public static final List<BaseReq> sentRequests = new ArrayList<BaseReq>();
    /** WeChat API level the stand-in reports; 0 = not installed (a test may set it). */
    public static int supportedApi = 0;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.KEY_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = extras.getInt(BaseResp.KEY_ERR_CODE);
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                sentRequests.add(req);
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return supportedApi;
            }
        };
    }
}
