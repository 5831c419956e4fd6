// Part of the shop server stand-in: school articles, lessons and lesson orders.
package shopserver;

class SchoolApi {
    static void register(ShopServer shop) {
    }
}
