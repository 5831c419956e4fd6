// Part of the shop server stand-in: addresses, favourites, points, money, card bag and fans.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's centre. Each row of the tables below belongs to one user by "user_id":
 * addresses, favorites, points (type "1".."4"), balance_log, cards (kind "bank", "ali", "wx"),
 * achievements; fans have the inviter's id in "pid". regions holds the picker's areas by "pid".
 */
class CentreApi {
    /** The names of the four point types (1..4) in the point sums. */
    private static final String[] POINT_NAMES = {"tg", "gl", "fh", "gw"};

    static void register(ShopServer shop) {
        // Addresses
        shop.on("User/address", request -> mine(shop, "addresses", request));
        shop.on("User/edit_address", request -> {
            JsonObject user = request.user();
            JsonObject values = new JsonObject();
            values.addProperty("consignee", need(request, "consignee", "请输入收货人"));
            String mobile = need(request, "mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new ShopServer.Failure("手机号格式错误");
            }
            values.addProperty("mobile", mobile);
            for (String key : new String[]{"province", "city", "district"}) {
                String areaId = need(request, key, "请选择所在地区");
                values.addProperty(key, areaId);
                values.addProperty(key + "_name", row(shop, "regions", "id", areaId).get("name").getAsString());
            }
            values.addProperty("address", need(request, "address", "请输入详细地址"));
            String id = request.get("address_id");
            JsonObject address = id.isEmpty() ? new JsonObject() : find(shop, "addresses", "address_id", id, user);
            if (id.isEmpty()) {
                address.addProperty("address_id", String.valueOf(ShopServer.nextId(shop.table("addresses"), "address_id")));
                address.addProperty("user_id", userId(user));
                shop.table("addresses").add(address);
            }
            for (String key : values.keySet()) {
                address.add(key, values.get(key));
            }
            if ("1".equals(request.get("is_default"))) {
                setDefault(shop, address, user);
            } else {
                address.addProperty("is_default", "0");
            }
            return null;
        });
        shop.on("User/set_address", request -> {
            JsonObject user = request.user();
            setDefault(shop, find(shop, "addresses", "address_id", request.need("address_id"), user), user);
            return null;
        });
        shop.on("User/delete_address", request -> {
            JsonObject user = request.user();
            shop.table("addresses").remove(find(shop, "addresses", "address_id", request.need("id"), user));
            return null;
        });
        shop.on("User/get_city_list", request -> {
            String pid = request.get("city_id");
            if (pid.isEmpty()) {
                pid = request.get("province_id");
            }
            JsonArray list = new JsonArray();
            for (JsonElement row : shop.table("regions")) {
                if (row.getAsJsonObject().get("pid").getAsString().equals(pid.isEmpty() ? "0" : pid)) {
                    JsonObject area = row.getAsJsonObject().deepCopy();
                    area.remove("pid");
                    list.add(area);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });

        // Favourites
        shop.on("User/editFavorite", request -> {
            JsonObject user = request.user();
            String type = request.need("type");
            String dataId = request.need("data_id");
            JsonArray favorites = shop.table("favorites");
            JsonObject saved = null;
            for (JsonElement row : favorites) {
                JsonObject favorite = row.getAsJsonObject();
                if (isMine(favorite, user) && favorite.get("type").getAsString().equals(type)
                        && favorite.get("data_id").getAsString().equals(dataId)) {
                    saved = favorite;
                }
            }
            if ("del".equals(request.get("act"))) {
                favorites.remove(saved);
                return null;
            }
            if (saved != null) {
                return null;
            }
            boolean goods = "goods".equals(type);
            JsonObject data = null;
            for (JsonElement row : shop.table(goods ? "goods" : "near_shops")) {
                if (row.getAsJsonObject().get(goods ? "goods_id" : "id").getAsString().equals(dataId)) {
                    data = row.getAsJsonObject();
                }
            }
            if (data == null) {
                throw new ShopServer.Failure(goods ? "商品不存在" : "店铺不存在");
            }
            JsonObject favorite = new JsonObject();
            favorite.addProperty("id", ShopServer.nextId(favorites, "id"));
            favorite.addProperty("user_id", userId(user));
            favorite.addProperty("type", type);
            favorite.addProperty("data_id", dataId);
            favorite.add("fav_name", data.get(goods ? "name" : "shop_name"));
            favorite.add("thumb", data.get(goods ? "thumb" : "logo"));
            if (goods) {
                favorite.add("price", data.get("price"));
                favorite.add("market_price", data.get("market_price"));
            }
            favorites.add(favorite);
            return null;
        });
        shop.on("User/favorite_list", request -> ShopServer.page(
                mine(shop, "favorites", request, "type", request.need("type")), request.getInt("last_id", 0), "list"));

        // Points
        shop.on("User/my_integral", request -> {
            JsonObject sums = pointSums(shop, request, "_jifen");
            JsonObject answer = new JsonObject();
            answer.add("list", sums);
            return answer;
        });
        shop.on("User/integral_list", request -> ShopServer.page(
                mine(shop, "points", request, "type", request.need("type")), request.getInt("last_id", 0), "list"));

        // Money
        shop.on("Account/withdraw_note", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("money", String.format("%.2f", balance(shop, request.user(), request.get("type"))));
            answer.addProperty("note", "提现金额不能超过可提现额度，1-3个工作日到账");
            return answer;
        });
        shop.on("Account/balance_details", request ->
                ShopServer.page(mine(shop, "balance_log", request), request.getInt("last_id", 0), "list"));
        shop.on("Account/withdraw", request -> {
            JsonObject user = request.user();
            double money = amount(request.get("money"));
            if (!user.get("pay_password").getAsString().equals(request.get("pay_password"))) {
                throw new ShopServer.Failure("支付密码错误");
            }
            boolean store = "2".equals(request.get("utype"));
            double balance = balance(shop, user, request.get("utype"));
            if (money > balance) {
                throw new ShopServer.Failure("余额不足");
            }
            String way = request.get("type");
            JsonObject log = new JsonObject();
            if (store) {
                log.add("store_id", AgentApi.storeOf(shop, user, true).get("id"));
                log.addProperty("type", "withdraw");
            } else {
                user.addProperty("money", String.format("%.2f", balance - money));
                log.addProperty("user_id", userId(user));
            }
            log.addProperty("text", "提现到" + ("1".equals(way) ? "微信" : "3".equals(way) ? "银行卡" : "支付宝"));
            log.addProperty("amount", String.format("-%.2f", money));
            request.log(store ? "store_balance" : "balance_log", log);
            return null;
        });
        shop.on("User/deposit", request -> {
            JsonObject user = request.user();
            double money = amount(request.get("money"));
            String payType = request.need("pay_type");
            JsonObject deposit = new JsonObject();
            int id = ShopServer.nextId(shop.table("deposits"), "id");
            deposit.addProperty("id", id);
            deposit.addProperty("user_id", userId(user));
            deposit.addProperty("money", String.format("%.2f", money));
            deposit.addProperty("pay_type", payType);
            deposit.addProperty("status", 0);
            shop.table("deposits").add(deposit);
            // The deposit stays unpaid until the payment side reports it; nothing here does.
            if ("money".equals(payType)) {
                throw new ShopServer.Failure("请选择支付方式");
            }
            return ShopServer.pay(request, user, "CZ" + id, new BigDecimal(deposit.get("money").getAsString()));
        });

        // Card bag
        shop.on("User/card_bag", request -> {
            JsonObject user = request.user();
            JsonObject answer = new JsonObject();
            answer.add("cart_no", card(shop, user, "bank"));
            answer.add("user_ali", card(shop, user, "ali"));
            answer.add("user_wx", card(shop, user, "wx"));
            return answer;
        });
        shop.on("Account/add_bank", request -> saveCard(shop, request, "bank"));
        shop.on("Account/add_zfb", request -> saveCard(shop, request, "ali"));
        shop.on("Account/add_wx", request -> saveCard(shop, request, "wx"));

        // Fans and more
        shop.on("User/tuijian_list", request -> {
            JsonObject user = request.user();
            List<JsonObject> first = fans(shop, userId(user));
            List<JsonObject> second = new ArrayList<>();
            for (JsonObject fan : first) {
                second.addAll(fans(shop, fan.get("id").getAsString()));
            }
            List<JsonObject> shown = "2".equals(request.get("type")) ? second : first;
            // FansFragment starts at 1 and sends back what it got: here last_id counts pages from 1.
            int page = Math.max(1, request.getInt("last_id", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * ShopServer.PAGE; i < shown.size() && list.size() < ShopServer.PAGE; i++) {
                list.add(shown.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("last_id", page * ShopServer.PAGE < shown.size() ? page + 1 : -1);
            answer.addProperty("first_count", String.valueOf(first.size()));
            answer.addProperty("second_count", String.valueOf(second.size()));
            JsonArray achievements = mine(shop, "achievements", request);
            double total = 0;
            for (JsonElement row : achievements) {
                total += row.getAsJsonObject().get("achievement_money").getAsDouble();
            }
            JsonObject me = new JsonObject();
            JsonObject latest = achievements.size() == 0 ? null : achievements.get(0).getAsJsonObject();
            me.addProperty("month_money", latest == null ? "0.00" : latest.get("achievement_money").getAsString());
            me.addProperty("bili", latest == null ? "0%" : latest.get("bili").getAsString());
            me.addProperty("money", Math.round(total * 100) / 100.0);
            answer.add("me", me);
            return answer;
        });
        shop.on("User/qrcode", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("qr_url", shop.url() + "invite?pid=" + userId(request.user()));
            return answer;
        });
        shop.on("User/achievement_list", request ->
                ShopServer.page(mine(shop, "achievements", request), request.getInt("last_id", 0), "list"));
        shop.on("User/privilege", request -> {
            JsonObject user = request.user();
            String levelId = user.get("level").getAsString();
            JsonObject level = row(shop, "levels", "level_id", levelId);
            JsonObject privilege = row(shop, "privileges", "level_id", levelId);
            JsonObject list = new JsonObject();
            for (String key : new String[]{"nickname", "headimgurl", "realname"}) {
                list.add(key, user.get(key));
            }
            list.addProperty("id", userId(user));
            list.add("level", level.get("icon"));
            list.add("level_name", level.get("level_name"));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.add("jifen", pointSums(shop, request, "_jifne"));
            List<JsonObject> first = fans(shop, userId(user));
            int second = 0;
            for (JsonObject fan : first) {
                second += fans(shop, fan.get("id").getAsString()).size();
            }
            answer.addProperty("zy_count", first.size());
            answer.addProperty("yy_count", String.valueOf(second));
            answer.addProperty("level_id", levelId);
            for (String key : new String[]{"title", "jl_content", "sj_content"}) {
                answer.add(key, privilege.get(key));
            }
            return answer;
        });
    }

    private static String userId(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static boolean isMine(JsonObject row, JsonObject user) {
        return row.get("user_id").getAsString().equals(userId(user));
    }

    /** The caller's rows of a table, in table order; with key and value, only rows where key has that value. */
    private static JsonArray mine(ShopServer shop, String table, ShopServer.Request request, String... filter)
            throws ShopServer.Failure {
        JsonObject user = request.user();
        JsonArray rows = new JsonArray();
        for (JsonElement row : shop.table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (isMine(object, user) && (filter.length == 0 || object.get(filter[0]).getAsString().equals(filter[1]))) {
                rows.add(object);
            }
        }
        return rows;
    }

    /** The caller's row of a table whose key is id; refused when there is none. */
    private static JsonObject find(ShopServer shop, String table, String key, String id, JsonObject user)
            throws ShopServer.Failure {
        for (JsonElement row : shop.table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.get(key).getAsString().equals(id) && isMine(object, user)) {
                return object;
            }
        }
        throw new ShopServer.Failure("记录不存在");
    }

    private static String need(ShopServer.Request request, String field, String message) throws ShopServer.Failure {
        String value = request.get(field).trim();
        if (value.isEmpty()) {
            throw new ShopServer.Failure(message);
        }
        return value;
    }

    /** The row of a table whose key is value; refused when there is none. */
    private static JsonObject row(ShopServer shop, String table, String key, String value) throws ShopServer.Failure {
        for (JsonElement row : shop.table(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        throw new ShopServer.Failure("记录不存在");
    }

    /** Whether the caller, when logged in, keeps the goods or shop (type) among the favourites that User/editFavorite keeps. */
    static boolean isFavorite(ShopServer shop, ShopServer.Request request, String type, String dataId) {
        JsonObject user;
        try {
            user = request.user();
        } catch (ShopServer.Failure notLoggedIn) {
            return false;
        }
        for (JsonElement row : shop.table("favorites")) {
            if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id")) && ShopServer.text(row, "type").equals(type)
                    && ShopServer.text(row, "data_id").equals(dataId)) {
                return true;
            }
        }
        return false;
    }

    /** Makes row the user's only default address. */
    private static void setDefault(ShopServer shop, JsonObject row, JsonObject user) {
        for (JsonElement other : shop.table("addresses")) {
            if (isMine(other.getAsJsonObject(), user)) {
                other.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        row.addProperty("is_default", "1");
    }

    /**
     * Pays an exchange with points ("jifen"), one point a yuan, after the pay password: refuses when
     * the user's points are short, else takes them from the shopping points (type 4) first, then
     * types 3, 2 and 1, with a history row for each type drawn on. Answers null, as a paid balance does.
     */
    static JsonElement payPoints(ShopServer shop, ShopServer.Request request, JsonObject user, BigDecimal total)
            throws ShopServer.Failure {
        if (!"jifen".equals(request.get("pay_type"))) {
            throw new ShopServer.Failure("请选择支付方式");
        }
        ShopServer.checkPayPassword(request, user);
        JsonObject sums = pointSums(shop, request, "");
        double left = Double.parseDouble(points(total));
        if (sums.get("jifen").getAsDouble() < left) {
            throw new ShopServer.Failure("积分不足");
        }
        for (int type = 4; type >= 1 && left > 0; type--) {
            double taken = Math.min(left, sums.get(POINT_NAMES[type - 1]).getAsDouble());
            if (taken > 0) {
                JsonObject log = new JsonObject();
                log.addProperty("user_id", userId(user));
                log.addProperty("type", String.valueOf(type));
                log.addProperty("text", "积分兑换");
                log.addProperty("amount", String.format("-%.0f", taken));
                request.log("points", log);
                left -= taken;
            }
        }
        return null;
    }

    /** The points that an amount of yuan costs, one point a yuan. */
    static String points(BigDecimal total) {
        return total.setScale(0, RoundingMode.CEILING).toPlainString();
    }

    /** Sums of the caller's four point types as tg, gl, fh, gw (types 1..4) + suffix, and their total "jifen". */
    static JsonObject pointSums(ShopServer shop, ShopServer.Request request, String suffix)
            throws ShopServer.Failure {
        double[] sums = new double[4];
        for (JsonElement row : mine(shop, "points", request)) {
            sums[row.getAsJsonObject().get("type").getAsInt() - 1] += row.getAsJsonObject().get("amount").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        double total = 0;
        for (int i = 0; i < 4; i++) {
            answer.addProperty(POINT_NAMES[i] + suffix, String.format("%.0f", sums[i]));
            total += sums[i];
        }
        answer.addProperty("jifen", String.format("%.0f", total));
        return answer;
    }

    /** The balance that a withdrawal of this type draws on: 2 is the user's store's, as its dashboard shows it; else the user's own. */
    private static double balance(ShopServer shop, JsonObject user, String type) throws ShopServer.Failure {
        return "2".equals(type) ? AgentApi.storeMoney(shop, user) : user.get("money").getAsDouble();
    }

    private static double amount(String text) throws ShopServer.Failure {
        try {
            double money = Double.parseDouble(text);
            if (money > 0) {
                return money;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ShopServer.Failure("请输入正确的金额");
    }

    /** The user's card of a kind, with is_set 1; or just is_set 0 when none is bound. */
    private static JsonObject card(ShopServer shop, JsonObject user, String kind) {
        for (JsonElement row : shop.table("cards")) {
            JsonObject card = row.getAsJsonObject();
            if (isMine(card, user) && card.get("kind").getAsString().equals(kind)) {
                JsonObject answer = card.deepCopy();
                answer.addProperty("is_set", 1);
                return answer;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("is_set", 0);
        return none;
    }

    /** Binds the user's card of a kind, or changes the bound one, after the SMS code sent to the user's phone. */
    private static JsonElement saveCard(ShopServer shop, ShopServer.Request request, String kind)
            throws ShopServer.Failure {
        JsonObject user = request.user();
        String[] fields = "bank".equals(kind)
                ? new String[]{"name", "phone", "cart_no", "card_no", "bank_address"}
                : new String[]{"name", "cart_no", "card_no", "img"};
        JsonObject values = new JsonObject();
        for (String field : fields) {
            values.addProperty(field, need(request, field, "请填写完整信息"));
        }
        UserApi.checkCode(user.get("phone").getAsString(), request.get("code"));
        JsonObject card = null;
        for (JsonElement row : shop.table("cards")) {
            if (isMine(row.getAsJsonObject(), user) && row.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                card = row.getAsJsonObject();
            }
        }
        if (card == null) {
            card = new JsonObject();
            card.addProperty("id", String.valueOf(ShopServer.nextId(shop.table("cards"), "id")));
            card.addProperty("user_id", userId(user));
            card.addProperty("kind", kind);
            shop.table("cards").add(card);
        }
        for (String field : fields) {
            card.add(field, values.get(field));
        }
        return null;
    }

    /** The fans that the user with this id invited, as the app lists them. */
    private static List<JsonObject> fans(ShopServer shop, String pid) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement row : shop.table("fans")) {
            if (row.getAsJsonObject().get("pid").getAsString().equals(pid)) {
                fans.add(row.getAsJsonObject());
            }
        }
        return fans;
    }
}
