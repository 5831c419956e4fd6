// Part of the shop server stand-in: agents and stores.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Agents and stores (agent.json). agents: one row per region an agent holds, by "user_id", with
 * "level" "1" (city) or "2" (county) and "status" "1" approved or "0" under review;
 * agent_incomes belong to an agent row by "agent_id"; agent_withdrawals to a user. A user's
 * withdrawable agent money is all his incomes plus his (negative) withdrawals.
 * partner_applies holds partner applications. stores: one store per user, "status" "1" open or
 * "0" under review; store_balance belongs to a store by "store_id". industries is the list of
 * store industries (Near/industry, also read by NearApi). Lists that the app starts at last_id 1
 * (the regional screens) take 1 as the first page, so those rows' ids are never 1.
 */
class AgentApi {
    private static final String[] STORE_FIELDS = {"shop_name", "industry", "address", "description",
            "longitude", "latitude", "contact_person", "tel", "shop_logo", "license_img", "idcard_img_zheng",
            "idcard_img_fan", "province_id", "city_id", "district_id", "province", "city", "district", "other_img"};

    static void register(ShopServer shop) {
        // The users' agent and store flags (User/userindex shows them) follow these tables.
        for (JsonElement row : shop.table("agents")) {
            JsonObject user = user(shop, ShopServer.text(row, "user_id"));
            if (user != null && "1".equals(ShopServer.text(row, "status")) && !user.has("isagent")) {
                user.addProperty("isagent", 1);
                user.addProperty("agent_level", Integer.parseInt(ShopServer.text(row, "level")));
            }
        }
        for (JsonElement row : shop.table("stores")) {
            JsonObject user = user(shop, ShopServer.text(row, "user_id"));
            if (user != null) {
                user.addProperty("is_shop", "1".equals(ShopServer.text(row, "status")) ? 1 : 2);
            }
        }

        // Applying
        shop.on("User/application_agency", request -> {
            JsonObject user = request.user();
            String level = request.get("level");
            if (!level.equals("1") && !level.equals("2")) {
                throw new ShopServer.Failure("请选择代理级别");
            }
            String regionKey = level.equals("1") ? "city_id" : "district_id";
            String region = request.get(regionKey);
            if (request.get("province_id").isEmpty() || request.get("city_id").isEmpty() || region.isEmpty()) {
                throw new ShopServer.Failure("请选择代理区域");
            }
            for (JsonElement row : shop.table("agents")) {
                if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id")) && "0".equals(ShopServer.text(row, "status"))) {
                    throw new ShopServer.Failure("您的代理申请正在审核中");
                }
                if (level.equals(ShopServer.text(row, "level")) && region.equals(ShopServer.text(row, regionKey))) {
                    throw new ShopServer.Failure("该区域已有代理");
                }
            }
            JsonObject agent = new JsonObject();
            agent.addProperty("id", ShopServer.nextId(shop.table("agents"), "id"));
            agent.add("user_id", user.get("user_id"));
            agent.addProperty("name", request.need("name"));
            agent.addProperty("phone", request.need("phone"));
            agent.addProperty("level", level);
            StringBuilder area = new StringBuilder();
            for (String key : new String[]{"province_id", "city_id", "district_id"}) {
                agent.addProperty(key, key.equals("district_id") && level.equals("1") ? "" : request.get(key));
                area.append(regionName(shop, agent.get(key).getAsString()));
            }
            agent.addProperty("area", area.toString());
            agent.addProperty("status", "0");
            agent.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            shop.table("agents").add(agent);
            if (!user.has("isagent") || user.get("isagent").getAsInt() == 0) {
                user.addProperty("isagent", 2);
                user.addProperty("agent_level", Integer.parseInt(level));
            }
            return null;
        });
        shop.on("User/application_partner", request -> {
            JsonObject user = request.user();
            JsonArray applies = shop.table("partner_applies");
            for (JsonElement row : applies) {
                if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id")) && "0".equals(ShopServer.text(row, "status"))) {
                    throw new ShopServer.Failure("您的合伙人申请正在审核中");
                }
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", ShopServer.nextId(applies, "id"));
            apply.add("user_id", user.get("user_id"));
            apply.addProperty("name", request.need("name"));
            apply.addProperty("phone", request.need("phone"));
            apply.addProperty("status", "0");
            applies.add(apply);
            return null;
        });

