package com.talriza.didihousekeeping;

import app.shared.NetworkManager;
import app.shared.ServerApi;

import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.http.WebRequest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

/** Signs the seeded demo user in through the backend stand-in, as the login screen does. */
final class SignIn {
    private SignIn() {
    }

    static String post(String path, String... keyValues) {
        AtomicReference<VWResponse> answer = new AtomicReference<VWResponse>();
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.serverUrl + path);
        for (int i = 0; i < keyValues.length; i += 2) request.addParam(keyValues[i], keyValues[i + 1]);
        request.setVListener(answer::set);
        NetworkManager.getInstance(RuntimeEnvironment.getApplication()).addParams(new GsonRequest(request, null));
        Backend.idleUntil(() -> answer.get() != null, 20000);
        return answer.get().getJsonString();
    }

    static Applogin demoUser() {
        Backend.start();
        String json = post("/appuser/login", "shouji", "13800000000", "mima", "e10adc3949ba59abbe56e057f20f883e");
        NetBean<Applogin, Applogin> bean = new BeanUtils<Applogin, Applogin>(RuntimeEnvironment.getApplication(), json,
                new TypeToken<NetBean<Applogin, Applogin>>() {}.getType()).getNetBean();
        MApplication.getInstance().login(bean.getData());
        return bean.getData();
    }

    /** Opens the home page, whose first tab loads the price table and booking limits. */
    static void homeData() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        Backend.idleUntil(() -> !MApplication.getInstance().getJiageList().isEmpty(), 20000);
    }

    /** A pending order of the demo user, booked through the backend stand-in. */
    static Serpaidan order(String itemId, String code, String... more) {
        String[] form = {"token", MApplication.getInstance().getToken(),
                "fuwuxiangmuid", itemId, "code", code, "dizhi", "幸福路1号", "yuyueshijian", "1900000000", "geshu", "1", "cishu", "1",
                "lianxiren", "张三", "yaoqiu", "", "diqu", "3", "dianhua", "13800000000", "mianji", "30", "yingfukuan", "150", "jiage", "150"};
        String json = post("/appfuwu/submitorder", java.util.stream.Stream.concat(java.util.Arrays.stream(form),
                java.util.Arrays.stream(more)).toArray(String[]::new));
        return new BeanUtils<Serpaidan, Serpaidan>(RuntimeEnvironment.getApplication(), json,
                new TypeToken<NetBean<Serpaidan, Serpaidan>>() {}.getType()).getNetBean().getData();
    }

    /** Clicks the button showing text inside root, as a finger would. */
    static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }
}
