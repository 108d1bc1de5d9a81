// Part of the stand-in server (see StubServer): the endpoints of the app's Index area.
package stubserver;

class IndexRoutes {
    static void register(StubServer s) {
    }
}
