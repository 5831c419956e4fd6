// Part of the shop server stand-in: agents and stores.
package shopserver;

class AgentApi {
    static void register(ShopServer shop) {
    }
}
