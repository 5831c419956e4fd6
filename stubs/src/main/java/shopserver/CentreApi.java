// Part of the shop server stand-in: addresses, favourites, points, money, card bag and fans.
package shopserver;

class CentreApi {
    static void register(ShopServer shop) {
    }
}
