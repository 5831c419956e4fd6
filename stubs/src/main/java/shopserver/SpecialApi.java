// Part of the shop server stand-in: group buys, flash sales, special lists and messages.
package shopserver;

class SpecialApi {
    static void register(ShopServer shop) {
    }
}
