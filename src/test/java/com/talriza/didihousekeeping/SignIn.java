package com.talriza.didihousekeeping;

import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;

import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

/** Signs the seeded demo user in through the backend stand-in. */
final class SignIn {
    private SignIn() {
    }

    static String post(String path, String... keyValues) {
        try {
            return ScreenSupport.post(path, keyValues).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Applogin demoUser() {
        Backend.start();
        String json = post("/appuser/login", "shouji", "13800000000", "mima", "123456");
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

    /** A pending order of the demo user, booked through the backend stand-in for 10:00 China time; more's fields come first. */
    static Serpaidan order(String itemId, String code, String... more) {
        String[] form = {"token", MApplication.getInstance().getToken(),
                "fuwuxiangmuid", itemId, "code", code, "dizhi", "幸福路1号", "yuyueshijian", "1900029600", "geshu", "1", "cishu", "1",
                "lianxiren", "张三", "yaoqiu", "", "diqu", "3", "dianhua", "13800000000", "mianji", "30", "yingfukuan", "150", "jiage", "150"};
        String json = post("/appfuwu/submitorder", java.util.stream.Stream.concat(java.util.Arrays.stream(more),
                java.util.Arrays.stream(form)).toArray(String[]::new));
        return new BeanUtils<Serpaidan, Serpaidan>(RuntimeEnvironment.getApplication(), json,
                new TypeToken<NetBean<Serpaidan, Serpaidan>>() {}.getType()).getNetBean().getData();
    }

    /** Clicks the button showing text inside root, as a finger would. */
    static boolean click(View root, String text) {
        View button = ScreenSupport.withText(root, text);
        return button != null && button.performClick();
    }
}
