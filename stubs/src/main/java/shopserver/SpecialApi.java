// Part of the shop server stand-in: group buys, flash sales, special lists and messages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

class SpecialApi {
    static void register(ShopServer shop) {
        // A team's "sheng_time" in the data is its time left when the server starts: keep its end.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement row : shop.table("groups")) {
            JsonObject group = row.getAsJsonObject();
            group.addProperty("end_time", now + group.get("sheng_time").getAsLong());
        }

        shop.on("Index/shopping_collage", request -> {
            JsonObject page = ShopServer.page(merge(shop, shop.table("group_goods")), request.getInt("last_id", 0), "list");
            page.add("list_banner", shop.table("group_banner"));
            return page;
        });
        // The open teams of a goods: not yet full and not yet run out, with the seconds left.
        shop.on("Goods/group_more", request -> teams(shop, request.need("goods_id")));
        // The user's group-buy orders; type 0 is all, else the team's state (1 open, 2 done, 3 failed).
        shop.on("Order/group_index", request -> {
            String userId = request.user().get("user_id").getAsString();
            int type = request.getInt("type", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("group_orders")) {
                JsonObject order = row.getAsJsonObject();
                if (order.get("user_id").getAsString().equals(userId)
                        && (type == 0 || order.get("group_status").getAsInt() == type)) {
                    rows.add(order);
                }
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });

        shop.on("Index/ms_index", request -> msIndex(shop, request));

        shop.on("User/ling_gou", request -> vipList(shop, request, "ling_gou"));
        shop.on("User/vip_area", request -> vipList(shop, request, "vip_area"));
        shop.on("User/integral_mall", request -> {
            JsonObject points = CentreApi.pointSums(shop, request, "");
            JsonObject page = specialPage(shop, request, "integral_mall");
            page.add("jifen", points.get("jifen"));
            return page;
        });
        for (String list : new String[]{"annual_goods", "nine_goods", "line_goods", "dianzhu_goods", "day_goods"}) {
            shop.on("Index/" + list, request -> specialPage(shop, request, list));
        }
        shop.on("Index/vip_exclusive", request -> {
            JsonObject answer = new JsonObject();
            answer.add("list", goods(shop, special(shop, "vip_exclusive").getAsJsonArray("goods")));
            return answer;
        });
        shop.on("Index/shop_hui", request -> {
            JsonObject hui = shop.db.getAsJsonObject("shop_hui");
            JsonArray categories = new JsonArray();
            for (JsonElement row : hui.getAsJsonArray("goods_category")) {
                JsonObject category = row.getAsJsonObject().deepCopy();
                category.remove("goods");
                categories.add(category);
            }
            JsonObject answer = new JsonObject();
            answer.add("shop_top", hui.get("shop_top"));
            answer.add("goods_category", categories);
            return answer;
        });
        shop.on("Index/shop_hui_goods", request -> {
            String catId = request.need("cat_id");
            for (JsonElement row : shop.db.getAsJsonObject("shop_hui").getAsJsonArray("goods_category")) {
                JsonObject category = row.getAsJsonObject();
                if (category.get("id").getAsString().equals(catId)) {
                    return ShopServer.page(goods(shop, category.getAsJsonArray("goods")),
                            request.getInt("last_id", 0), "goods");
                }
            }
            throw new ShopServer.Failure("分类不存在");
        });
        // What the user received (type 1) or exchanged (2, and 3 for points).
        shop.on("User/exchange_log", request -> {
            String userId = request.user().get("user_id").getAsString();
            String type = request.need("type");
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("exchange_log")) {
                JsonObject log = row.getAsJsonObject();
                if (log.get("user_id").getAsString().equals(userId) && log.get("type").getAsString().equals(type)) {
                    rows.add(log);
                }
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });

        shop.on("User/message_list", request -> {
            request.user();
            return ShopServer.page(shop.table("messages"), request.getInt("last_id", 0), "list");
        });
    }

