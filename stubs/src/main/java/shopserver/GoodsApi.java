// Part of the shop server stand-in: goods, categories, search, details and comments.
package shopserver;

class GoodsApi {
    static void register(ShopServer shop) {
    }
}
