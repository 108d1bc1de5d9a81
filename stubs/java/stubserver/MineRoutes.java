// Part of the stand-in server (see StubServer): the endpoints of the app's Mine area.
package stubserver;

class MineRoutes {
    static void register(StubServer s) {
    }
}