    /** The goods' open teams, as Goods/group_more answers them (and Goods/detail for group goods). */
    static JsonArray teams(ShopServer shop, String goodsId) {
        long time = System.currentTimeMillis() / 1000;
        JsonArray teams = new JsonArray();
        for (JsonElement row : shop.table("groups")) {
            JsonObject group = row.getAsJsonObject();
            long left = group.get("end_time").getAsLong() - time;
            if (group.get("goods_id").getAsString().equals(goodsId)
                    && group.get("sheng_num").getAsInt() > 0 && left > 0) {
                JsonObject team = group.deepCopy();
                team.addProperty("sheng_time", left);
                teams.add(team);
            }
        }
        return teams;
    }

    /**
     * A paid order that starts a group: a new team of the goods led by the buyer, with all the
     * goods' team size (group_num) of places left for a day, which the order then joins.
     */
    static void start(ShopServer shop, JsonObject order, JsonObject user) {
        String goodsId = ShopServer.text(order.getAsJsonArray("goods").get(0), "goods_id");
        JsonObject team = new JsonObject();
        team.addProperty("order_group_id", String.valueOf(ShopServer.nextId(shop.table("groups"), "order_group_id")));
        team.addProperty("goods_id", goodsId);
        team.add("nickname", user.get("nickname"));
        team.add("headimgurl", user.get("headimgurl"));
        team.addProperty("sheng_num", ShopServer.text(ShopServer.find(shop.table("group_goods"), "goods_id", goodsId), "group_num"));
        team.addProperty("end_time", System.currentTimeMillis() / 1000 + 24 * 3600);
        shop.table("groups").add(team);
        order.add("order_group_id", team.get("order_group_id"));
    }

    /** Adds the goods to the user's records of the type (User/exchange_log) at the price given. */
    static void record(ShopServer.Request request, JsonObject user, JsonObject goods, String type, String price) {
        JsonObject log = new JsonObject();
        log.add("user_id", user.get("user_id"));
        log.addProperty("type", type);
        for (String key : new String[]{"goods_id", "goods_name", "thumb"}) {
            log.add(key, goods.get(key));
        }
        log.addProperty("price", price);
        request.log("exchange_log", log);
    }

    /** Whether the special list with this name lists the goods. */
    static boolean lists(ShopServer shop, String name, JsonObject goods) {
        return special(shop, name).getAsJsonArray("goods").contains(new JsonPrimitive(Integer.valueOf(ShopServer.text(goods, "goods_id"))));
    }

    /**
     * A paid order made to join a team: the team has one place less, and a copy of the order shows
     * among the user's group orders; when it fills the team, every group order of the team is done.
     */
    static void join(ShopServer shop, JsonObject order) {
        String teamId = ShopServer.text(order, "order_group_id");
        JsonObject team = ShopServer.find(shop.table("groups"), "order_group_id", teamId);
        if (team == null) {
            return;
        }
        int left = team.get("sheng_num").getAsInt() - 1;
        team.addProperty("sheng_num", String.valueOf(left));
        JsonObject groupOrder = order.deepCopy();
        groupOrder.addProperty("id", ShopServer.nextId(shop.table("group_orders"), "id"));
        groupOrder.addProperty("group_status", 1);
        groupOrder.addProperty("order_status_text", "拼单中");
        shop.table("group_orders").add(groupOrder);
        for (JsonElement member : shop.table("group_orders")) {
            if (left == 0 && ShopServer.text(member, "order_group_id").equals(teamId)) {
                member.getAsJsonObject().addProperty("group_status", 2);
                member.getAsJsonObject().addProperty("order_status_text", "拼团成功");
            }
        }
    }

