package com.talriza.didihousekeeping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

/** Sets up a signed-in user and orders on the backend stand-in for the screen tests. */
final class ScreenSupport {
    /**
     * Added to the clock so that two sign-ups within the same 10 ms still get different phone
     * numbers; it is static, so every call in the JVM shares it.
     */
    private static int seq = 0;

    /**
     * kv is read in pairs of key and value, and only the values are URL-encoded. For example,
     * ("a", "1 2", "b", "c") sends "a=1+2&b=c". An odd count makes kv[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + path).openConnection();
        // setDoOutput(true) makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status, getInputStream throws an IOException, so a failed call never
        // reaches the parser. A reply that is not a JSON object makes getAsJsonObject throw.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The page at url as a browser gets it, e.g. what a WebView of the app loaded from the backend stand-in. */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a fresh user and signs the app in with it. */
    static Applogin signUp() throws Exception {
        Backend.start();
        // The result is "136" plus eight zero-padded digits. For example, a clock of 1700000000123
        // ms with seq 0 gives 170000000012 % 100000000 = 12, which makes "13600000012".
        String phone = String.format("136%08d", (System.currentTimeMillis() / 10 + seq++) % 100000000);
        post("/appuser/smscode", "shouji", phone, "type", "reg");
        // Reads back, through the admin query, the code the backend stored for this phone and
        // type, so the test never has to receive an SMS.
        String code = Backend.admin("smscode?shouji=" + phone + "&type=reg").get("info").getAsString();
        // The phone and the password "pw" used here must match the login on the next line.
        post("/appuser/reg", "shouji", phone, "mima", "pw", "yanzhengma", code);
        // The Applogin in the login reply is handed to the running MApplication, so the screens
        // built later see a signed-in user.
        Applogin login = new Gson().fromJson(post("/appuser/login", "shouji", phone, "mima", "pw").get("data"), Applogin.class);
        ((MApplication) RuntimeEnvironment.getApplication()).login(login);
        return login;
    }

    /**
     * Books item "101" at tomorrow 10:00 and sends payable as both yingfukuan and jiage.
     */
    static Serpaidan submitOrder(Applogin login, String payable) throws Exception {
        JsonObject r = post("/appfuwu/submitorder", "token", login.getToken(), "fuwuxiangmuid", "101", "dizhi", "人民路1号",
                "yuyueshijian", tomorrowMorning(), "yingfukuan", payable, "jiage", payable);
        return new Gson().fromJson(r.get("data"), Serpaidan.class);
    }

    /** Tomorrow 10:00 China time in seconds, a booking time without the night fee. */
    static String tomorrowMorning() {
        // The date is taken in UTC+8, so at 23:30 UTC, which is already the next morning in UTC+8,
        // the booking lands on the day after that. The result is epoch seconds written as a
        // decimal string.
        return "" + java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8)).plusDays(1).atTime(10, 0).toEpochSecond(java.time.ZoneOffset.ofHours(8));
    }

    /**
     * Fetches one order by its paidanid, using the token of the given user.
     */
    static Serpaidan order(Applogin login, String id) throws Exception {
        return new Gson().fromJson(post("/appfuwu/getpaidan", "token", login.getToken(), "paidanid", id).get("data"),
                Serpaidan.class);
    }

    /** The first descendant of root showing exactly text, or null. */
    static View withText(View root, String text) {
        // root itself is checked first, so root can be the answer. The match is exact and
        // case-sensitive on getText().toString().
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched depth-first in index order, so the first match in
                // pre-order wins.
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
