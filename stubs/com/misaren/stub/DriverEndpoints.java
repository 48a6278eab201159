package com.misaren.stub;

/**
 * The driver's account: tokens.
 */
class DriverEndpoints {

    static void register(StubServer server) {
        StubState state = server.state;
        // Never 401 or 412: the app's refresh would call itself again.
        server.open("token/generate-token", request -> {
            String token = state.issueToken(request.field("user_id"));
            if (token == null)
                return StubServer.Reply.error(404, "No such user");
            java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
            body.put("status", 200);
            body.put("payload", token);
            return new StubServer.Reply(200, body);
        });
    }
}
