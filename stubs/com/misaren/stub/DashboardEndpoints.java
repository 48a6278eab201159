package com.misaren.stub;

import java.util.LinkedHashMap;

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
    }
}
