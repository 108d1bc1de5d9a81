// Part of the stand-in server (see StubServer): the endpoints of the app's Fanfei area.
package stubserver;

class FanfeiRoutes {
    static void register(StubServer s) {
    }
}
