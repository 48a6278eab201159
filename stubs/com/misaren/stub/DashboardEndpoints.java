package com.misaren.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dashboard: online status, rating and earnings, support number, CMS links, logout.
 */
class DashboardEndpoints {

    static void register(StubServer server) {
        StubState state = server.state;
        // Keeps what each type sets: "online_offline" is the driver's online status.
        server.secured("driver/notification-status", request -> {
            StubState.Driver driver = state.drivers.get(request.field("driver_id"));
            if (driver == null)
                return StubServer.Reply.error(404, "No such driver");
            driver.statuses.put(request.field("type"), request.field("status"));
            return StubServer.Reply.ok(new LinkedHashMap<>());
        });
        // The drivers' CMS links of stub-data.json ("cms": code and link).
        Object cms = state.seed("cms", Object.class);
        server.open("cms/get-cms-link", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("driver", cms);
            return StubServer.Reply.ok(data);
        });
    }
}
