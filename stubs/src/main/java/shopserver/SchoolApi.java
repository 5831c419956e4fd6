// Part of the shop server stand-in: school articles, lessons and lesson orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Locale;

class SchoolApi {
    static void register(ShopServer shop) {
        // The school's front page: its banner and the first article, lesson video and bookable lesson.
        shop.on("Index/school", request -> {
            JsonObject data = new JsonObject();
            data.add("banner", shop.table("school_banner"));
            add(data, "article", of(shop, "school_articles", "article"));
            add(data, "video_ke", of(shop, "school_videos", "ke"));
            add(data, "video_yu", shop.table("video_yu"));
            return data;
        });
        shop.on("Index/school_article", request -> list(request, of(shop, "school_articles", "article")));
        shop.on("Index/school_article_jiao", request -> list(request, of(shop, "school_articles", "jiao")));
        shop.on("Index/school_video_ke", request -> list(request, of(shop, "school_videos", "ke")));
        shop.on("Index/school_video_jiao", request -> list(request, of(shop, "school_videos", "jiao")));
        shop.on("Index/school_video_yu", request -> list(request, shop.table("video_yu")));
        shop.on("Index/video_yu_detail", request -> lesson(shop, request.need("id")));

        // Books a lesson for a number of people; the order waits for payment.
        shop.on("Order/video_yu_buy", request -> {
            JsonObject user = request.user();
            JsonObject lesson = lesson(shop, request.need("id"));
            int people = request.getInt("people_num", 0);
            if (people < 1) {
                throw new ShopServer.Failure("请输入预约人数");
            }
            JsonArray orders = shop.table("video_yu_orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", orders.size() + 1);
            order.add("user_id", user.get("user_id"));
            order.add("lesson_id", lesson.get("id"));
            order.addProperty("people_num", people);
            order.addProperty("realname", request.need("realname"));
            order.addProperty("phone", request.need("phone"));
            order.addProperty("note", request.get("note"));
            order.addProperty("total", String.format(Locale.ROOT, "%.2f", lesson.get("price").getAsDouble() * people));
            order.addProperty("paid", false);
            orders.add(order);

            JsonObject data = new JsonObject();
            data.addProperty("order_id", order.get("id").getAsString());
            data.add("total", order.get("total"));
            data.add("zffs", ShopServer.payWays("余额支付"));
            return data;
        });

        // Balance is paid here at once; WeChat and Alipay get what their SDKs need to pay.
        shop.on("Order/video_yu_pay", request -> {
            JsonObject user = request.user();
            JsonObject order = order(shop, user, request.need("order_id"));
            if (order.get("paid").getAsBoolean()) {
                throw new ShopServer.Failure("订单已支付");
            }
            String total = order.get("total").getAsString();
            JsonElement answer = ShopServer.pay(request, user, "yu_" + order.get("id").getAsString(), new BigDecimal(total));
            if (answer == null) {
                order.addProperty("paid", true);
            }
            return answer;
        });

        // The user's paid lessons, newest booking first, each under its order id.
        shop.on("Order/video_yu_order", request -> {
            JsonObject user = request.user();
            JsonArray rows = new JsonArray();
            JsonArray orders = shop.table("video_yu_orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (order.get("user_id").equals(user.get("user_id")) && order.get("paid").getAsBoolean()) {
                    JsonObject row = lesson(shop, order.get("lesson_id").getAsString()).deepCopy();
                    row.add("id", order.get("id"));
                    row.add("price", order.get("total"));
                    rows.add(row);
                }
            }
            return list(request, rows);
        });
    }

    private static JsonObject list(ShopServer.Request request, JsonArray rows) {
        return ShopServer.page(rows, request.getInt("last_id", 0), "list");
    }

    /** The rows of a table whose "type" is the given one. */
    private static JsonArray of(ShopServer shop, String table, String type) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : shop.table(table)) {
            if (row.getAsJsonObject().get("type").getAsString().equals(type)) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                if (copy.has("source")) {
                    copy.addProperty("source", shop.url() + copy.get("source").getAsString());
                }
                rows.add(copy);
            }
        }
        return rows;
    }

    /** Puts the first of the rows under key, or nothing when there are none. */
    private static void add(JsonObject data, String key, JsonArray rows) {
        if (rows.size() > 0) {
            data.add(key, rows.get(0));
        }
    }

    private static JsonObject lesson(ShopServer shop, String id) throws ShopServer.Failure {
        for (JsonElement row : shop.table("video_yu")) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new ShopServer.Failure("课程不存在");
    }

    private static JsonObject order(ShopServer shop, JsonObject user, String id) throws ShopServer.Failure {
        for (JsonElement row : shop.table("video_yu_orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && order.get("user_id").equals(user.get("user_id"))) {
                return order;
            }
        }
        throw new ShopServer.Failure("订单不存在");
    }
}
