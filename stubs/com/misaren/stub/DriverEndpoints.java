package com.misaren.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
        // The vehicle types of stub-data.json ("vehicleTypes"), each with its id as its type id.
        server.open("vehicle/get-vehicle-type-driver", request -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : state.seed("vehicleTypes", Map[].class)) {
                Map<String, Object> row = new LinkedHashMap<>(type);
                row.put("vehicle_type_id", type.get("id"));
                types.add(row);
            }
            return StubServer.Reply.ok(types);
        });
    }
}
