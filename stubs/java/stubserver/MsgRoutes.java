// Part of the stand-in server (see StubServer): the endpoints of the app's Msg area.
package stubserver;

class MsgRoutes {
    static void register(StubServer s) {
    }
}
