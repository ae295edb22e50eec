// 代替应用自己的后端（接口、配置、下载，见 com.plugin.mylibrary.base.BaseApi）：JDK HttpServer，数据在内存里
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.plugin.mylibrary.utils.MD5Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import okio.Buffer;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    static final int REWARD = 100;          // 每次奖励的金币
    static final int COIN_PER_CASH = 10;    // 10 金币 = 1 分
    static final int[][] TEMPLATES = {{1, 30, 1}, {2, 100, 3}, {3, 500, 0}};  // id, 金额（分）, 可提现次数（0 不限）
    static final String[] TAGS = {"搞笑", "美食", "旅行", "音乐", "游戏", "生活", "萌宠", "运动"};
    static final Set<String> OPEN = Set.of("config", "captcha", "captcha/check", "login", "video/tags");

    static class User {
        int id;
        String phone, nickname, image = "", sign = "";
        int coin, cash, ali_is_binding, ali_is_certify;
        transient int earned;
        transient String authNonce;
        transient Set<String> certifyIds = new HashSet<>();
        transient Map<Integer, Integer> cashedOut = new HashMap<>();
        transient List<JsonObject> works = new ArrayList<>();
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final JsonObject config;
    private final byte[] apk = new byte[32 * 1024];
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, int[]> captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> transIds = new HashSet<>();
    private int versionCode, lastCaptchaX, nextId = 1;

    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        random.nextBytes(apk);
        String text = new String(AppServer.class.getResourceAsStream("config.json").readAllBytes(), UTF_8);
        config = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
        versionCode = config.getAsJsonObject("version").get("version_code").getAsInt();
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("server at " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** 如 http://127.0.0.1:8080，接口在 /api/ 下 */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** 配置里下发的版本号，大于 1 时应用提示更新 */
    public synchronized void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized int lastCaptchaX() {
        return lastCaptchaX;
    }

    /** 用户信息（与 user/info 相同的字段），没有该用户时为 null */
    public synchronized JsonObject user(String phone) {
        User u = users.get(phone);
        return u == null ? null : gson.toJsonTree(u).getAsJsonObject();
    }

    public synchronized int worksCount(String phone) {
        User u = users.get(phone);
        return u == null ? 0 : u.works.size();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!path.startsWith("/api/")) {
                serveFile(ex, path.substring(1));
                return;
            }
            String route = path.substring(5);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject in = new JsonObject();
            if (ex.getRequestMethod().equals("POST")) {
                // 与 RequestUtil 的签名一致：请求体按 UTF-8 读成文本（okio 解码）
                String text = new Buffer().write(body).readString(UTF_8);
                String str = text + ex.getRequestHeaders().getFirst("timestamp") + MD5Util.md5Key;
                if (!MD5Util.md5(Base64.getEncoder().encodeToString(str.getBytes(UTF_8))).equals(ex.getRequestHeaders().getFirst("sign"))) {
                    throw new Refused(403, "签名错误");
                }
                if (!text.isEmpty() && (type == null || !type.startsWith("multipart/"))) {
                    in = JsonParser.parseString(text).getAsJsonObject();
                }
            } else if (ex.getRequestURI().getRawQuery() != null) {
                for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) in.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            User u = users.get(tokens.get(token));
            if (u == null && !OPEN.contains(route)) throw new Refused(401, "请先登录");
            Object data = route(route, in, u, token, part(body, type, "img"));
            if (data == null) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            reply(ex, 0, "success", data);
        } catch (Refused e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private Object route(String route, JsonObject in, User u, String token, byte[] img) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        switch (route) {
            case "config":
                JsonObject c = config.deepCopy();
                c.getAsJsonObject("version").addProperty("version_code", versionCode);
                return c;
            case "captcha":
                return captcha();
            case "captcha/check": {
                int[] gap = captchas.remove(str(in, "captcha_id"));
                String phone = str(in, "phone");
                if (!phone.matches("\\d{11}")) throw new Refused(1, "请输入正确的手机号");
                if (gap == null || Math.abs(num(in, "x") - gap[0]) > 6) throw new Refused(1, "验证失败");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phone, code);
                // The code is printed instead of texted to the phone as an SMS login does;
                // lastSmsCode reads it back.
                System.out.println("SMS to " + phone + ": " + code);
                out.put("token", newId());
                return out;
            }
            case "login": {
                String phone = str(in, "phone");
                if (!str(in, "code").equals(smsCodes.get(phone))) throw new Refused(1, "验证码错误");
                smsCodes.remove(phone);
                u = users.computeIfAbsent(phone, p -> {
                    User n = new User();
                    n.id = 10000 + nextId++;
                    n.phone = p;
                    n.nickname = "用户" + p.substring(7);
                    return n;
                });
                token = newId();
                tokens.put(token, phone);
                return info(u, token);
            }
            case "user/info":
                return info(u, token);
            case "user/reward": {
                String trans = str(in, "trans_id_self");
                if (!trans.isEmpty() && !transIds.add(trans)) throw new Refused(1, "奖励已领取");
                u.coin += REWARD;
                u.earned += REWARD;
                return out;
            }
            case "task":
                out.put("coin", u.earned);
                out.put("duration", Math.min(100, u.coin * 100 / coin2cash()));
                return out;
            case "coin/cash":
                if (num(in, "count") != coin2cash()) throw new Refused(1, "兑换数量有误");
                if (u.coin < coin2cash()) throw new Refused(1, "金币不足");
                u.coin -= coin2cash();
                u.cash += coin2cash() / COIN_PER_CASH;
                return out;
            case "cash/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int[] t : TEMPLATES) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", t[0]);
                    m.put("title", (t[1] % 100 == 0 ? String.valueOf(t[1] / 100) : String.valueOf(t[1] / 100.0)) + "元");
                    m.put("amount", t[1]);
                    m.put("count", t[2] == 0 ? 0 : t[2] - u.cashedOut.getOrDefault(t[0], 0));
                    m.put("count_allow", t[2]);
                    list.add(m);
                }
                out.put("cash", list);
                return out;
            }
            case "cash/out": {
                int id = (int) num(in, "template_id");
                int[] t = Arrays.stream(TEMPLATES).filter(x -> x[0] == id).findFirst().orElseThrow(() -> new Refused(1, "提现金额不存在"));
                int used = u.cashedOut.getOrDefault(id, 0);
                if (t[2] != 0 && used >= t[2]) throw new Refused(1, "该金额可提现次数已用完");
                if (u.cash < t[1]) throw new Refused(1, "您的余额不足");
                if (u.ali_is_binding == 0) throw new Refused(1, "请先绑定支付宝");
                if (u.ali_is_certify == 0) throw new Refused(1, "请先完成实名认证");
                // Only balances move here; no money reaches an Alipay account as a real payout
                // would.
                u.cash -= t[1];
                u.cashedOut.put(id, used + 1);
                return out;
            }
            case "alipay/auth":
                u.authNonce = newId();
                out.put("value", "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                        + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                        + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + u.authNonce);
                return out;
            case "alipay/bind":
                // The nonce from alipay/auth is accepted as the code, while a real Alipay binding
                // exchanges an auth code issued by Alipay.
                if (u.authNonce == null || !u.authNonce.equals(str(in, "code"))) throw new Refused(1, "支付宝授权失败");
                u.authNonce = null;
                u.ali_is_binding = 1;
                return out;
            case "certify/init": {
                if (str(in, "cret_name").trim().isEmpty() || str(in, "cret_no").length() != 18) throw new Refused(1, "请填写正确的姓名和身份证号");
                String id = newId();
                u.certifyIds.add(id);
                out.put("certify_id", id);
                return out;
            }
            case "certify/result":
                // Any certify id issued by certify/init passes, with none of the identity check
                // that real certification makes.
                if (!u.certifyIds.remove(str(in, "certify_id"))) throw new Refused(1, "实名认证未通过");
                u.ali_is_certify = 1;
                return out;
            case "upload": {
                if (img == null) throw new Refused(1, "请选择图片");
                String name = nextId++ + ".jpg";
                files.put(name, img);
                out.put("oss_path", baseUrl() + "/files/" + name);
                return out;
            }
            case "user/image":
                u.image = str(in, "image");
                return out;
            case "user/name":
                if (str(in, "nickname").trim().isEmpty()) throw new Refused(1, "昵称不能为空");
                u.nickname = str(in, "nickname");
                return out;
            case "user/sign":
                u.sign = str(in, "sign");
                return out;
            case "video/tags": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String tag : TAGS) list.add(Map.of("title", tag));
                out.put("list", list);
                return out;
            }
            case "video/publish": {
                JsonObject w = new JsonObject();
                for (String k : new String[]{"title", "image", "cate"}) {
                    if (str(in, k).trim().isEmpty()) throw new Refused(1, "请填写完整的作品信息");
                    w.addProperty(k, str(in, k));
                }
                w.addProperty("status", 0);  // 0 审核中
                u.works.add(0, w);
                return out;
            }
            case "video/mine": {
                int from = ((in.has("page") ? (int) num(in, "page") : 1) - 1) * 9;
                out.put("list", from < 0 || from >= u.works.size() ? List.of() : u.works.subList(from, Math.min(from + 9, u.works.size())));
                return out;
            }
            case "user/del":
                users.remove(u.phone);
                tokens.values().removeIf(u.phone::equals);
                return out;
            default:
                return null;
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("files/") && files.containsKey(name.substring(6))) {
            send(ex, 200, "image/jpeg", files.get(name.substring(6)));
        } else if (name.matches("slide/\\d\\.png")) {
            int n = name.charAt(6) - '0';
            send(ex, 200, "image/png", png(gradient(1029, 432, new Color(0x3F51B5 * n & 0xFFFFFF), new Color(0xFF9800))));
        } else if (name.equals("agreement.html")) {
            send(ex, 200, "text/html; charset=utf-8", page("用户协议", "欢迎使用本应用。请文明发布内容，不得上传违法、侵权的视频或图片。"
                    + "观看视频、完成任务获得的金币可按平台规则兑换为现金并提现到支付宝，提现前需完成实名认证。"));
        } else if (name.equals("privacy.html")) {
            send(ex, 200, "text/html; charset=utf-8", page("隐私政策", "我们只收集提供服务所必需的信息：手机号用于登录，"
                    + "头像、昵称和作品用于展示，实名信息只用于提现认证。我们不会向第三方出售您的个人信息，您可以在设置中注销账号。"));
        } else if (name.equals("app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    private JsonObject captcha() throws IOException {
        BufferedImage bg = gradient(300, 150, new Color(0x4A90E2), new Color(0x9BE15D));
        Graphics2D g = bg.createGraphics();
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.fillOval(random.nextInt(270), random.nextInt(120), 30 + random.nextInt(30), 30 + random.nextInt(30));
        }
        int x = 80 + random.nextInt(161), y = 10 + random.nextInt(91);
        BufferedImage block = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D b = block.createGraphics();
        b.drawImage(bg.getSubimage(x, y, 50, 50), 0, 0, null);
        b.setColor(Color.WHITE);
        b.drawRect(0, 0, 49, 49);
        b.dispose();
        g.setColor(new Color(0, 0, 0, 140));
        g.fillRect(x, y, 50, 50);
        g.dispose();
        String id = newId();
        captchas.put(id, new int[]{x, y});
        lastCaptchaX = x;
        JsonObject o = new JsonObject();
        o.addProperty("captcha_id", id);
        o.addProperty("bg", Base64.getEncoder().encodeToString(png(bg)));
        o.addProperty("block", Base64.getEncoder().encodeToString(png(block)));
        o.addProperty("y", y);
        o.addProperty("width", bg.getWidth());
        return o;
    }

    private JsonObject info(User u, String token) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("token", token);
        return o;
    }

    private int coin2cash() {
        return config.getAsJsonObject("config").get("coin2cash").getAsInt();
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject in, String key) {
        try {
            return Double.parseDouble(str(in, key));
        } catch (NumberFormatException e) {
            throw new Refused(1, "参数错误：" + key);
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** multipart 请求体里名为 name 的那一段，没有时为 null */
    private static byte[] part(byte[] body, String type, String name) {
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) return null;
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(UTF_8);
        for (int at = indexOf(body, sep, 0); at >= 0; ) {
            int start = indexOf(body, "\r\n\r\n".getBytes(UTF_8), at);
            int next = start < 0 ? -1 : indexOf(body, sep, start);
            if (next < 0) return null;
            if (new String(body, at, start - at, UTF_8).contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, start + 4, next - 2);
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static BufferedImage gradient(int w, int h, Color from, Color to) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, from, w, h, to));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return img;
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2><p>" + text + "</p></body></html>").getBytes(UTF_8);
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
