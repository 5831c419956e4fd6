// Part of the shop server stand-in: goods, categories, search, details and comments.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class GoodsApi {
    /** The fields a goods list shows of each goods row. */
    private static final String[] LIST_FIELDS = {"id", "goods_id", "name", "thumb", "price", "market_price", "ms_price"};

    static void register(ShopServer shop) {
        shop.on("Goods/category", request -> {
            JsonArray tops = new JsonArray();
            for (JsonElement row : shop.table("category")) {
                if (ShopServer.text(row, "parent_id").equals("0")) {
                    tops.add(row);
                }
            }
            return tops;
        });
        shop.on("Goods/category_chid", request -> {
            String parentId = request.need("parent_id");
            JsonObject parent = ShopServer.find(shop.table("category"), "id", parentId);
            if (parent == null) {
                throw new ShopServer.Failure("分类不存在");
            }
            // Subcategories grouped into sections by their "type", in the order first met.
            JsonObject sections = new JsonObject();
            for (JsonElement row : shop.table("category")) {
                if (ShopServer.text(row, "parent_id").equals(parentId)) {
                    String type = ShopServer.text(row, "type");
                    if (!sections.has(type)) {
                        sections.add(type, new JsonArray());
                    }
                    sections.getAsJsonArray(type).add(row);
                }
            }
            JsonArray list = new JsonArray();
            for (String type : sections.keySet()) {
                JsonObject section = new JsonObject();
                section.addProperty("type", type);
                section.add("value", sections.get(type));
                list.add(section);
            }
            JsonObject banner = new JsonObject();
            banner.add("ad_code", parent.get("banner"));
            JsonArray banners = new JsonArray();
            banners.add(banner);
            JsonObject answer = new JsonObject();
            answer.add("list_banner", banners);
            answer.add("list", list);
            return answer;
        });
        shop.on("Goods/index", request -> {
            // The category and its subcategories.
            Set<String> catIds = new HashSet<>();
            catIds.add(request.need("cat_id"));
            for (JsonElement row : shop.table("category")) {
                if (catIds.contains(ShopServer.text(row, "parent_id"))) {
                    catIds.add(ShopServer.text(row, "id"));
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("goods")) {
                if (catIds.contains(ShopServer.text(row, "cat_id"))) {
                    rows.add(brief(row));
                }
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });
        shop.on("Goods/search", request -> {
            String word = request.need("word").trim();
            JsonArray rows = new JsonArray();
            for (JsonElement row : shop.table("goods")) {
                if (ShopServer.text(row, "name").contains(word)) {
                    rows.add(brief(row));
                }
            }
            return ShopServer.page(rows, request.getInt("last_id", 0), "list");
        });
        shop.on("Goods/detail", request -> detail(shop, request));
        shop.on("Goods/commentList", request -> {
            JsonArray comments = comments(shop, request.need("goods_id"));
            // The cursor is the number of comments already sent.
            int from = Math.max(0, request.getInt("last_id", 0));
            JsonArray list = new JsonArray();
            for (int i = from; i < comments.size() && list.size() < ShopServer.PAGE; i++) {
                list.add(comments.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("last_id", from + list.size() < comments.size() ? from + list.size() : -1);
            return page;
        });
        shop.on("Goods/goods_poster", request -> {
            JsonObject goods = goods(shop, request.need("goods_id"));
            // The poster carries the sharer's invitation when the sharer is logged in.
            String userId = request.get("user_id").isEmpty() ? "0" : request.get("user_id");
            return new JsonPrimitive("poster/goods_" + ShopServer.text(goods, "goods_id") + "_" + userId + ".png");
        });
        // That poster: the QR code of the goods' link, with the sharer as the inviter.
        shop.onPage("poster/goods_", name -> {
            String[] ids = name.replace(".png", "").split("_");
            String link = shop.url() + "index.php/Api/Goods/content/id/" + ShopServer.text(goods(shop, ids[0]), "goods_id") + "?pid=" + ids[1];
            BitMatrix code;
            try {
                code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
            } catch (WriterException e) {
                throw new IOException(e);
            }
            BufferedImage poster = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 300 * 300; i++) {
                poster.setRGB(i % 300, i / 300, code.get(i % 300, i / 300) ? 0 : 0xFFFFFF);
            }
            return ShopServer.png(poster);
        });
    }

    private static JsonObject detail(ShopServer shop, ShopServer.Request request) throws ShopServer.Failure {
        JsonObject row = goods(shop, request.need("id"));
        JsonObject goods = new JsonObject();
        for (String field : new String[]{"name", "price", "market_price", "sell_count", "shipping_fee"}) {
            goods.add(field, row.get(field));
        }
        JsonArray specs = row.has("goods_spec") ? row.getAsJsonArray("goods_spec") : new JsonArray();
        goods.addProperty("key_name", specs.size() == 0 ? "" : "请选择规格");
        int to = to(shop, row);
        if (to == 1) {
            // A flash sale runs until the end of the current hour, at the flash price.
            goods.add("price", row.get("ms_price"));
            goods.addProperty("ms_day", 3600 - System.currentTimeMillis() / 1000 % 3600);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("to", to);
        if (to == 2) {
            // The group price, the price of buying alone, the team's size and the goods' open teams.
            JsonObject groupGoods = ShopServer.find(shop.table("group_goods"), "goods_id", ShopServer.text(row, "goods_id"));
            goods.add("price", groupGoods.get("group_price"));
            goods.add("market_price", row.get("price"));
            goods.add("group_num", groupGoods.get("group_num"));
            JsonObject group = new JsonObject();
            group.add("group_total", groupGoods.get("group_total"));
            group.add("group", SpecialApi.teams(shop, ShopServer.text(row, "goods_id")));
            detail.add("group", group);
        }
        detail.addProperty("favorite", CentreApi.isFavorite(shop, request, "goods", ShopServer.text(row, "goods_id")) ? 1 : 0);
        detail.add("goods_image", row.has("images") ? row.get("images") : new JsonArray());
        detail.add("goods", goods);
        detail.add("shop", shop.db.get("mall"));
        detail.add("goods_item", row.has("goods_item") ? row.get("goods_item") : new JsonArray());
        detail.add("goods_spec", specs);
        JsonArray comments = comments(shop, ShopServer.text(row, "goods_id"));
        JsonArray latest = new JsonArray();
        for (int i = 0; i < comments.size() && i < 2; i++) {
            latest.add(comments.get(i));
        }
        detail.add("comment", latest);
        return detail;
    }

    /**
     * The goods' kind, as Goods/detail answers it under "to": the row's own (4 claim, 6 exchange),
     * else 3 for the owner's-area goods (upgrades), 1 for flash goods (with a flash price), 2 for
     * group goods (in group_goods), else 0.
     */
    static int to(ShopServer shop, JsonObject row) {
        if (row.has("to")) {
            return row.get("to").getAsInt();
        }
        if (SpecialApi.lists(shop, "dianzhu_goods", row)) {
            return 3;
        }
        if (row.has("ms_price")) {
            return 1;
        }
        return ShopServer.find(shop.table("group_goods"), "goods_id", ShopServer.text(row, "goods_id")) == null ? 0 : 2;
    }

    /** The goods' comments, newest first. */
    private static JsonArray comments(ShopServer shop, String goodsId) {
        JsonArray comments = new JsonArray();
        JsonArray rows = shop.table("comments");
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (ShopServer.text(rows.get(i), "goods_id").equals(goodsId)) {
                comments.add(rows.get(i));
            }
        }
        return comments;
    }

    /** The goods row with this goods_id; refuses an unknown one. */
    static JsonObject goods(ShopServer shop, String goodsId) throws ShopServer.Failure {
        JsonObject row = ShopServer.find(shop.table("goods"), "goods_id", goodsId);
        if (row == null) {
            throw new ShopServer.Failure("商品不存在");
        }
        return row;
    }

    /** A goods row as the goods lists show it. */
    static JsonObject brief(JsonElement row) {
        JsonObject brief = new JsonObject();
        for (String field : LIST_FIELDS) {
            if (row.getAsJsonObject().has(field)) {
                brief.add(field, row.getAsJsonObject().get(field));
            }
        }
        return brief;
    }
}
