package br.gov.ba.sacdigital.stub;

/**
 * Files hosted beside the app (the firebase_base_url setting): serverinfo.json, which gives the
 * version published for Android and whether the server is open to it.
 */
final class FirebaseRoutes {

    private FirebaseRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/firebase/serverinfo.json", r -> StubServer.Response.ok(s.state.object("serverinfo")));
    }
}
