// Part of the stand-in server (see StubServer): the endpoints of the app's Integral area.
package stubserver;

class IntegralRoutes {
    static void register(StubServer s) {
    }
}
