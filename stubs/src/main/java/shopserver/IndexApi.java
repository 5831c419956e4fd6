// Part of the shop server stand-in: the home feed (Index/index, Index/index_next).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class IndexApi {
    static void register(ShopServer shop) {
        shop.on("Index/index", request -> {
            JsonObject index = new JsonObject();
            index.add("banner", shop.table("banner"));
            index.add("extend", shop.table("extend"));
            JsonObject ads = shop.db.getAsJsonObject("ads");
            for (String key : ads.keySet()) {
                index.add(key, ads.get(key));
            }
            JsonObject msList = new JsonObject();
            JsonArray flash = new JsonArray();
            for (JsonElement goods : shop.table("goods")) {
                if (goods.getAsJsonObject().has("ms_price")) {
                    flash.add(goods);
                }
            }
            // Seconds left until the end of the current hour, when this flash-sale slot closes.
            msList.addProperty("djs_time", 3600 - System.currentTimeMillis() / 1000 % 3600);
            msList.add("list_goods", flash);
            index.add("ms_list", msList);
            JsonObject first = ShopServer.page(shop.table("goods"), 0, "recommend_good");
            index.add("recommend_good", first.get("recommend_good"));
            index.add("last_id", first.get("last_id"));
            return index;
        });
        shop.on("Index/index_next", request ->
                ShopServer.page(shop.table("goods"), request.getInt("last_id", 0), "hot"));
    }
}
