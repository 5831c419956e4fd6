// Part of the shop server stand-in: the home feed (Index/index, Index/index_next):
// the recommended goods, then all goods as the hot list, paged by last_id.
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
                    JsonObject row = GoodsApi.brief(goods);
                    row.add("title", goods.getAsJsonObject().get("name"));
                    flash.add(row);
                }
            }
            // Seconds left until the end of the current hour, when this flash-sale slot closes.
            msList.addProperty("djs_time", 3600 - System.currentTimeMillis() / 1000 % 3600);
            msList.add("list_goods", flash);
            index.add("ms_list", msList);
            JsonArray recommend = new JsonArray();
            for (JsonElement goods : shop.table("goods")) {
                if (goods.getAsJsonObject().has("recommend")) {
                    recommend.add(GoodsApi.brief(goods));
                }
            }
            index.add("recommend_good", recommend);
            // The cursor of the hot goods that index_next pages: from the top, -1 when there are none.
            index.addProperty("last_id", shop.table("goods").size() == 0 ? -1 : 0);
            return index;
        });
        shop.on("Index/index_next", request -> {
            JsonArray hot = new JsonArray();
            for (JsonElement goods : shop.table("goods")) {
                hot.add(GoodsApi.brief(goods));
            }
            return ShopServer.page(hot, request.getInt("last_id", 0), "hot");
        });
    }
}
