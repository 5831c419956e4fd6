// Stand-in for the shop's server (it can't be had here): a small working HTTP server on 127.0.0.1.
// It answers the app's "index.php/Api/<Controller>/<action>" posts from its own data
// (the JSON files in shopserver/), filtering, paging by last_id and keeping what the app changes.
// Every answer is the envelope {"code":1,"msg":"...","data":...}; any other code is a failure.
// The data's images ("img/<name>.png") go out as full addresses of plain placeholder pictures that
// it serves; it also serves the web pages that the app opens, each made from a row of its data.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ShopServer {
    /** The data files, each a set of tables. */
    private static final String[] DATA = {"data.json", "goods.json", "users.json", "school.json", "order.json", "special.json", "near.json", "centre.json", "agent.json"};
    /** Page size of every list that pages by last_id. */
    static final int PAGE = 6;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The tables of all the DATA files; handlers read and change them. */
    final JsonObject db;
    /** Session id -> user row, set by a login. */
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Pages and pictures that the app gets by their address, by the address's start (lower case). */
    private final Map<String, Page> pages = new HashMap<>();
    /**
     * The placeholder pictures' colours by kind, each told by the image's name: logos, category
     * icons, banners, ads, articles and videos, shop photos, level badges, papers; any other is goods.
     */
    private static final String[][] PICTURES = {{"s\\d+l|mall|store\\d+", "43A047"}, {"c\\d+|cat\\d\\d+", "FB8C00"},
            {"banner\\d+|cat\\d|school\\d+|near\\d+|group\\d+", "1E88E5"}, {"group|tehui|point|partner|nianhuo", "8E24AA"},
            {"a\\d+|v\\d+", "00897B"}, {"s\\d+|store\\d+[a-z]", "6D4C41"}, {"level\\d+", "FDD835"},
            {"license\\d+|idcard\\d+[a-z]", "546E7A"}};

    interface Handler {
        JsonElement handle(Request request) throws Failure;
    }

    /** A page or picture from the rest of its address (after the start it is kept under). */
    interface Page {
        byte[] answer(String rest) throws Failure, IOException;
    }

    /** A refused request: its message goes back with code 0. */
    static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    /** One post: its form fields, uploaded files and the caller's session. */
    class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String session;
        /** The answer's msg; some screens show it (e.g. a list's title). */
        String msg = "ok";

        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        String need(String name) throws Failure {
            String value = get(name);
            if (value.isEmpty()) {
                throw new Failure("missing " + name);
            }
            return value;
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject user() throws Failure {
            JsonObject user = session == null ? null : sessions.get(session);
            if (user == null) {
                throw new Failure("请先登录");
            }
            return user;
        }

        /** Adds the row on top of a history table (listed newest first), with the next id and the time now. */
        void log(String name, JsonObject row) {
            JsonArray rows = table(name);
            row.addProperty("id", nextId(rows, "id"));
            row.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            rows.add(row);
            for (int i = rows.size() - 1; i > 0; i--) {
                rows.set(i, rows.get(i - 1));
            }
            rows.set(0, row);
        }
    }

    public ShopServer() throws IOException {
        db = new JsonObject();
        for (String file : DATA) {
            try (InputStream in = ShopServer.class.getResourceAsStream(file)) {
                JsonObject tables = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject();
                for (String name : tables.keySet()) {
                    db.add(name, tables.get(name));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        IndexApi.register(this);
        UserApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        SpecialApi.register(this);
        CentreApi.register(this);
        AgentApi.register(this);
        NearApi.register(this);
        SchoolApi.register(this);
        onPage("img/", name -> {
            int colour = 0xE53935;
            for (String[] kind : PICTURES) {
                colour = name.matches("(" + kind[0] + ")\\.png") ? Integer.parseInt(kind[1], 16) : colour;
            }
            BufferedImage picture = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 90 * 90; i++) {
                picture.setRGB(i % 90, i / 90, colour);
            }
            return png(picture);
        });
        // The web pages that the app opens in its web views.
        web("Goods/content/id/", "goods", "goods_id", "商品不存在", "name", "price", "images");
        web("Index/message_detail/id/", "messages", "id", "消息不存在", "title", "name");
        web("Index/news_detail/article_id/", "school_articles", "id", "文章不存在", "title", "brief", "thumb");
        web("Index/shop_content/id/", "near_services", "id", "服务不存在", "name", "title", "price", "images", "yxq", "syrs", "sysj", "yyxx", "tishi");
        web("Index/video_yu_content/id/", "video_yu", "id", "课程不存在", "name", "title", "price", "images", "start_time", "address");
        web("index/express/order_id/", "orders,group_orders", "order_id", "订单不存在", "order_status_text", "shop_name", "goods");
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static ShopServer start() throws IOException {
        ShopServer shop = new ShopServer();
        shop.server.start();
        return shop;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app's HttpApi setting, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The SMS code last sent to the phone, as the phone's owner would read it. */
    public String smsCode(String phone) {
        return UserApi.CODES.get(phone);
    }

    /** Keeps an uploaded file and answers its address. */
    String store(byte[] file) {
        String path = "/uploads/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, file);
        return url() + path.substring(1);
    }

    /** A row's value as text, "" when it has none. */
    static String text(JsonElement row, String key) {
        JsonElement value = row == null ? null : row.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first of the rows whose value under key is the given one; null when there is none. */
    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (text(row, key).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id a new row of the table takes: one past the largest under key. */
    static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Serves the pages or pictures whose address (case aside) starts with start after the server's. */
    void onPage(String start, Page page) {
        pages.put("/" + start.toLowerCase(), page);
    }

    /**
     * Serves the web page of each row of the tables (comma-separated) under "index.php/Api/" + path +
     * the row's key: the row's fields, the first as the title; for an unknown key a page that says
     * it is missing.
     */
    private void web(String path, String tables, String key, String missing, String... fields) {
        onPage("index.php/Api/" + path, id -> {
            JsonObject row = null;
            // The last table's row where several have one.
            for (String name : tables.split(",")) {
                JsonObject match = find(table(name), key, id);
                row = match == null ? row : match;
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>")
                    .append(row == null ? missing : text(row, fields[0])).append("</h1>");
            for (int i = 1; row != null && i < fields.length; i++) {
                JsonElement value = row.has(fields[i]) ? row.get(fields[i]) : new JsonArray();
                // A list item by item: pictures as images, an order's goods by name and count.
                for (JsonElement item : value.isJsonArray() ? value.getAsJsonArray() : Collections.singletonList(value)) {
                    html.append(item.isJsonObject() ? "<p>" + text(item, "goods_name") + " ×" + text(item, "goods_num") + "</p>"
                            : item.getAsString().startsWith("img/") ? "<img src=\"" + url() + item.getAsString() + "\">"
                            : "<p>" + item.getAsString() + "</p>");
                }
            }
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    /** The picture as PNG. */
    static byte[] png(BufferedImage picture) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/uploads/") && uploads.containsKey(path)) {
            send(exchange, 200, uploads.get(path));
            return;
        }
        for (Map.Entry<String, Page> page : pages.entrySet()) {
            if (path.toLowerCase().startsWith(page.getKey())) {
                try {
                    byte[] body = page.getValue().answer(path.substring(page.getKey().length()));
                    exchange.getResponseHeaders().add("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
                    send(exchange, 200, body);
                } catch (Failure failure) {
                    send(exchange, 404, failure.getMessage().getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
        }
        String action = path.replaceFirst("^/index\\.php/Api/", "").replaceAll("/+$", "");
        JsonObject answer = new JsonObject();
        Handler handler = handlers.get(action);
        if (handler == null) {
            send(exchange, 404, ("no " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Request request = read(exchange);
            JsonElement data = handler.handle(request);
            answer.addProperty("code", 1);
            answer.addProperty("msg", request.msg);
            if (data != null) {
                answer.add("data", data);
            }
        } catch (Failure failure) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", failure.getMessage());
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The data's images go out as full addresses of the pictures served above.
        send(exchange, 200, new Gson().toJson(answer).replaceAll("(?<=[\",])img/", url() + "img/").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("PHPSESSID") && !pair[1].isEmpty()) {
                    request.session = pair[1];
                }
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            String form = new String(body, StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] kv = pair.split("=", 2);
                request.fields.put(URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return request;
    }

    private static void readMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(headers, "name=\"");
            if (name == null) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (between(headers, "filename=\"") != null) {
                request.files.put(name, bytes);
            } else {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start);
        if (from < 0) {
            return null;
        }
        from += start.length();
        return text.substring(from, text.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The ways to pay that an order offers ("zffs"), the balance under the given name. */
    static JsonArray payWays(String moneyName) {
        JsonArray ways = new JsonArray();
        String[][] all = {{"weixin", "微信支付"}, {"alipay", "支付宝支付"}, {"money", moneyName}};
        for (String[] way : all) {
            JsonObject row = new JsonObject();
            row.addProperty("pay_type", way[0]);
            row.addProperty("pay_name", way[1]);
            ways.add(row);
        }
        return ways;
    }

    /**
     * Pays the total the way the post's pay_type says. "money" takes it from the user's balance
     * after checking the pay password and answers null; "weixin" answers the request for the WeChat
     * app and "alipay" the order string for the Alipay SDK: what they pay is never reported here, so
     * the order stays unpaid.
     */
    static JsonElement pay(Request request, JsonObject user, String orderId, BigDecimal total) throws Failure {
        switch (request.get("pay_type")) {
            case "money":
                checkPayPassword(request, user);
                BigDecimal money = user.get("money").getAsBigDecimal();
                if (money.compareTo(total) < 0) {
                    throw new Failure("余额不足");
                }
                user.addProperty("money", money.subtract(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
                JsonObject log = new JsonObject();
                log.add("user_id", user.get("user_id"));
                log.addProperty("text", "订单支付");
                log.addProperty("amount", "-" + total.setScale(2, RoundingMode.HALF_UP).toPlainString());
                request.log("balance_log", log);
                return null;
            case "weixin":
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "YOUR_WECHAT_APP_ID");
                wechat.addProperty("partnerid", "1900000109");
                wechat.addProperty("prepayid", "wx" + orderId);
                wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("package", "Sign=WXPay");
                wechat.addProperty("sign", Integer.toHexString(wechat.toString().hashCode()));
                return wechat;
            case "alipay":
                return new JsonPrimitive("out_trade_no=" + orderId + "&total_amount=" + total.setScale(2, RoundingMode.HALF_UP));
            default:
                throw new Failure("请选择支付方式");
        }
    }

    /** Refuses the post unless it carries the user's pay password. */
    static void checkPayPassword(Request request, JsonObject user) throws Failure {
        String password = user.has("pay_password") ? user.get("pay_password").getAsString() : "";
        if (password.isEmpty()) {
            throw new Failure("请先设置支付密码");
        }
        if (!password.equals(request.get("pay_password"))) {
            throw new Failure("支付密码错误");
        }
    }

    /**
     * One page of rows after the row whose "id" is lastId (0 starts at the top, -1 is past the end),
     * as the app pages: the rows under listKey and the next cursor under "last_id", -1 when nothing
     * follows.
     */
    static JsonObject page(JsonArray rows, int lastId, String listKey) {
        int start = 0;
        if (lastId != 0) {
            while (start < rows.size() && rows.get(start).getAsJsonObject().get("id").getAsInt() != lastId) {
                start++;
            }
            start++;
        }
        JsonArray list = new JsonArray();
        for (int i = start; i < rows.size() && list.size() < PAGE; i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add(listKey, list);
        boolean more = start + list.size() < rows.size();
        page.addProperty("last_id", more ? list.get(list.size() - 1).getAsJsonObject().get("id").getAsInt() : -1);
        return page;
    }
}