        // The regional agent's own figures, incomes and withdrawals
        shop.on("User/city_regional", request -> {
            JsonObject user = request.user();
            JsonObject agent = agentOf(shop, user, "1");
            JsonObject answer = overview(shop, user, agent, "市级代理");
            JsonArray district = new JsonArray();
            for (JsonElement row : shop.table("agents")) {
                if ("2".equals(ShopServer.text(row, "level")) && "1".equals(ShopServer.text(row, "status"))
                        && ShopServer.text(row, "city_id").equals(ShopServer.text(agent, "city_id"))) {
                    JsonObject item = new JsonObject();
                    item.add("regional_name", row.getAsJsonObject().get("area"));
                    item.addProperty("total_money", money(sum(incomes(shop, row.getAsJsonObject()))));
                    item.add("name", row.getAsJsonObject().get("name"));
                    district.add(item);
                }
            }
            answer.add("district", district);
            return answer;
        });
        shop.on("User/district_regional", request -> {
            JsonObject user = request.user();
            JsonObject agent = agentOf(shop, user, "2");
            JsonObject answer = overview(shop, user, agent, "县级代理");
            JsonObject page = page(incomes(shop, agent), request.getInt("last_id", 1), "list");
            answer.add("list", page.get("list"));
            answer.add("last_id", page.get("last_id"));
            return answer;
        });
        // The user's incomes of all his regions (agent_incomes is kept newest first), in groups by day.
        shop.on("User/regional_list", request -> {
            JsonObject user = request.user();
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("agent_incomes")) {
                if (ShopServer.text(ShopServer.find(shop.table("agents"), "id", ShopServer.text(row, "agent_id")), "user_id").equals(ShopServer.text(user, "user_id"))) {
                    rows.add(row);
                }
            }
            JsonObject page = page(rows, request.getInt("last_id", 1), "list");
            Map<String, JsonObject> days = new LinkedHashMap<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (JsonElement row : page.getAsJsonArray("list")) {
                String date = day.format(new Date(time(row) * 1000));
                JsonObject group = days.get(date);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("date", date);
                    double total = 0;
                    for (JsonElement other : rows) {
                        if (day.format(new Date(time(other) * 1000)).equals(date)) {
                            total += Double.parseDouble(ShopServer.text(other, "amount"));
                        }
                    }
                    group.addProperty("total_money", money(total));
                    group.add("list", new JsonArray());
                    days.put(date, group);
                }
                group.getAsJsonArray("list").add(row);
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            page.add("list", list);
            return page;
        });
        shop.on("User/regional_money", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("money", money(agentMoney(shop, request.user())));
            answer.addProperty("note", "提现申请提交后1-3个工作日到账");
            return answer;
        });
        shop.on("User/regional_withdraw", request -> {
            JsonObject user = request.user();
            if (!ShopServer.text(user, "pay_password").equals(request.get("pay_password"))) {
                throw new ShopServer.Failure("支付密码错误");
            }
            double amount;
            try {
                amount = Double.parseDouble(request.get("money"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                throw new ShopServer.Failure("请输入提现金额");
            }
            if (amount > agentMoney(shop, user) + 1e-9) {
                throw new ShopServer.Failure("可提现余额不足");
            }
            int type = request.getInt("type", 2);
            JsonArray withdrawals = shop.table("agent_withdrawals");
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopServer.nextId(withdrawals, "id"));
            row.add("user_id", user.get("user_id"));
            row.addProperty("text", "提现到" + (type == 1 ? "微信" : type == 3 ? "银行卡" : "支付宝"));
            row.addProperty("amount", money(-amount));
            row.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            withdrawals.add(row);
            return null;
        });
        shop.on("User/regional_withdraw_list", request -> {
            JsonObject user = request.user();
            JsonArray rows = new JsonArray();
            JsonArray withdrawals = shop.table("agent_withdrawals");
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                if (ShopServer.text(withdrawals.get(i), "user_id").equals(ShopServer.text(user, "user_id"))) {
                    rows.add(withdrawals.get(i));
                }
            }
            return page(rows, request.getInt("last_id", 1), "list");
        });

        // Finding agents: approved ones, by level ("type"; 0 for all) or by a word of name or area
        shop.on("User/application_search", request -> {
            String type = request.get("type");
            JsonArray rows = new JsonArray();
            for (JsonElement row : approved(shop)) {
                if (type.isEmpty() || type.equals("0") || type.equals(ShopServer.text(row, "level"))) {
                    rows.add(found(row));
                }
            }
            JsonObject answer = ShopServer.page(rows, request.getInt("last_id", 0), "list");
            JsonArray regional = new JsonArray();
            for (String level : new String[]{"1", "2"}) {
                List<String> areas = new ArrayList<>();
                for (JsonElement row : approved(shop)) {
                    if (level.equals(ShopServer.text(row, "level"))) {
                        areas.add(ShopServer.text(row, "area"));
                    }
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("type", Integer.parseInt(level));
                slot.addProperty("level_name", level.equals("1") ? "市级代理" : "县级代理");
                slot.addProperty("content", String.join("、", areas));
                slot.addProperty("city_count", String.valueOf(areas.size()));
                slot.addProperty("logo", "");
                regional.add(slot);
            }
            answer.add("regional", regional);
            return answer;
        });
        shop.on("User/application_search_submit", request -> {
            String keyword = request.need("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement row : approved(shop)) {
                if (ShopServer.text(row, "name").contains(keyword) || ShopServer.text(row, "area").contains(keyword)) {
                    rows.add(found(row));
                }
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });

        // Stores
        shop.on("Near/industry", request -> shop.table("industries"));
        shop.on("User/apply_shops", request -> {
            JsonObject user = request.user();
            for (JsonElement row : shop.table("stores")) {
                if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id"))) {
                    throw new ShopServer.Failure("1".equals(ShopServer.text(row, "status")) ? "您已开通店铺" : "您的开店申请正在审核中");
                }
            }
            JsonObject store = new JsonObject();
            store.addProperty("id", ShopServer.nextId(shop.table("stores"), "id"));
            store.add("user_id", user.get("user_id"));
            store.addProperty("status", "0");
            fillStore(shop, store, request);
            shop.table("stores").add(store);
            user.addProperty("is_shop", 2);
            return null;
        });
        shop.on("Shop/shop_details", request -> {
            JsonObject store = storeOf(shop, request.user(), false);
            JsonObject answer = new JsonObject();
            for (String key : STORE_FIELDS) {
                answer.add(key, store.get(key));
            }
            answer.addProperty("license", ShopServer.text(store, "license_img"));
            answer.addProperty("industry_name", ShopServer.text(ShopServer.find(shop.table("industries"), "id", ShopServer.text(store, "industry")), "name"));
            JsonArray images = new JsonArray();
            for (String image : ShopServer.text(store, "other_img").split(",")) {
                if (!image.isEmpty()) {
                    images.add(image);
                }
            }
            answer.add("other_img", images);
            return answer;
        });
        shop.on("Shop/updateshop", request -> {
            fillStore(shop, storeOf(shop, request.user(), false), request);
            return null;
        });
        shop.on("Shop/index", request -> {
            JsonObject store = storeOf(shop, request.user(), true);
            JsonArray balance = storeBalance(shop, store);
            JsonObject answer = new JsonObject();
            answer.add("shop_name", store.get("shop_name"));
            answer.add("logo", store.get("shop_logo"));
            answer.addProperty("thumb", ShopServer.text(store, "other_img").split(",")[0]);
            answer.add("address", store.get("address"));
            answer.addProperty("shop_money", money(sum(balance)));
            // This month's figures against last month's: order income, order count, refunds.
            double[] income = monthly(balance, "order", false);
            double[] orders = monthly(balance, "order", true);
            double[] refunds = monthly(balance, "refund", false);
            answer.addProperty("month_profit", money(income[0]));
            answer.addProperty("month_zj", money(Math.abs(income[0] - income[1])));
            answer.addProperty("month_zj_type", income[0] >= income[1] ? "1" : "0");
            answer.addProperty("order_profit", String.valueOf((int) orders[0]));
            answer.addProperty("order_zj", String.valueOf((int) Math.abs(orders[0] - orders[1])));
            answer.addProperty("month_zj_type1", orders[0] >= orders[1] ? "1" : "0");
            answer.addProperty("click_profit", money(-refunds[0]));
            answer.addProperty("click_zj", money(Math.abs(refunds[0] - refunds[1])));
            answer.addProperty("click_zj_type", -refunds[0] >= -refunds[1] ? "1" : "0");
            return answer;
        });
        shop.on("Shop/balance_details", request -> {
            JsonArray rows = new JsonArray();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JsonElement row : storeBalance(shop, storeOf(shop, request.user(), true))) {
                JsonObject item = new JsonObject();
                item.add("id", row.getAsJsonObject().get("id"));
                item.add("text", row.getAsJsonObject().get("text"));
                item.add("amount", row.getAsJsonObject().get("amount"));
                item.addProperty("date", format.format(new Date(time(row) * 1000)));
                rows.add(item);
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });
    }

    /** A page of the regional lists: 1 (or less) is the first page, -1 the end. */
    private static JsonObject page(JsonArray rows, int lastId, String listKey) {
        return ShopServer.page(lastId == -1 ? new JsonArray() : rows, Math.max(lastId, 1) == 1 ? 0 : lastId, listKey);
    }

    /** The header figures of a regional agent's screen. */
    private static JsonObject overview(ShopServer shop, JsonObject user, JsonObject agent, String levelName) {
        JsonArray incomes = incomes(shop, agent);
        JsonObject answer = new JsonObject();
        answer.add("headimgurl", user.get("headimgurl"));
        answer.add("name", agent.get("name"));
        answer.addProperty("level_name", levelName + "·" + ShopServer.text(agent, "area"));
        answer.addProperty("total_money", money(sum(incomes)));
        double[] month = monthly(incomes, null, false);
        double[] count = monthly(incomes, null, true);
        answer.addProperty("month_money", money(month[0]));
        answer.addProperty("money", money(agentMoney(shop, user)));
        answer.addProperty("month_order", String.valueOf((int) count[0]));
        return answer;
    }

    private static JsonObject agentOf(ShopServer shop, JsonObject user, String level) throws ShopServer.Failure {
        for (JsonElement row : approved(shop)) {
            if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id")) && level.equals(ShopServer.text(row, "level"))) {
                return row.getAsJsonObject();
            }
        }
        throw new ShopServer.Failure(level.equals("1") ? "您还不是市级代理" : "您还不是县级代理");
    }

    private static JsonArray approved(ShopServer shop) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : shop.table("agents")) {
            if ("1".equals(ShopServer.text(row, "status"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** An agent as the search lists show it. */
    private static JsonObject found(JsonElement row) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "area", "name", "time"}) {
            item.add(key, row.getAsJsonObject().get(key));
        }
        return item;
    }

    private static JsonArray incomes(ShopServer shop, JsonObject agent) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : shop.table("agent_incomes")) {
            if (ShopServer.text(row, "agent_id").equals(ShopServer.text(agent, "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's agent money that can be withdrawn. */
    private static double agentMoney(ShopServer shop, JsonObject user) {
        double money = 0;
        for (JsonElement row : shop.table("agents")) {
            if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id"))) {
                money += sum(incomes(shop, row.getAsJsonObject()));
            }
        }
        for (JsonElement row : shop.table("agent_withdrawals")) {
            if (ShopServer.text(row, "user_id").equals(ShopServer.text(user, "user_id"))) {
                money += Double.parseDouble(ShopServer.text(row, "amount"));
            }
        }
        return money;
    }

    /** The balance of the user's open store, as its dashboard shows it. */
    static double storeMoney(ShopServer shop, JsonObject user) throws ShopServer.Failure {
        return sum(storeBalance(shop, storeOf(shop, user, true)));
    }

    /** The user's store; open only when needOpen. */
    static JsonObject storeOf(ShopServer shop, JsonObject user, boolean needOpen) throws ShopServer.Failure {
        JsonObject store = ShopServer.find(shop.table("stores"), "user_id", ShopServer.text(user, "user_id"));
        if (store == null) {
            throw new ShopServer.Failure("您还没有店铺");
        }
        if (needOpen && !"1".equals(ShopServer.text(store, "status"))) {
            throw new ShopServer.Failure("店铺正在审核中");
        }
        return store;
    }

    private static void fillStore(ShopServer shop, JsonObject store, ShopServer.Request request) throws ShopServer.Failure {
        if (ShopServer.find(shop.table("industries"), "id", request.get("industry")) == null) {
            throw new ShopServer.Failure("请选择行业");
        }
        for (String key : STORE_FIELDS) {
            store.addProperty(key, key.equals("description") ? request.get(key) : request.need(key));
        }
    }

    /** The store's balance records, newest first. */
    private static JsonArray storeBalance(ShopServer shop, JsonObject store) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : shop.table("store_balance")) {
            if (ShopServer.text(row, "store_id").equals(ShopServer.text(store, "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * This month's and last month's sum of "amount" (or count when counting) over the rows of the
     * type (any when null).
     */
    private static double[] monthly(JsonArray rows, String type, boolean counting) {
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        double[] result = new double[2];
        for (JsonElement row : rows) {
            if (type != null && !type.equals(ShopServer.text(row, "type"))) {
                continue;
            }
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(time(row) * 1000);
            int back = thisMonth - (at.get(Calendar.YEAR) * 12 + at.get(Calendar.MONTH));
            if (back == 0 || back == 1) {
                result[back] += counting ? 1 : Double.parseDouble(ShopServer.text(row, "amount"));
            }
        }
        return result;
    }

    /** The sum of "amount" of the rows. */
    private static double sum(JsonArray rows) {
        double total = 0;
        for (JsonElement row : rows) {
            total += Double.parseDouble(ShopServer.text(row, "amount"));
        }
        return total;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static long time(JsonElement row) {
        return Long.parseLong(ShopServer.text(row, "time"));
    }

    private static String regionName(ShopServer shop, String id) {
        return id.isEmpty() ? "" : ShopServer.text(ShopServer.find(shop.table("regions"), "id", id), "name");
    }

    private static JsonObject user(ShopServer shop, String userId) {
        return ShopServer.find(shop.table("users"), "user_id", userId);
    }
}