    /**
     * The flash-sale slots with their state from today's clock (each runs until the next one
     * starts), the current slot and the seconds left in it, and one page of the asked slot's goods
     * (the current slot's when none is asked).
     */
    private static JsonObject msIndex(ShopServer shop, ShopServer.Request request) {
        JsonArray slots = shop.table("ms_slots");
        LocalDateTime now = LocalDateTime.now();
        JsonArray times = new JsonArray();
        JsonObject current = null;
        long left = 0;
        for (int i = 0; i < slots.size(); i++) {
            JsonObject slot = slots.get(i).getAsJsonObject().deepCopy();
            LocalDateTime start = start(slot);
            LocalDateTime end = i + 1 < slots.size() ? start(slots.get(i + 1).getAsJsonObject()) : start.plusHours(8);
            int status = now.isBefore(start) ? 0 : now.isBefore(end) ? 1 : 2;
            slot.addProperty("status", status);
            if (status == 1) {
                current = slot;
                left = Duration.between(now, end).getSeconds();
            }
            times.add(slot);
        }
        String msId = request.get("ms_id").isEmpty() && current != null
                ? current.get("id").getAsString() : request.get("ms_id");
        JsonArray rows = new JsonArray();
        for (JsonElement row : merge(shop, shop.table("ms_goods"))) {
            JsonObject goods = row.getAsJsonObject();
            if (goods.get("ms_id").getAsString().equals(msId)) {
                goods.add("title", goods.get("name"));
                rows.add(goods);
            }
        }
        JsonObject answer = ShopServer.page(rows, request.getInt("last_id", 0), "list");
        answer.add("list_time", times);
        answer.add("time_crrent", current);
        answer.addProperty("djs_time", left);
        return answer;
    }

    private static LocalDateTime start(JsonObject slot) {
        return LocalDate.now(ZoneId.systemDefault()).plusDays(slot.get("day").getAsInt())
                .atTime(LocalTime.parse(slot.get("hi").getAsString()));
    }

    /** A page of a special list: its goods and banner; the server's msg is the list's title. */
    private static JsonObject specialPage(ShopServer shop, ShopServer.Request request, String name) {
        JsonObject list = special(shop, name);
        request.msg = list.get("title").getAsString();
        JsonObject page = ShopServer.page(goods(shop, list.getAsJsonArray("goods")), request.getInt("last_id", 0), "list");
        if (list.has("banner")) {
            page.add("list_banner", list.get("banner"));
        }
        if (list.has("des")) {
            // The list's line under each goods' name (the owner's area shows it).
            for (JsonElement row : page.getAsJsonArray("list")) {
                row.getAsJsonObject().add("title", list.get("des"));
            }
        }
        return page;
    }

    /** A page of a members' list, with its text and the user as its header shows them. */
    private static JsonObject vipList(ShopServer shop, ShopServer.Request request, String name) throws ShopServer.Failure {
        JsonObject user = request.user();
        JsonObject page = specialPage(shop, request, name);
        JsonObject header = new JsonObject();
        header.addProperty("icon", "img/vip" + user.get("level").getAsString() + ".png");
        header.add("headimgurl", user.get("headimgurl"));
        header.add("nickname", user.get("nickname"));
        page.add("user", header);
        page.add("content", special(shop, name).get("content"));
        return page;
    }

    private static JsonObject special(ShopServer shop, String name) {
        return shop.db.getAsJsonObject("special_lists").getAsJsonObject(name);
    }

    /** The goods rows of the ids, in that order. */
    private static JsonArray goods(ShopServer shop, JsonArray ids) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : ids) {
            rows.add(goodsRow(shop, id.getAsInt()));
        }
        return rows;
    }

    /** The list fields of the goods row with this id. */
    private static JsonObject goodsRow(ShopServer shop, int id) {
        for (JsonElement row : shop.table("goods")) {
            JsonObject goods = row.getAsJsonObject();
            if (goods.get("id").getAsInt() == id) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "goods_id", "name", "thumb", "price", "market_price"}) {
                    item.add(key, goods.get(key));
                }
                return item;
            }
        }
        throw new IllegalStateException("no goods " + id);
    }

    /** Each row laid over a copy of the goods row its goods_id names. */
    private static JsonArray merge(ShopServer shop, JsonArray rows) {
        JsonArray merged = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject item = goodsRow(shop, row.getAsJsonObject().get("goods_id").getAsInt());
            for (String key : row.getAsJsonObject().keySet()) {
                item.add(key, row.getAsJsonObject().get(key));
            }
            merged.add(item);
        }
        return merged;
    }
}
