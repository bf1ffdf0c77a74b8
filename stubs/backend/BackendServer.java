// Stand-in for the app's backend (ServerApi: /appuser, /appfuwu, /appgener, /orders on port 8084), the map
// place-suggestion host (/place/v2/suggestion) and the pages and files the app opens from the backend host.
// State is kept in memory, seeded from backend/seed.json; /admin/... lets tests and testers act as the
// back office (SMS code, worker takes/starts/ends an order, Alipay payment arrives).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final long DAY = 86400000L;
    static final int PAGE = 10;
    static final String[] INT_FIELDS = {"delzhuangtai", "fuwuleibie", "fuwushichang", "guanlianid", "huifang",
            "huiyuanid", "jiaofei", "jiezhang", "jigouid", "minshichang", "seryouhuiquanid", "useryonghuid"};
    static final String[] FLOAT_FIELDS = {"qibujia", "shijianjiage", "youhuijine", "maxmianji"};
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<String, JsonObject>();
    final Map<String, String> tokens = new HashMap<String, String>();
    final Map<String, String> smsCodes = new HashMap<String, String>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<Integer, JsonObject>();
    final Map<Integer, JsonArray> orderLogs = new HashMap<Integer, JsonArray>();
    final List<JsonObject> coupons = new ArrayList<JsonObject>();
    final List<JsonObject> deals = new ArrayList<JsonObject>();
    final List<JsonObject> ratings = new ArrayList<JsonObject>();
    final List<JsonObject> feedback = new ArrayList<JsonObject>();
    final List<JsonObject> complaints = new ArrayList<JsonObject>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    int nextUser = 1, nextOrder = 1001, nextCoupon = 1, nextDeal = 1, nextLog = 1;
    HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + (args.length > 0 ? args[0] : "8084"));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(loadSeed());
        b.server = HttpServer.create(new InetSocketAddress(port), 50);
        b.server.createContext("/", b::handle);
        b.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        return b;
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(new File("stubs/backend/seed.json").toPath());
        if (in != null) in.close();
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    BackendServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            user.addProperty("useryonghuid", nextUser++);
            newUser(user);
        }
    }

    // ---- transport ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            Object answer;
            synchronized (this) {
                answer = route(path, p);
            }
            if (answer instanceof byte[]) {
                String type = path.endsWith(".html") ? "text/html; charset=UTF-8"
                        : path.endsWith(".amr") ? "audio/amr" : "image/png";
                send(ex, 200, type, (byte[]) answer);
            } else if (answer == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(fail("服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(body);
        parseForm(body.toString(StandardCharsets.UTF_8), p);
        return p;
    }

    static void parseForm(String form, Map<String, String> p) {
        if (form == null) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!k.isEmpty() && !p.containsKey(k)) p.put(k, v);
        }
    }

    static JsonObject fail(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("isOk", false);
        o.addProperty("info", info);
        o.add("datas", new JsonArray());
        o.addProperty("msg", info);
        return o;
    }

    static JsonObject ok(String info, JsonElement data, JsonArray datas) {
        JsonObject o = new JsonObject();
        o.addProperty("isOk", true);
        o.addProperty("info", info);
        if (data != null) o.add("data", data);
        o.add("datas", datas != null ? datas : new JsonArray());
        o.addProperty("msg", "");
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String date(long ms) {
        return "/Date(" + ms + ")/";
    }

    static long dateMs(String d) {
        return Long.parseLong(d.replaceAll("[^0-9-]", "").replaceAll("^-?(\\d+).*", "$1"));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    // ---- routing ----

    Object route(String path, Map<String, String> p) {
        if (path.startsWith("/admin/")) return admin(path.substring(7), p);
        if (path.equals("/place/v2/suggestion")) return suggestion(p);
        if (path.startsWith("/voice/")) return files.get(path);
        if (path.endsWith(".html") || path.endsWith(".htm")) return page(path);
        if (path.matches(".*\\.(png|jpg|jpeg|gif)$")) return PNG;
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "login": return login(p);
            case "checkphone": return users.containsKey(p.get("shouji")) ? ok("手机号已注册", null, null) : fail("手机号不存在");
            case "smscode": return smscode(p);
            case "reg": return register(p);
            case "forgotpwd": return forgotPassword(p);
            case "getchengshi": return regions(p);
            case "qiehuanchengshi": return provinces();
            case "gethose": return ok("获取成功", null, seed.getAsJsonArray("hose"));
            case "getfuwulist": return serviceList(p);
            case "getfuwujieshao": return serviceIntro();
            case "mobbanben": return ok("获取成功", null, seed.getAsJsonArray("versions"));
            case "getwhy": return ok("获取成功", null, seed.getAsJsonArray("cancelReasons"));
            case "shouyedata": return home();
            case "gethuodong": return promotions(p);
            case "gethuiquanleibielist": return ok("获取成功", null, seed.getAsJsonArray("vipCards"));
        }
        JsonObject user = tokens.containsKey(p.get("token")) ? users.get(tokens.get(p.get("token"))) : null;
        if (user == null) return fail("请先登录");
        switch (name) {
            case "updatepwd": return updatePassword(user, p);
            case "updateuserinfo": return updateProfile(user, p);
            case "getyue": return ok("获取成功", user.get("yonghu"), arr(applogin(user, p.get("token"))));
            case "mobjianyi": return store(feedback, user, p, "感谢您的宝贵意见");
            case "tousu": return store(complaints, user, p, "投诉已提交");
            case "submitorder": return submitOrder(user, p);
            case "updateorder": return updateOrder(user, p);
            case "quxiaoorder": return cancelOrder(user, p);
            case "againsubmitorder": return resubmitOrder(user, p);
            case "delorder": return deleteOrder(user, p);
            case "getorder": return orderList(user, p);
            case "getpaidan": return orderDetail(user, p);
            case "getpaidanls": return orderLog(user, p);
            case "getfuwurenyuaninfo": return worker(p.get("fuwurenyuanid"));
            case "jieshufuwu": return endService(user, p);
            case "dianping": return rate(user, p);
            case "getchydizhi": return addresses(user);
            case "qiandao": return checkIn(user);
            case "getqiandao": return ok("获取成功", qiandao(user), null);
            case "getqdjilu": return prizes(user);
            case "getorders": return p.containsKey("caozuoshijian") ? ordersByTime(user, p.get("caozuoshijian")) : dealList(user, p);
            case "chongzhi": return newDeal(user, "recharge", num(p.get("qianshu")), "账户充值", null);
            case "goumaihuiyuanka": return buyVipCard(user, p);
            case "defray": return defray(user, p);
            case "getyouhuiquan": return couponList(user, p);
            case "gettshyouhuiquan": return usableCoupons(user, p.get("fuwuxiangmuid"), "没有可用的优惠券");
            case "getzyyouhuiquan": return usableCoupons(user, p.get("fuwuxiangmuid"), "没有可用的优惠券");
            case "jihuoyhq": return activateCoupon(user, p);
            case "bdyouhuiquan": return redeemCode(user, p);
            case "checkfxyhq": return ok(shareStatus(user), null, null);
            case "addfxyhq": return shareCoupon(user, p);
            case "addbcyhq": return compensationCoupon(user, p);
        }
        return null;
    }

    // ---- users ----

    void newUser(JsonObject user) {
        JsonObject yonghu = new JsonObject();
        yonghu.add("useryonghuid", user.get("useryonghuid"));
        yonghu.add("huiyuanid", user.get("useryonghuid"));
        yonghu.addProperty("shouji", str(user, "shouji"));
        for (String k : new String[]{"nicheng", "mail", "sex", "age"}) yonghu.addProperty(k, str(user, k));
        yonghu.addProperty("yue", money(num(str(user, "yue"))));
        user.add("yonghu", yonghu);
        user.addProperty("tianshu", 0);
        user.addProperty("cishu", 0);
        user.addProperty("qiandaoriqi", "");
        user.addProperty("shared", "");
        user.add("codes", new JsonArray());
        users.put(str(user, "shouji"), user);
        if (user.has("prizes")) for (JsonElement e : user.getAsJsonArray("prizes"))
            e.getAsJsonObject().add("yonghuid", user.get("useryonghuid"));
        grantCoupon(user, seed.getAsJsonObject("couponTemplates").getAsJsonObject("xinshou"), "1");
    }

    int uid(JsonObject user) {
        return user.get("useryonghuid").getAsInt();
    }

    JsonObject applogin(JsonObject user, String token) {
        JsonObject a = new JsonObject();
        a.addProperty("token", token);
        a.add("yonghu", user.get("yonghu"));
        a.addProperty("isqiandao", today().toString().equals(str(user, "qiandaoriqi")) ? "1" : "0");
        a.add("qiandao", qiandao(user));
        return a;
    }

    JsonObject qiandao(JsonObject user) {
        JsonObject q = new JsonObject();
        q.addProperty("khqiandaoid", uid(user));
        q.addProperty("yonghuid", uid(user));
        String day = str(user, "qiandaoriqi");
        q.addProperty("riqi", day.isEmpty() ? "" : date(LocalDate.parse(day).atStartOfDay(ZONE).toInstant().toEpochMilli()));
        boolean current = !day.isEmpty() && !LocalDate.parse(day).isBefore(today().minusDays(1));
        q.addProperty("tianshu", current ? user.get("tianshu").getAsInt() : 0);
        q.addProperty("cishu", user.get("cishu").getAsInt());
        return q;
    }

    JsonObject login(Map<String, String> p) {
        JsonObject user = users.get(p.get("shouji"));
        if (user == null) return fail("手机号不存在");
        if (!str(user, "mima").equals(p.get("mima"))) return fail("密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "shouji"));
        JsonObject a = applogin(user, token);
        return ok("登录成功", a, arr(a));
    }

    JsonObject smscode(Map<String, String> p) {
        String phone = p.getOrDefault("shouji", ""), type = p.getOrDefault("type", "reg");
        if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
        if (type.equals("reg") && users.containsKey(phone)) return fail("手机号已注册");
        if (!type.equals("reg") && !users.containsKey(phone)) return fail("手机号不存在");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, code + "|" + (System.currentTimeMillis() + 600000));
        System.out.println("[SMS] " + phone + " (" + type + "): " + code);
        return ok("验证码已发送", null, null);
    }

    boolean codeOk(String phone, String type, String code) {
        String kept = smsCodes.get(phone + "|" + type);
        if (kept == null || code == null) return false;
        String[] parts = kept.split("\\|");
        if (!parts[0].equals(code) || Long.parseLong(parts[1]) < System.currentTimeMillis()) return false;
        smsCodes.remove(phone + "|" + type);
        return true;
    }

    JsonObject register(Map<String, String> p) {
        String phone = p.getOrDefault("shouji", "");
        if (users.containsKey(phone)) return fail("手机号已注册");
        if (p.getOrDefault("mima", "").isEmpty()) return fail("密码不能为空");
        if (!codeOk(phone, "reg", p.get("yanzhengma"))) return fail("验证码错误");
        JsonObject user = new JsonObject();
        user.addProperty("useryonghuid", nextUser++);
        user.addProperty("shouji", phone);
        user.addProperty("mima", p.get("mima"));
        newUser(user);
        JsonObject r = login(p);
        r.addProperty("info", "注册成功");
        return r;
    }

    JsonObject forgotPassword(Map<String, String> p) {
        JsonObject user = users.get(p.get("shouji"));
        if (user == null) return fail("手机号不存在");
        if (p.getOrDefault("newmima", "").isEmpty()) return fail("密码不能为空");
        if (!codeOk(str(user, "shouji"), "back", p.get("yanzhengma"))) return fail("验证码错误");
        user.addProperty("mima", p.get("newmima"));
        return ok("密码重置成功", null, null);
    }

    JsonObject updatePassword(JsonObject user, Map<String, String> p) {
        if (!str(user, "mima").equals(p.get("mima"))) return fail("原密码错误");
        if (p.getOrDefault("xinmima", "").isEmpty()) return fail("新密码不能为空");
        user.addProperty("mima", p.get("xinmima"));
        return ok("修改成功", null, null);
    }

    JsonObject updateProfile(JsonObject user, Map<String, String> p) {
        JsonObject y = user.getAsJsonObject("yonghu");
        String[][] keys = {{"nicheng", "nicheng"}, {"youxiang", "mail"}, {"sex", "sex"}, {"age", "age"}};
        for (String[] k : keys) if (p.containsKey(k[0])) y.addProperty(k[1], p.get(k[0]));
        return ok("修改成功", applogin(user, p.get("token")), null);
    }

    JsonObject store(List<JsonObject> list, JsonObject user, Map<String, String> p, String info) {
        if (p.getOrDefault("neirong", "").isEmpty() && p.getOrDefault("beizhu", "").isEmpty()
                && !p.containsKey("yuanyinid")) return fail("内容不能为空");
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        o.remove("token");
        o.addProperty("useryonghuid", uid(user));
        o.addProperty("riqi", date(System.currentTimeMillis()));
        list.add(o);
        return ok(info, null, null);
    }

    // ---- catalogue ----

    JsonObject regions(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("regions"))
            if (str(e.getAsJsonObject(), "shangjiid").equals(p.getOrDefault("diquid", ""))) out.add(e);
        return out.size() == 0 ? fail("没有下级地区") : ok("获取成功", null, out);
    }

    JsonObject provinces() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "shangjiid").equals("0")) continue;
            JsonObject prov = r.deepCopy();
            prov.add("xiajidiqu", regions(Map.of("diquid", str(r, "serdiquid"))).getAsJsonArray("datas"));
            out.add(prov);
        }
        return ok("获取成功", null, out);
    }

    JsonObject item(String idOrCode) {
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "serfuwuxiangmuid").equals(idOrCode) || str(i, "code").equals(idOrCode)) return i;
        }
        return null;
    }

    JsonObject serviceList(Map<String, String> p) {
        String key = p.getOrDefault("leibie", ""), level = p.getOrDefault("cengji", "");
        JsonArray out = new JsonArray();
        JsonObject node = item(key.split(",")[0]);
        String url = "";
        if (node == null) {
            for (JsonElement e : seed.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (str(i, "leibie").equals(key) && str(i, "shangji").equals("0")) out.add(i);
            }
        } else {
            url = str(node, "weburl");
            for (JsonElement e : seed.getAsJsonArray("items"))
                if (str(e.getAsJsonObject(), "shangji").equals(str(node, "serfuwuxiangmuid"))) out.add(e);
            if (out.size() == 0 && (level.equals("2") || key.contains(",")) && !str(node, "shangji").equals("0"))
                return serviceList(Map.of("leibie", str(node, "shangji"), "cengji", level));
            if (out.size() == 0) out.add(node);
        }
        if (out.size() == 0) return fail("没有服务项目");
        JsonObject r = ok("获取成功", null, out);
        JsonObject legacy = new JsonObject();
        legacy.add("n_2", out);
        legacy.addProperty("URL", url);
        r.addProperty("Data", gson.toJson(legacy));
        return r;
    }

    JsonObject serviceIntro() {
        JsonObject legacy = new JsonObject();
        JsonArray pages = new JsonArray();
        for (String code : new String[]{"XXBJ", "XJKH", "CBLI", "CYYJ"}) {
            JsonObject page = new JsonObject();
            page.addProperty("url", str(item(code), "weburl"));
            pages.add(page);
        }
        legacy.add("n_2", pages);
        JsonObject r = ok("获取成功", null, pages);
        r.addProperty("Data", gson.toJson(legacy));
        return r;
    }

    JsonObject home() {
        JsonObject h = new JsonObject();
        h.add("fuwuleibie", seed.get("categories"));
        h.add("huodong", seed.get("promotions"));
        h.add("tophuodong", seed.get("banners"));
        h.add("serjiage", seed.get("prices"));
        h.add("jiage", seed.get("prices"));
        h.add("canshus", seed.get("bookingParams"));
        h.add("rexian", seed.get("hotline"));
        h.add("jieshaourl", seed.get("introUrl"));
        h.addProperty("buserstate", "1");
        return ok("获取成功", h, null);
    }

    JsonObject promotions(Map<String, String> p) {
        JsonArray out = new JsonArray();
        int last = (int) num(p.get("lasteventid"));
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            JsonObject h = e.getAsJsonObject();
            if (str(h, "xianshi").equals("1") && (last == 0 || h.get("seryouhuiquanid").getAsInt() > last) && out.size() < PAGE) out.add(h);
        }
        return out.size() == 0 ? fail(last == 0 ? "还没有活动" : "没有更多了") : ok("获取成功", null, out);
    }

    JsonObject worker(String id) {
        for (JsonElement e : seed.getAsJsonArray("workers")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "serfuwurenyuanid").equals(id)) return ok("获取成功", w, arr(w));
        }
        return fail("服务人员不存在");
    }

    Object page(String path) {
        JsonElement html = seed.getAsJsonObject("pages").get(path);
        StringBuilder items = new StringBuilder();
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (!str(i, "weburl").equals(path)) continue;
            String text = str(i, "shuoming");
            items.append("<h3>").append(str(i, "mingcheng")).append("</h3>").append(text.startsWith("<") ? text : "<p>" + text + "</p>")
                    .append("<p>起步价：").append(str(i, "qibujia")).append("元</p>");
        }
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            JsonObject h = e.getAsJsonObject();
            if (str(h, "weburl").equals(path))
                items.append("<h2>").append(str(h, "biaoti")).append("</h2><p>").append(str(h, "neirong")).append("</p>");
        }
        String body = html != null ? html.getAsString() : items.length() > 0 ? items.toString() : "<p>" + path + "</p>";
        return ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    JsonObject suggestion(Map<String, String> p) {
        String q = p.getOrDefault("query", ""), region = p.getOrDefault("region", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!q.isEmpty() && str(place, "name").contains(q) && (region.isEmpty() || (str(place, "city") + str(place, "district")).contains(region)
                    || region.contains(str(place, "city").replace("市", ""))))
                out.add(place);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", 0);
        r.addProperty("message", "ok");
        r.add("result", out);
        return r;
    }

    // ---- orders ----

    JsonObject order(JsonObject user, String id) {
        JsonObject o = orders.get((int) num(id));
        return o != null && o.get("useryonghuid").getAsInt() == uid(user) ? o : null;
    }

    void log(JsonObject order, String text) {
        long now = System.currentTimeMillis();
        order.addProperty("caozuoshijian", date(now));
        JsonObject l = new JsonObject();
        l.addProperty("serpaidanlsid", nextLog++);
        l.addProperty("paidanid", order.get("serddpaidanid").getAsInt());
        l.addProperty("neirong", text);
        l.addProperty("riqi", date(now));
        l.addProperty("chulirenid", 0);
        l.addProperty("chulirenleixing", 0);
        l.addProperty("chulirenmc", "系统");
        orderLogs.computeIfAbsent(order.get("serddpaidanid").getAsInt(), k -> new JsonArray()).add(l);
    }

    void setFields(JsonObject order, Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) order.addProperty(k, p.get(k));
        for (String k : INT_FIELDS) if (order.has(k) && !order.get(k).isJsonNull()) order.addProperty(k, (int) num(str(order, k)));
        for (String k : FLOAT_FIELDS) if (order.has(k) && !order.get(k).isJsonNull()) order.addProperty(k, (float) num(str(order, k)));
        for (String k : new String[]{"yingfukuan", "jiage"}) if (order.has(k)) order.addProperty(k, money(num(str(order, k))));
        if (p.containsKey("yuyueshijian")) order.addProperty("yuyueshijian", date(parseTime(p.get("yuyueshijian"))));
        if (!p.getOrDefault("yinpin", "").isEmpty()) {
            String path = "/voice/" + str(order, "serddpaidanid") + "-" + nextLog + ".amr";
            files.put(path, Base64.getMimeDecoder().decode(p.get("yinpin")));
            order.addProperty("yinpinurl", path);
        }
        order.addProperty("yinpin", "");
    }

    static long parseTime(String t) {
        if (t.matches("\\d{1,10}")) return Long.parseLong(t) * 1000;
        if (t.matches("\\d{11,}")) return Long.parseLong(t);
        try {
            SimpleDateFormat f = new SimpleDateFormat(t.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm");
            f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            return f.parse(t).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("bad time " + t);
        }
    }

    JsonObject submitOrder(JsonObject user, Map<String, String> p) {
        JsonObject it = item(p.getOrDefault("fuwuxiangmuid", "").split(",")[0]);
        if (it == null) return fail("请选择服务项目");
        if (p.getOrDefault("dizhi", "").isEmpty()) return fail("请填写服务地址");
        if (!p.containsKey("yuyueshijian")) return fail("请选择预约时间");
        JsonObject coupon = null;
        if (!p.getOrDefault("youhuiquanid", "").isEmpty() && !p.get("youhuiquanid").equals("0")) {
            coupon = userCoupon(user, p.get("youhuiquanid"));
            if (coupon == null || !usable(coupon) || !fits(coupon, it)) return fail("优惠券不可用");
        }
        long now = System.currentTimeMillis();
        int id = nextOrder++;
        JsonObject o = new JsonObject();
        o.addProperty("serddpaidanid", String.valueOf(id));
        o.addProperty("paidanbianhao", "DD" + LocalDate.now(ZONE).toString().replace("-", "") + id);
        o.addProperty("zhuangtai", "0");
        o.addProperty("isbuchangyhq", "0");
        o.addProperty("dianpingpingjia", "");
        o.addProperty("dianpingpingyu", "");
        o.addProperty("fuwurenyuanid", "");
        o.addProperty("fuwurenyuanmc", "");
        o.addProperty("fuwushijian", date(LocalDate.of(1753, 1, 1).atStartOfDay(ZONE).toInstant().toEpochMilli()));
        o.addProperty("yuefukuan", "0.00");
        o.addProperty("yuyuejin", "0.00");
        o.addProperty("zhifufangshi", "");
        o.addProperty("yinpinurl", "");
        o.addProperty("chuangjianriqi", date(now));
        o.addProperty("riqi", date(now));
        o.addProperty("neirong", str(it, "mingcheng"));
        o.addProperty("code", str(it, "code"));
        o.addProperty("fuwuleibie", str(it, "leibie"));
        o.addProperty("jifeileixing", "0");
        for (String k : new String[]{"tixing", "minshichang", "qibujia", "maxmianji"}) o.addProperty(k, str(it, k));
        o.addProperty("shijianjiage", str(it, "jiage"));
        o.addProperty("useryonghuid", uid(user));
        o.addProperty("huiyuanid", uid(user));
        o.addProperty("seryouhuiquanid", coupon != null ? str(coupon, "useryhqid") : "0");
        setFields(o, p, "lianxiren", "dianhua", "dizhi", "diqu", "fuwurenyuanid", "fuwurenyuanmc", "yaoqiu",
                "fuwuxiangmuid", "fuwuleibie", "neirong", "mianji", "geshu", "youhuijine", "yingfukuan", "jiage",
                "lat", "lng", "qujimc", "code", "jifeileixing", "cishu", "fuwushichang");
        if (str(o, "code").isEmpty()) o.addProperty("code", str(it, "code"));
        o.addProperty("yingfukuan", money(num(str(o, "yingfukuan")) + nightFee(o)));
        if (coupon != null) {
            coupon.addProperty("zhuangtai", "3");
            o.addProperty("youhuijine", (float) num(str(coupon, "jine")));
        }
        o.addProperty("jiage", money(amountDue(o)));
        orders.put(id, o);
        log(o, "订单已提交，等待服务人员接单");
        return ok("预约成功", o, arr(o));
    }

    JsonObject updateOrder(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("paidanid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").matches("[013]")) return fail("订单当前状态不能修改");
        setFields(o, p, "fuwuxiangmuid", "mianji", "geshu", "yingfukuan", "jiage", "fuwushichang", "dizhi", "yaoqiu",
                "code", "jifeileixing", "cishu");
        if (!p.containsKey("jiage")) o.addProperty("jiage", money(amountDue(o)));
        log(o, "订单已修改");
        return ok("修改成功", o, arr(o));
    }

    JsonObject cancelOrder(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("orderid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").matches("[01]")) return fail("订单当前状态不能取消");
        String reason = "";
        for (JsonElement e : seed.getAsJsonArray("cancelReasons"))
            if (str(e.getAsJsonObject(), "syszidianid").equals(p.get("yuanyinid"))) reason = str(e.getAsJsonObject(), "mingcheng");
        o.addProperty("zhuangtai", "2");
        o.addProperty("beizhu", (reason + " " + p.getOrDefault("beizhu", "")).trim());
        JsonObject coupon = userCoupon(user, str(o, "seryouhuiquanid"));
        if (coupon != null) coupon.addProperty("zhuangtai", "0");
        log(o, "订单已取消：" + str(o, "beizhu"));
        return ok("订单已取消", o, arr(o));
    }

    JsonObject resubmitOrder(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("orderid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").matches("[012]")) return fail("订单当前状态不能重新提交");
        o.addProperty("zhuangtai", "0");
        o.addProperty("fuwurenyuanid", "");
        o.addProperty("fuwurenyuanmc", "");
        log(o, "订单已重新提交，等待服务人员接单");
        return ok("重新提交成功", o, arr(o));
    }

    JsonObject deleteOrder(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("orderid"));
        if (o == null) return fail("订单不存在");
        if (str(o, "zhuangtai").matches("[013]")) return fail("订单进行中，不能删除");
        o.addProperty("delzhuangtai", 1);
        return ok("删除成功", null, null);
    }

    JsonObject orderList(JsonObject user, Map<String, String> p) {
        String type = p.getOrDefault("type", "all");
        String states = type.equals("unend") ? "[01]" : type.equals("start") ? "3" : type.equals("end") ? "[2456]" : "[0-6]";
        int last = (int) num(p.get("orderid"));
        JsonArray out = new JsonArray();
        List<Integer> ids = new ArrayList<Integer>(orders.keySet());
        ids.sort(Comparator.reverseOrder());
        for (int id : ids) {
            JsonObject o = orders.get(id);
            if (o.get("useryonghuid").getAsInt() == uid(user) && o.get("delzhuangtai") == null
                    && str(o, "zhuangtai").matches(states) && (last == 0 || id < last) && out.size() < PAGE) out.add(o);
        }
        return out.size() == 0 ? fail(last == 0 ? "您还没有订单" : "没有更多了") : ok("获取成功", null, out);
    }

    JsonObject ordersByTime(JsonObject user, String before) {
        long last = before.isEmpty() ? Long.MAX_VALUE : parseTime(before);
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonObject o : orders.values())
            if (o.get("useryonghuid").getAsInt() == uid(user) && o.get("delzhuangtai") == null
                    && dateMs(str(o, "caozuoshijian")) / 60000 * 60000 < last) mine.add(o);
        mine.sort(Comparator.comparingLong((JsonObject o) -> dateMs(str(o, "caozuoshijian"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : mine) if (out.size() < PAGE) out.add(o);
        return out.size() == 0 ? fail(before.isEmpty() ? "您还没有订单" : "没有更多了") : ok("获取成功", null, out);
    }
    JsonObject orderDetail(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("paidanid"));
        if (o == null) return fail("订单不存在");
        JsonObject d = o.deepCopy();
        d.add("paidan", o);
        d.add("weburl", seed.get("orderRuleUrl"));
        return ok("获取成功", d, arr(o));
    }

    JsonObject orderLog(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("paidanid"));
        if (o == null) return fail("订单不存在");
        JsonArray log = orderLogs.get(o.get("serddpaidanid").getAsInt()), newestFirst = new JsonArray();
        for (int i = log.size() - 1; i >= 0; i--) newestFirst.add(log.get(i));
        return ok("获取成功", null, newestFirst);
    }

    JsonObject endService(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("dingdanid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").equals("3")) return fail("服务尚未开始");
        finish(o);
        return ok("服务已结束", o, arr(o));
    }

    /** The 100元 night fee of an order booked from 18:00 to 05:59 China time, else 0. */
    static int nightFee(JsonObject o) {
        int hour = Instant.ofEpochMilli(dateMs(str(o, "yuyueshijian"))).atZone(ZONE).getHour();
        return hour >= 18 || hour < 6 ? 100 : 0;
    }

    /** What is left to pay of an order: its yingfukuan (night fee included) less its coupon, never below 0. */
    static double amountDue(JsonObject o) {
        return Math.max(0, num(str(o, "yingfukuan")) - num(str(o, "youhuijine")));
    }

    void finish(JsonObject o) {
        long now = System.currentTimeMillis();
        o.addProperty("zhuangtai", "4");
        o.addProperty("jiezhishijian", date(now));
        o.addProperty("fuwushijian", date(now));
        if (str(o, "jifeileixing").equals("1") && o.has("kaishishijian")) {
            long hours = Math.max(1, (now - dateMs(str(o, "kaishishijian")) + 3599999) / 3600000);
            hours = Math.max(hours, (long) num(str(o, "minshichang")));
            o.addProperty("fuwushichang", (int) hours);
            o.addProperty("yingfukuan", money(hours * num(str(o, "shijianjiage")) + nightFee(o)));
            o.addProperty("jiage", money(amountDue(o)));
        }
        log(o, "服务已结束");
    }

    JsonObject rate(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("orderid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").matches("[456]")) return fail("服务完成后才能评价");
        if (!str(o, "dianpingpingjia").isEmpty()) return fail("该订单已评价");
        int stars = (int) num(p.get("pingjia"));
        if (stars < 1 || stars > 5) return fail("请选择评分");
        o.addProperty("dianpingpingjia", String.valueOf(stars));
        o.addProperty("dianpingpingyu", p.getOrDefault("pingyu", ""));
        JsonObject r = new JsonObject();
        r.addProperty("serfuwudianpingid", ratings.size() + 1);
        r.addProperty("pingjia", stars);
        r.addProperty("serpaidanid", o.get("serddpaidanid").getAsInt());
        r.addProperty("serfuwurenyuanid", (int) num(str(o, "fuwurenyuanid")));
        r.addProperty("useryonghuid", uid(user));
        r.addProperty("pingyu", p.getOrDefault("pingyu", ""));
        r.addProperty("riqi", date(System.currentTimeMillis()));
        ratings.add(r);
        log(o, "用户已评价");
        return ok("评价成功", r, null);
    }

    JsonObject addresses(JsonObject user) {
        Map<String, JsonObject> seen = new LinkedHashMap<String, JsonObject>();
        List<Integer> ids = new ArrayList<Integer>(orders.keySet());
        ids.sort(Comparator.reverseOrder());
        for (int id : ids) {
            JsonObject o = orders.get(id);
            if (o.get("useryonghuid").getAsInt() != uid(user) || seen.containsKey(str(o, "dizhi"))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("name", str(o, "dizhi"));
            a.addProperty("lat", str(o, "lat"));
            a.addProperty("lng", str(o, "lng"));
            a.addProperty("qujimc", str(o, "qujimc"));
            a.addProperty("cityid", str(o, "diqu"));
            seen.put(str(o, "dizhi"), a);
        }
        JsonArray out = new JsonArray();
        seen.values().forEach(out::add);
        return out.size() == 0 ? fail("还没有常用地址") : ok("获取成功", null, out);
    }

    // ---- check-in, prizes ----

    JsonObject checkIn(JsonObject user) {
        String last = str(user, "qiandaoriqi");
        if (last.equals(today().toString())) return fail("今天已经签到过了");
        boolean consecutive = !last.isEmpty() && LocalDate.parse(last).equals(today().minusDays(1));
        user.addProperty("tianshu", consecutive ? user.get("tianshu").getAsInt() + 1 : 1);
        user.addProperty("cishu", user.get("cishu").getAsInt() + 1);
        user.addProperty("qiandaoriqi", today().toString());
        return ok("签到成功", qiandao(user), arr(applogin(user, "")));
    }

    JsonObject prizes(JsonObject user) {
        JsonArray out = user.has("prizes") ? user.getAsJsonArray("prizes") : new JsonArray();
        return out.size() == 0 ? fail("您还没有中奖记录") : ok("获取成功", null, out);
    }

    // ---- money ----

    JsonObject newDeal(JsonObject user, String kind, double amount, String text, String link) {
        if (amount <= 0) return fail("金额不正确");
        JsonObject d = new JsonObject();
        int id = nextDeal++;
        d.addProperty("serdingdanid", id);
        d.addProperty("dingdanid", "ZF" + System.currentTimeMillis() + id);
        d.addProperty("yonghuid", uid(user));
        d.addProperty("huiyuanid", uid(user));
        d.addProperty("jiage", money(amount));
        d.addProperty("youhuijia", money(amount));
        d.addProperty("dingdantime", date(System.currentTimeMillis()));
        d.addProperty("bz", text);
        d.addProperty("state", 0);
        d.addProperty("fukuantype", 0);
        d.addProperty("kind", kind);
        d.addProperty("link", link);
        deals.add(d);
        return ok("订单已生成，请支付", d, arr(d));
    }

    JsonObject buyVipCard(JsonObject user, Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("vipCards")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "serfwhuiyuanleibieid").equals(p.get("huiyuanleibieid"))) continue;
            if (c.get("shengyu").getAsInt() <= 0) return fail("该会员卡已售完");
            return newDeal(user, "vip", num(str(c, "shishoujine")), "购买" + str(c, "mingcheng"), str(c, "serfwhuiyuanleibieid"));
        }
        return fail("会员卡不存在");
    }

    JsonObject defray(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("paidanid"));
        if (o == null) return fail("订单不存在");
        if (!str(o, "zhuangtai").matches("[34]")) return fail(str(o, "zhuangtai").matches("[56]") ? "订单已支付" : "服务开始后才能支付");
        String chosen = p.getOrDefault("youhuiquanid", "").replaceAll("^0$", ""), own = str(o, "seryouhuiquanid").replaceAll("^0$", "");
        JsonObject coupon = chosen.isEmpty() ? null : userCoupon(user, chosen);
        if (!chosen.isEmpty() && (coupon == null || !chosen.equals(own)
                && (!usable(coupon) || !fits(coupon, item(str(o, "fuwuxiangmuid").split(",")[0]))))) return fail("优惠券不可用");
        for (JsonObject d : deals) // an unpaid earlier attempt is dropped; the balance is taken when the order is paid
            if (str(d, "kind").equals("order") && str(d, "link").equals(str(o, "serddpaidanid")) && d.get("state").getAsInt() == 0)
                d.addProperty("state", 2);
        if (!chosen.equals(own)) { // the order's own coupon goes back to the user
            JsonObject replaced = userCoupon(user, own);
            if (replaced != null) replaced.addProperty("zhuangtai", "0");
            if (coupon != null) coupon.addProperty("zhuangtai", "3");
            o.addProperty("seryouhuiquanid", (int) num(chosen));
            o.addProperty("youhuijine", coupon == null ? 0f : (float) num(str(coupon, "jine")));
        }
        double due = amountDue(o);
        double balance = num(str(user.getAsJsonObject("yonghu"), "yue"));
        double fromBalance = p.getOrDefault("zhifufangshi", "").equals("1") || num(p.get("yuefukuan")) > 0 ? Math.min(balance, due) : 0;
        o.addProperty("yuefukuan", money(fromBalance));
        o.addProperty("jiage", money(due));
        double rest = due - fromBalance;
        if (rest <= 0.0001) {
            paid(user, o, "1");
            return ok("支付成功", null, null);
        }
        log(o, "等待支付宝付款 " + money(rest) + " 元");
        return newDeal(user, "order", rest, "订单" + str(o, "paidanbianhao") + "支付", str(o, "serddpaidanid"));
    }

    void paid(JsonObject user, JsonObject o, String way) {
        o.addProperty("zhuangtai", "6");
        o.addProperty("zhifufangshi", way);
        o.addProperty("zhifushijian", date(System.currentTimeMillis()));
        JsonObject y = user.getAsJsonObject("yonghu");
        double fromBalance = Math.min(num(str(y, "yue")), num(str(o, "yuefukuan")));
        y.addProperty("yue", money(num(str(y, "yue")) - fromBalance));
        o.addProperty("yuefukuan", money(fromBalance));
        if (fromBalance > 0) {
            JsonObject d = newDeal(user, "balance", fromBalance, "订单" + str(o, "paidanbianhao") + "余额支付", str(o, "serddpaidanid"))
                    .getAsJsonObject("data");
            d.addProperty("state", 1);
            d.addProperty("fukuantype", 1);
            d.addProperty("fukuantime", str(o, "zhifushijian"));
        }
        log(o, "订单已支付");
    }

    JsonObject dealList(JsonObject user, Map<String, String> p) {
        String last = p.getOrDefault("dingdanid", "");
        JsonArray out = new JsonArray();
        boolean after = last.isEmpty();
        for (int i = deals.size() - 1; i >= 0; i--) {
            JsonObject d = deals.get(i);
            if (d.get("yonghuid").getAsInt() != uid(user)) continue;
            if (after && out.size() < PAGE) out.add(d);
            if (str(d, "dingdanid").equals(last)) after = true;
        }
        return out.size() == 0 ? fail(last.isEmpty() ? "您还没有交易记录" : "没有更多了") : ok("获取成功", null, out);
    }

    // ---- coupons ----

    JsonObject grantCoupon(JsonObject user, JsonObject template, String active) {
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("useryhqid", nextCoupon++);
        c.addProperty("yonghuid", uid(user));
        for (String k : new String[]{"jine", "biaoti", "neirong", "tupian", "txturl"}) c.addProperty(k, str(template, k));
        c.add("fanwei", template.has("fanwei") ? template.get("fanwei") : new JsonArray());
        c.addProperty("fenpeiriqi", date(now));
        c.addProperty("youxiaoriqi", date(now + DAY * (long) num(str(template, "tianshu"))));
        c.addProperty("zhuangtai", "0");
        c.addProperty("isuse", active);
        coupons.add(c);
        return c;
    }

    JsonObject userCoupon(JsonObject user, String id) {
        for (JsonObject c : coupons)
            if (c.get("yonghuid").getAsInt() == uid(user) && str(c, "useryhqid").equals(id)) return c;
        return null;
    }

    JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        if (str(c, "zhuangtai").equals("0") && dateMs(str(c, "youxiaoriqi")) < System.currentTimeMillis()) v.addProperty("zhuangtai", "2");
        return v;
    }

    boolean usable(JsonObject c) {
        return str(view(c), "zhuangtai").equals("0") && str(c, "isuse").equals("1");
    }

    boolean fits(JsonObject c, JsonObject item) {
        JsonArray scope = c.getAsJsonArray("fanwei");
        if (scope.size() == 0) return true;
        if (item == null) return false;
        for (JsonElement s : scope)
            if (s.getAsString().equals(str(item, "leibie")) || s.getAsString().equals(str(item, "code"))) return true;
        return false;
    }

    JsonObject couponList(JsonObject user, Map<String, String> p) {
        String type = p.getOrDefault("type", "all"), last = p.getOrDefault("useryhqid", "");
        JsonArray out = new JsonArray();
        for (int i = coupons.size() - 1; i >= 0; i--) {
            JsonObject c = view(coupons.get(i));
            String state = str(c, "zhuangtai");
            boolean want = type.equals("nouse") ? state.equals("0") : type.equals("used") ? state.equals("3")
                    : type.equals("overdue") ? state.equals("2") : true;
            if (c.get("yonghuid").getAsInt() == uid(user) && want && (last.isEmpty() || c.get("useryhqid").getAsInt() < num(last))
                    && out.size() < PAGE) out.add(c);
        }
        return out.size() == 0 ? fail(last.isEmpty() ? "您还没有优惠券" : "没有更多了") : ok("获取成功", null, out);
    }

    JsonObject usableCoupons(JsonObject user, String itemOrCategory, String none) {
        JsonObject it = item(itemOrCategory == null ? "" : itemOrCategory);
        if (it == null) {
            it = new JsonObject();
            it.addProperty("leibie", itemOrCategory);
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject c : coupons)
            if (c.get("yonghuid").getAsInt() == uid(user) && usable(c) && fits(c, it)) list.add(view(c));
        list.sort((a, b) -> Double.compare(num(str(b, "jine")), num(str(a, "jine"))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out.size() == 0 ? fail(none) : ok("获取成功", null, out);
    }

    JsonObject activateCoupon(JsonObject user, Map<String, String> p) {
        JsonObject c = userCoupon(user, p.get("youhuiquanid"));
        if (c == null) return fail("优惠券不存在");
        if (str(c, "isuse").equals("1")) return fail("优惠券已激活");
        c.addProperty("isuse", "1");
        return ok("优惠券已激活", view(c), arr(view(c)));
    }

    JsonObject redeemCode(JsonObject user, Map<String, String> p) {
        String code = p.getOrDefault("bianma", "").trim();
        JsonElement template = seed.getAsJsonObject("couponCodes").get(code);
        if (template == null) return fail("兑换码无效");
        for (JsonElement used : user.getAsJsonArray("codes")) if (used.getAsString().equals(code)) return fail("您已兑换过该兑换码");
        user.getAsJsonArray("codes").add(code);
        grantCoupon(user, seed.getAsJsonObject("couponTemplates").getAsJsonObject(template.getAsString()), "1");
        return ok("兑换成功", null, null);
    }

    String shareStatus(JsonObject user) {
        boolean friend = str(user, "shared").contains("6,"), timeline = str(user, "shared").contains("10,");
        return !friend && !timeline ? "0" : friend && !timeline ? "2" : !friend ? "3" : "1";
    }

    JsonObject shareCoupon(JsonObject user, Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        JsonObject template = seed.getAsJsonObject("couponTemplates").getAsJsonObject("share" + id);
        if (template == null) return fail("活动不存在");
        if (str(user, "shared").contains(id + ",")) return fail("您已经领取过该优惠券");
        user.addProperty("shared", str(user, "shared") + id + ",");
        JsonObject c = view(grantCoupon(user, template, "0"));
        JsonObject legacy = new JsonObject();
        legacy.add("n_2", c);
        JsonObject r = ok("领取成功，分享后可用", c, arr(c));
        r.addProperty("Data", gson.toJson(legacy));
        return r;
    }

    JsonObject compensationCoupon(JsonObject user, Map<String, String> p) {
        JsonObject o = order(user, p.get("id"));
        if (o == null) return fail("订单不存在");
        if (str(o, "isbuchangyhq").equals("1")) return fail("该订单已领取过补偿券");
        if (!str(o, "zhuangtai").equals("0")) return fail("订单已被接单，不能领取补偿券");
        o.addProperty("isbuchangyhq", "1");
        JsonObject c = view(grantCoupon(user, seed.getAsJsonObject("couponTemplates").getAsJsonObject("buchang"), "1"));
        log(o, "已发放补偿优惠券");
        return ok("补偿券已发放", c, arr(c));
    }

    // ---- back office (tests and testers only) ----

    JsonObject admin(String what, Map<String, String> p) {
        switch (what) {
            case "smscode": {
                String kept = smsCodes.get(p.get("shouji") + "|" + p.getOrDefault("type", "reg"));
                return kept == null ? fail("没有验证码") : ok(kept.split("\\|")[0], null, null);
            }
            case "order": {
                JsonObject o = orders.get((int) num(p.get("id")));
                if (o == null) return fail("订单不存在");
                String to = p.getOrDefault("to", "");
                String from = str(o, "zhuangtai");
                if (to.equals("1") && from.equals("0")) {
                    JsonObject w = worker(p.getOrDefault("worker", str(o, "fuwurenyuanid").isEmpty()
                            ? str(seed.getAsJsonArray("workers").get(0).getAsJsonObject(), "serfuwurenyuanid") : str(o, "fuwurenyuanid")))
                            .getAsJsonObject("data");
                    if (w == null) return fail("服务人员不存在");
                    o.addProperty("zhuangtai", "1");
                    o.addProperty("fuwurenyuanid", str(w, "serfuwurenyuanid"));
                    o.addProperty("fuwurenyuanmc", str(w, "mingcheng"));
                    log(o, "服务人员" + str(w, "mingcheng") + "已接单");
                } else if (to.equals("3") && from.equals("1")) {
                    o.addProperty("zhuangtai", "3");
                    o.addProperty("kaishishijian", date(System.currentTimeMillis() - (long) (num(p.get("hoursAgo")) * 3600000)));
                    log(o, "服务已开始");
                } else if (to.equals("4") && from.equals("3")) {
                    finish(o);
                } else return fail("不能从状态" + from + "变为" + to);
                return ok("ok", o, arr(o));
            }
            case "alipay": {
                for (JsonObject d : deals) {
                    if (!str(d, "dingdanid").equals(p.get("dingdanid"))) continue;
                    if (d.get("state").getAsInt() != 0) return fail("交易已处理");
                    d.addProperty("state", 1);
                    d.addProperty("fukuantype", 2);
                    d.addProperty("fukuantime", date(System.currentTimeMillis()));
                    JsonObject user = null;
                    for (JsonObject u : users.values()) if (uid(u) == d.get("yonghuid").getAsInt()) user = u;
                    JsonObject y = user.getAsJsonObject("yonghu");
                    if (str(d, "kind").equals("recharge")) y.addProperty("yue", money(num(str(y, "yue")) + num(str(d, "jiage"))));
                    if (str(d, "kind").equals("order")) paid(user, orders.get((int) num(str(d, "link"))), "2");
                    if (str(d, "kind").equals("vip")) for (JsonElement e : seed.getAsJsonArray("vipCards")) {
                        JsonObject c = e.getAsJsonObject();
                        if (!str(c, "serfwhuiyuanleibieid").equals(str(d, "link"))) continue;
                        c.addProperty("shengyu", c.get("shengyu").getAsInt() - 1);
                        y.addProperty("yue", money(num(str(y, "yue")) + num(str(c, "jine"))));
                    }
                    return ok("ok", d, null);
                }
                return fail("交易不存在");
            }
            case "deals": {
                JsonArray out = new JsonArray();
                deals.forEach(out::add);
                return ok("ok", null, out);
            }
            case "feedback": {
                JsonArray out = new JsonArray();
                feedback.forEach(out::add);
                complaints.forEach(out::add);
                return ok("ok", null, out);
            }
        }
        return null;
    }
}
