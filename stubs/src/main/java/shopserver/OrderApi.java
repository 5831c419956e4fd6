// Part of the shop server stand-in: cart, orders, payment, reviews and after-sale.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Cart rows (table "carts") are the user's goods, spec key and count; they are priced from the goods
 * table when listed. Orders (table "orders") keep a copy of their goods. An order made by new_buy is a
 * draft (status -1, not listed) until confirm_pay places it: then 0 unpaid, 1 to ship, 2 shipped,
 * 3 to review, 4 done, 5 after-sale.
 */
class OrderApi {
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "待评价", "已完成", "售后中"};
    private static final String SELF_SHOP = "润发自营";

    static void register(ShopServer shop) {
        shop.on("Cart/index", request -> {
            String userId = ShopServer.text(request.user(), "user_id");
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonElement element : shop.table("carts")) {
                JsonObject cart = element.getAsJsonObject();
                if (!userId.equals(ShopServer.text(cart, "user_id"))) {
                    continue;
                }
                JsonObject goods = GoodsApi.goods(shop, ShopServer.text(cart, "goods_id"));
                JsonObject line = line(shop, goods, spec(goods, ShopServer.text(cart, "goods_spec"), ShopServer.text(cart, "goods_spec_ids")));
                line.addProperty("cart_id", ShopServer.text(cart, "id"));
                line.addProperty("goods_num", ShopServer.text(cart, "goods_num"));
                line.addProperty("goods_spec", ShopServer.text(cart, "goods_spec"));
                line.addProperty("goods_spec_ids", ShopServer.text(cart, "goods_spec_ids"));
                group(shops, line).getAsJsonArray("goods_list").add(line);
            }
            JsonObject answer = new JsonObject();
            answer.add("cart_list", values(shops));
            return answer;
        });
        shop.on("Cart/add", request -> {
            String userId = ShopServer.text(request.user(), "user_id");
            JsonObject goods = GoodsApi.goods(shop, request.need("goods_id"));
            String key = request.get("goods_key");
            int num = request.getInt("goods_num", 0);
            for (JsonElement element : shop.table("carts")) {
                JsonObject cart = element.getAsJsonObject();
                if (userId.equals(ShopServer.text(cart, "user_id")) && ShopServer.text(goods, "goods_id").equals(ShopServer.text(cart, "goods_id"))
                        && key.equals(ShopServer.text(cart, "goods_spec"))) {
                    int total = cart.get("goods_num").getAsInt() + num;
                    if (total < 1) {
                        throw new ShopServer.Failure("数量不能小于1");
                    }
                    cart.addProperty("goods_num", total);
                    return null;
                }
            }
            if (num < 1) {
                throw new ShopServer.Failure("请选择数量");
            }
            JsonObject spec = needSpec(goods, key, "");
            JsonObject cart = new JsonObject();
            cart.addProperty("id", ShopServer.nextId(shop.table("carts"), "id"));
            cart.addProperty("user_id", userId);
            cart.addProperty("goods_id", ShopServer.text(goods, "goods_id"));
            cart.addProperty("goods_num", num);
            cart.addProperty("goods_spec", key);
            cart.addProperty("goods_spec_ids", spec == null ? "" : ShopServer.text(spec, "id"));
            shop.table("carts").add(cart);
            return null;
        });
        shop.on("Cart/delete", request -> {
            String userId = ShopServer.text(request.user(), "user_id");
            JsonArray ids = JsonParser.parseString(request.need("cart_ids")).getAsJsonArray();
            if (ids.size() == 0) {
                throw new ShopServer.Failure("请选择要删除的商品");
            }
            removeCarts(shop, userId, ids);
            return null;
        });
        shop.on("Order/new_buy", request -> newBuy(shop, request));
        shop.on("Order/again_buy", request -> {
            JsonObject user = request.user();
            JsonObject order = order(shop, user, request.need("order_id"));
            order.addProperty("address_id", ShopServer.text(needAddress(shop, user, request.get("address_id")), "address_id"));
            return buyBean(shop, user, order);
        });
        shop.on("Order/to_pay", request -> {
            JsonObject user = request.user();
            JsonObject order = order(shop, user, request.need("order_id"));
            if (!"0".equals(ShopServer.text(order, "order_status"))) {
                throw new ShopServer.Failure("订单状态已改变");
            }
            return buyBean(shop, user, order);
        });
        shop.on("Order/confirm_pay", request -> confirmPay(shop, request));
        shop.on("Order/index", request -> {
            String userId = ShopServer.text(request.user(), "user_id");
            int type = request.getInt("type", 0);
            int lastId = request.getInt("last_id", 0);
            if (lastId < 0) {
                throw new ShopServer.Failure("没有更多数据");
            }
            JsonArray rows = new JsonArray();
            JsonArray orders = shop.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                int status = order.get("order_status").getAsInt();
                boolean shown = type == 0 ? status >= 0 : type == 6 ? status == 5 : status == type - 1;
                if (userId.equals(ShopServer.text(order, "user_id")) && shown) {
                    rows.add(order);
                }
            }
            return ShopServer.page(rows, lastId, "list");
        });
        shop.on("Order/confirm_shipping", request -> {
            JsonObject order = order(shop, request.user(), request.need("order_id"));
            needStatus(order, 2, "订单状态已改变");
            setStatus(order, 3);
            return null;
        });
        shop.on("Order/delete", request -> {
            JsonObject order = order(shop, request.user(), request.need("order_id"));
            shop.table("orders").remove(order);
            return null;
        });
        shop.on("Order/evaluate", request -> {
            JsonObject user = request.user();
            JsonObject order = order(shop, user, request.need("order_id"));
            needStatus(order, 3, "该订单不能评价");
            JsonObject item = orderGoods(order, request.need("order_goods_id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("goods_id", ShopServer.text(item, "goods_id"));
            comment.addProperty("nickname", ShopServer.text(user, "nickname"));
            comment.addProperty("headimgurl", ShopServer.text(user, "headimgurl"));
            comment.addProperty("rank", request.getInt("rank", 0));
            comment.addProperty("content", request.need("content"));
            comment.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            comment.add("images", split(request.get("images")));
            shop.table("comments").add(comment);
            setStatus(order, 4);
            return null;
        });
        shop.on("Order/return_order", request -> {
            JsonObject order = order(shop, request.user(), request.need("order_id"));
            needStatus(order, 4, "该订单不能申请售后");
            JsonObject item = orderGoods(order, request.need("order_goods_id"));
            item.addProperty("return_order_type", request.get("return_order_type"));
            item.addProperty("reason", request.need("reason"));
            item.add("return_order_imgs", split(request.get("return_order_imgs")));
            setStatus(order, 5);
            return null;
        });
    }

    /**
     * Makes a draft order of the posted goods: either "carts" (a JSON array of cart lines) or one
     * goods_id with goods_num, goods_spec / goods_spec_ids and the group fields dan and
     * order_group_id: joining a group (order_group_id set) or starting one (group goods bought
     * from its page without dan 1) takes the group price of the spec, the goods or its group_goods row.
     * The order keeps the kind of the goods bought from its page ("to"), which its payment follows.
     */
    private static JsonElement newBuy(ShopServer shop, ShopServer.Request request) throws ShopServer.Failure {
        JsonObject user = request.user();
        JsonArray lines;
        if (!request.get("carts").isEmpty()) {
            lines = JsonParser.parseString(request.get("carts")).getAsJsonArray();
        } else {
            JsonObject line = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_num", "goods_spec", "goods_spec_ids"}) {
                line.addProperty(field, request.get(field));
            }
            lines = new JsonArray();
            lines.add(line);
        }
        JsonObject order = new JsonObject();
        int id = ShopServer.nextId(shop.table("orders"), "id");
        order.addProperty("id", id);
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("user_id", ShopServer.text(user, "user_id"));
        JsonArray goodsList = new JsonArray();
        JsonArray cartIds = new JsonArray();
        double goodsPrice = 0;
        double fee = 0;
        int to = 0;
        boolean group = false;
        for (JsonElement element : lines) {
            JsonObject posted = element.getAsJsonObject();
            JsonObject goods = GoodsApi.goods(shop, ShopServer.text(posted, "goods_id"));
            int num = (int) num(posted, "goods_num");
            if (num < 1) {
                throw new ShopServer.Failure("请选择数量");
            }
            JsonObject spec = needSpec(goods, ShopServer.text(posted, "goods_spec"), ShopServer.text(posted, "goods_spec_ids"));
            JsonObject line = line(shop, goods, spec);
            to = request.get("carts").isEmpty() ? GoodsApi.to(shop, goods) : 0;
            group = !request.get("order_group_id").isEmpty() || to == 2 && !"1".equals(request.get("dan"));
            if (group) {
                line.addProperty("price", groupPrice(shop, goods, spec, ShopServer.text(line, "price")));
                line.addProperty("goods_price", ShopServer.text(line, "price"));
            }
            line.addProperty("order_goods_id", id * 100 + goodsList.size() + 1);
            line.addProperty("goods_num", String.valueOf(num));
            goodsList.add(line);
            goodsPrice += num * num(line, "price");
            fee = Math.max(fee, num(line, "shipping_fee"));
            if (!ShopServer.text(posted, "cart_id").isEmpty()) {
                cartIds.add(ShopServer.text(posted, "cart_id"));
            }
        }
        JsonObject first = goodsList.get(0).getAsJsonObject();
        order.addProperty("shop_id", ShopServer.text(first, "shop_id"));
        order.addProperty("shop_name", ShopServer.text(first, "shop_name"));
        order.add("goods", goodsList);
        order.add("cart_ids", cartIds);
        order.addProperty("goods_price", money(goodsPrice));
        order.addProperty("shipping_fee", fee);
        order.addProperty("actual_payment", money(goodsPrice + fee));
        order.addProperty("order_group_id", request.get("order_group_id"));
        order.addProperty("dan", request.get("dan"));
        order.addProperty("to", to);
        order.addProperty("group", group);
        JsonObject address = defaultAddress(shop, user);
        order.addProperty("address_id", address == null ? "0" : ShopServer.text(address, "address_id"));
        setStatus(order, -1);
        shop.table("orders").add(order);
        return buyBean(shop, user, order);
    }

    /**
     * Places the order at the address and pays it: the balance ("money") checks the pay password
     * and takes the amount at once; weixin answers the request for the WeChat app and
     * alipay the order string for the Alipay SDK, and the order stays unpaid until they report.
     * An exchange goods (kind 6) is paid with points ("jifen") instead. A paid group order starts
     * its team or joins it; a paid exchange or claim goes into the user's records, and owner's-area
     * goods (kind 3) raise a buyer below 普通店主 (level 1) to it.
     */
    private static JsonElement confirmPay(ShopServer shop, ShopServer.Request request) throws ShopServer.Failure {
        JsonObject user = request.user();
        JsonObject order = order(shop, user, request.need("order_id"));
        if (order.get("order_status").getAsInt() > 0) {
            throw new ShopServer.Failure("订单已支付");
        }
        JsonObject address = needAddress(shop, user, request.get("address_id"));
        String payType = request.get("pay_type");
        BigDecimal total = new BigDecimal(ShopServer.text(order, "actual_payment"));
        String to = ShopServer.text(order, "to");
        JsonElement answer = "6".equals(to) ? CentreApi.payPoints(shop, request, user, total)
                : ShopServer.pay(request, user, ShopServer.text(order, "order_id"), total);
        order.addProperty("address_id", ShopServer.text(address, "address_id"));
        order.addProperty("pay_type", payType);
        removeCarts(shop, ShopServer.text(user, "user_id"), order.getAsJsonArray("cart_ids"));
        setStatus(order, answer == null ? 1 : 0);
        if (answer != null) {
            return answer;
        }
        if ("true".equals(ShopServer.text(order, "group"))) {
            if (ShopServer.text(order, "order_group_id").isEmpty()) {
                SpecialApi.start(shop, order, user);
            }
            SpecialApi.join(shop, order);
        }
        JsonObject bought = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        if ("6".equals(to)) {
            SpecialApi.record(request, user, bought, "3", CentreApi.points(total));
        } else if ("4".equals(to)) {
            String list = SpecialApi.lists(shop, "vip_area", bought) ? "1" : SpecialApi.lists(shop, "ling_gou", bought) ? "2" : "";
            if (!list.isEmpty()) {
                SpecialApi.record(request, user, bought, list, ShopServer.text(bought, "price"));
            }
        } else if ("3".equals(to) && user.get("level").getAsInt() < 1) {
            user.addProperty("level", "1");
        }
        return null;
    }

    /**
     * The order as ConfirmOrderActivity shows it (NewBuyBean): its goods by shop, address, pay ways;
     * an exchange goods is a points order (is_point 1), paid with points only.
     */
    private static JsonObject buyBean(ShopServer shop, JsonObject user, JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", ShopServer.text(order, "order_id"));
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonElement goods : order.getAsJsonArray("goods")) {
            group(shops, goods.getAsJsonObject()).getAsJsonArray("goods_list").add(goods);
        }
        bean.add("list", values(shops));
        JsonObject address = address(shop, user, ShopServer.text(order, "address_id"));
        if (address != null) {
            bean.add("address", address);
        }
        boolean points = "6".equals(ShopServer.text(order, "to"));
        bean.addProperty("is_point", points ? 1 : 0);
        JsonArray ways = new JsonArray();
        if (points) {
            JsonObject way = new JsonObject();
            way.addProperty("pay_type", "jifen");
            way.addProperty("pay_name", "积分支付");
            ways.add(way);
        } else {
            ways = ShopServer.payWays("余额支付（剩余¥" + ShopServer.text(user, "money") + "）");
        }
        bean.add("zffs", ways);
        bean.addProperty("goods_price", ShopServer.text(order, "goods_price"));
        bean.add("shipping_fee", order.get("shipping_fee"));
        bean.addProperty("total_price", ShopServer.text(order, "actual_payment"));
        return bean;
    }

    /** One goods line priced from the goods row or its spec, at the flash price (ms_price) for flash goods. */
    private static JsonObject line(ShopServer shop, JsonObject goods, JsonObject spec) {
        String field = GoodsApi.to(shop, goods) == 1 ? "ms_price" : "price";
        String price = ShopServer.text(spec != null && spec.has(field) ? spec : goods, field);
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", ShopServer.text(goods, "goods_id"));
        line.addProperty("goods_name", ShopServer.text(goods, "name"));
        line.addProperty("name", ShopServer.text(goods, "name"));
        line.addProperty("thumb", ShopServer.text(goods, "thumb"));
        line.addProperty("price", price);
        line.addProperty("goods_price", price);
        line.addProperty("goods_spec", spec == null ? "" : ShopServer.text(spec, "key_name"));
        line.addProperty("goods_key_name", spec == null ? "" : ShopServer.text(spec, "key_name"));
        line.addProperty("shipping_fee", goods.has("shipping_fee") ? ShopServer.text(goods, "shipping_fee") : "0");
        // Every goods is the mall's own (shop 0), as Goods/detail says.
        line.addProperty("shop_id", "0");
        line.addProperty("shop_name", SELF_SHOP);
        return line;
    }

    /** The group price of the spec, else of the goods, else of its group_goods row; else price. */
    private static String groupPrice(ShopServer shop, JsonObject goods, JsonObject spec, String price) {
        for (JsonObject row : new JsonObject[]{spec, goods}) {
            if (row != null && row.has("group_price")) {
                return ShopServer.text(row, "group_price");
            }
        }
        JsonObject row = ShopServer.find(shop.table("group_goods"), "goods_id", ShopServer.text(goods, "goods_id"));
        return row == null ? price : ShopServer.text(row, "group_price");
    }

    /** The shop entry of the line's shop in shops, made on first use. */
    private static JsonObject group(Map<String, JsonObject> shops, JsonObject line) {
        JsonObject entry = shops.get(ShopServer.text(line, "shop_id"));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("shop_id", ShopServer.text(line, "shop_id"));
            entry.addProperty("shop_name", ShopServer.text(line, "shop_name"));
            entry.add("goods_list", new JsonArray());
            shops.put(ShopServer.text(line, "shop_id"), entry);
        }
        return entry;
    }

    private static JsonArray values(Map<String, JsonObject> shops) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : shops.values()) {
            array.add(entry);
        }
        return array;
    }

    /** The goods' spec named by its key, key name or id; null when the goods has no specs. */
    private static JsonObject spec(JsonObject goods, String key, String ids) {
        if (!goods.has("goods_spec")) {
            return null;
        }
        for (JsonElement element : goods.getAsJsonArray("goods_spec")) {
            JsonObject spec = element.getAsJsonObject();
            if (!key.isEmpty() && (key.equals(ShopServer.text(spec, "key")) || key.equals(ShopServer.text(spec, "key_name")))
                    || !ids.isEmpty() && ids.equals(ShopServer.text(spec, "id"))) {
                return spec;
            }
        }
        return null;
    }

    private static JsonObject needSpec(JsonObject goods, String key, String ids) throws ShopServer.Failure {
        JsonObject spec = spec(goods, key, ids);
        if (spec == null && goods.has("goods_spec") && goods.getAsJsonArray("goods_spec").size() > 0) {
            throw new ShopServer.Failure("请选择规格");
        }
        return spec;
    }

    private static void removeCarts(ShopServer shop, String userId, JsonArray ids) {
        List<String> remove = new ArrayList<>();
        for (JsonElement id : ids) {
            remove.add(id.getAsString());
        }
        JsonArray carts = shop.table("carts");
        for (int i = carts.size() - 1; i >= 0; i--) {
            JsonObject cart = carts.get(i).getAsJsonObject();
            if (userId.equals(ShopServer.text(cart, "user_id")) && remove.contains(ShopServer.text(cart, "id"))) {
                carts.remove(i);
            }
        }
    }

    /** The user's address with the id; null when there is none. */
    private static JsonObject address(ShopServer shop, JsonObject user, String addressId) {
        for (JsonElement element : shop.table("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (ShopServer.text(user, "user_id").equals(ShopServer.text(address, "user_id")) && addressId.equals(ShopServer.text(address, "address_id"))) {
                return address;
            }
        }
        return null;
    }

    private static JsonObject needAddress(ShopServer shop, JsonObject user, String addressId) throws ShopServer.Failure {
        JsonObject address = address(shop, user, addressId);
        if (address == null) {
            throw new ShopServer.Failure("请选择地址");
        }
        return address;
    }

    /** The user's default address, else the first one; null when the user has none. */
    private static JsonObject defaultAddress(ShopServer shop, JsonObject user) {
        JsonObject found = null;
        for (JsonElement element : shop.table("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (ShopServer.text(user, "user_id").equals(ShopServer.text(address, "user_id"))) {
                if ("1".equals(ShopServer.text(address, "is_default"))) {
                    return address;
                }
                found = found == null ? address : found;
            }
        }
        return found;
    }

    /** The user's order with the id. */
    private static JsonObject order(ShopServer shop, JsonObject user, String orderId) throws ShopServer.Failure {
        for (JsonElement element : shop.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (orderId.equals(ShopServer.text(order, "order_id")) && ShopServer.text(user, "user_id").equals(ShopServer.text(order, "user_id"))) {
                return order;
            }
        }
        throw new ShopServer.Failure("订单不存在");
    }

    private static JsonObject orderGoods(JsonObject order, String orderGoodsId) throws ShopServer.Failure {
        for (JsonElement element : order.getAsJsonArray("goods")) {
            if (orderGoodsId.equals(ShopServer.text(element.getAsJsonObject(), "order_goods_id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ShopServer.Failure("商品不存在");
    }

    private static void needStatus(JsonObject order, int status, String message) throws ShopServer.Failure {
        if (order.get("order_status").getAsInt() != status) {
            throw new ShopServer.Failure(message);
        }
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("order_status", String.valueOf(status));
        order.addProperty("order_status_text", status < 0 ? "待确认" : STATUS[status]);
    }

    private static JsonArray split(String list) {
        JsonArray array = new JsonArray();
        for (String item : list.split(",")) {
            if (!item.isEmpty()) {
                array.add(item);
            }
        }
        return array;
    }

    private static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(ShopServer.text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
