// Part of the shop server stand-in: nearby shops, shop pages and services, and service orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class NearApi {
    /** The category_id of the hot shops ("明星店铺") and of the recommended ones ("美食推荐"). */
    private static final String HOT = "8888";
    private static final String RECOMMEND = "9999";
    /** How many hot shops the nearby page shows before "more". */
    private static final int INDEX_HOT = 4;

    static void register(ShopServer shop) {
        shop.on("Near/index", request -> {
            JsonArray hot = new JsonArray();
            JsonArray recommend = new JsonArray();
            for (JsonElement row : shop.table("near_shops")) {
                JsonObject item = row.getAsJsonObject();
                if (flag(item, "hot") && hot.size() < INDEX_HOT) {
                    hot.add(view(item, 0, 0));
                }
                if (flag(item, "recommend")) {
                    JsonObject logo = new JsonObject();
                    logo.addProperty("shop_id", item.get("id").getAsString());
                    logo.add("log_thumb", item.get("logo"));
                    recommend.add(logo);
                }
            }
            JsonObject index = new JsonObject();
            index.add("near_top", shop.table("near_top"));
            index.add("hot_shop", hot);
            index.add("shop_goods", recommend);
            index.add("shop_category", shop.table("industries"));
            return index;
        });
        shop.on("Near/shop", request -> {
            String city = request.get("city");
            String category = request.get("category_id");
            String word = request.get("word");
            double lat = parse(request.get("latitude"));
            double lng = parse(request.get("longitude"));
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("near_shops")) {
                JsonObject item = row.getAsJsonObject();
                boolean inCategory = category.isEmpty()
                        || (HOT.equals(category) ? flag(item, "hot")
                        : RECOMMEND.equals(category) ? flag(item, "recommend")
                        : category.equals(item.get("industry_id").getAsString()));
                boolean named = item.get("shop_name").getAsString().contains(word)
                        || item.get("description").getAsString().contains(word);
                if ((city.isEmpty() || city.equals(item.get("city").getAsString())) && inCategory && named) {
                    rows.add(view(item, lat, lng));
                }
            }
            return page(rows, request, "shop");
        });
        shop.on("Near/shop_detail", request -> {
            JsonObject item = find(shop.table("near_shops"), request.need("shop_id"), "店铺不存在");
            JsonObject detail = new JsonObject();
            detail.add("shop", view(item, 0, 0));
            detail.addProperty("is_favorite", CentreApi.isFavorite(shop, request, "shop", item.get("id").getAsString()) ? 1 : 0);
            return detail;
        });
        shop.on("Near/goods_list", request -> {
            JsonObject item = find(shop.table("near_shops"), request.need("shop_id"), "店铺不存在");
            JsonArray goods = new JsonArray();
            for (JsonElement id : item.getAsJsonArray("goods")) {
                goods.add(GoodsApi.brief(find(shop.table("goods"), id.getAsString(), "商品不存在")));
            }
            return page(goods, request, "list");
        });
        shop.on("Near/goods_seveice", request -> {
            String shopId = request.need("shop_id");
            JsonArray services = new JsonArray();
            for (JsonElement row : shop.table("near_services")) {
                if (row.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) {
                    services.add(row);
                }
            }
            return page(services, request, "list");
        });
        shop.on("Near/goods_seveice_detail", request -> {
            JsonObject service = find(shop.table("near_services"), request.need("id"), "服务不存在");
            JsonObject answer = new JsonObject();
            answer.add("detail", service);
            answer.add("shop", find(shop.table("near_shops"), service.get("shop_id").getAsString(), "店铺不存在"));
            return answer;
        });
        shop.on("Order/shop_service_buy", request -> {
            JsonObject user = request.user();
            JsonObject service = find(shop.table("near_services"), request.need("id"), "服务不存在");
            JsonArray orders = shop.table("service_orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", orders.size() + 1);
            order.addProperty("order_id", "FW" + System.currentTimeMillis() + orders.size());
            order.add("user_id", user.get("user_id"));
            order.add("service_id", service.get("id"));
            order.add("total", service.get("price"));
            order.addProperty("status", 0);
            orders.add(order);
            JsonObject answer = new JsonObject();
            answer.add("order_id", order.get("order_id"));
            answer.add("total", order.get("total"));
            answer.add("zffs", ShopServer.payWays("余额支付"));
            return answer;
        });
        shop.on("Order/shop_service_pay", request -> {
            JsonObject user = request.user();
            String orderId = request.need("order_id");
            JsonObject order = null;
            for (JsonElement row : shop.table("service_orders")) {
                JsonObject item = row.getAsJsonObject();
                if (item.get("order_id").getAsString().equals(orderId)
                        && item.get("user_id").equals(user.get("user_id"))) {
                    order = item;
                }
            }
            if (order == null) {
                throw new ShopServer.Failure("订单不存在");
            }
            if (order.get("status").getAsInt() == 1) {
                throw new ShopServer.Failure("订单已支付");
            }
            BigDecimal total = order.get("total").getAsBigDecimal();
            JsonElement answer = ShopServer.pay(request, user, order.get("order_id").getAsString(), total);
            if (answer == null) {
                order.addProperty("status", 1);
            }
            return answer;
        });
    }

    /** A shop as the app shows it: the row with its shop_id and, from a posted place, its distance. */
    private static JsonObject view(JsonObject item, double lat, double lng) {
        JsonObject shop = item.deepCopy();
        shop.addProperty("shop_id", item.get("id").getAsString());
        if (lat != 0 || lng != 0) {
            double meters = distance(lat, lng, item.get("lat").getAsDouble(), item.get("lng").getAsDouble());
            shop.addProperty("distance", meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000));
        }
        return shop;
    }

    /** Great-circle distance in meters. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** One page by last_id; the cursor -1 (past the end) gives an empty last page. */
    private static JsonObject page(JsonArray rows, ShopServer.Request request, String listKey) {
        int lastId = request.getInt("last_id", 0);
        return ShopServer.page(lastId == -1 ? new JsonArray() : rows, lastId, listKey);
    }

    private static JsonObject find(JsonArray rows, String id, String missing) throws ShopServer.Failure {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new ShopServer.Failure(missing);
    }

    private static boolean flag(JsonObject item, String name) {
        return item.has(name) && item.get(name).getAsInt() == 1;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
