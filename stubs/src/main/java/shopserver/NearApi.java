// Part of the shop server stand-in: nearby shops, shop pages and services.
package shopserver;

class NearApi {
    static void register(ShopServer shop) {
    }
}
