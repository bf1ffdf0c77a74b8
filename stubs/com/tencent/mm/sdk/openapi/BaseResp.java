// Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.sdk.openapi): the answer WeChat hands back.
package com.tencent.mm.sdk.openapi;

import android.os.Bundle;

public class BaseResp {
    static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";

    public int errCode;

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_ERR_CODE, errCode);
    }
}
