package com.misaren.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's account: tokens, sign-in, sign-up, forgot password and vehicle types.
 */
class DriverEndpoints {

    static void register(StubServer server) {
        StubState state = server.state;
        // Answers every user id, and never 401 or 412: the app's refresh would call itself again.
        server.open("token/generate-token", request -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 200);
            body.put("payload", state.issueToken(request.field("user_id")));
            return new StubServer.Reply(200, body);
        });
    }
}
