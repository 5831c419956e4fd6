// Part of the shop server stand-in: cart, orders, payment, reviews and after-sale.
package shopserver;

class OrderApi {
    static void register(ShopServer shop) {
    }
}
