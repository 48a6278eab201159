package com.misaren.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dashboard: online status, rating and earnings, support number, CMS links, logout.
 */
class DashboardEndpoints {

    /**
     * The "support" section of stub-data.json: the number the panic button dials.
     */
    static class Support {
        String callUs;
    }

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
        server.secured("driver/get-drivers-average-rating", request -> {
            String driverId = request.field("driver_id");
            if (!state.drivers.containsKey(driverId))
                return StubServer.Reply.error(404, "No such driver");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rating", rating(state, driverId));
            return StubServer.Reply.ok(data);
        });
        server.secured("driver/get-drivers-total-earning", request -> {
            String driverId = request.field("driver_id");
            if (!state.drivers.containsKey(driverId))
                return StubServer.Reply.error(404, "No such driver");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("earned", earned(state, driverId));
            return StubServer.Reply.ok(data);
        });
        server.secured("setting/support-contact-no", request -> {
            if (!state.drivers.containsKey(request.field("user_id")))
                return StubServer.Reply.error(404, "No such user");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("call_us", state.seed("support", Support.class).callUs);
            return StubServer.Reply.ok(data);
        });
        // The driver's CMS pages in the asked language, from the "cms" section of stub-data.json.
        server.secured("cms/get-cms-link", request -> {
            String languageId = request.field("language_id");
            if (state.language(languageId) == null)
                return StubServer.Reply.error(404, "No such language");
            List<Map<String, Object>> driver = new ArrayList<>();
            for (Map.Entry<String, String> page : state.seed("cms", Links.class).entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("code", page.getKey());
                row.put("link", page.getValue() + "?language_id=" + languageId);
                driver.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("driver", driver);
            return StubServer.Reply.ok(data);
        });
        // Ends the session: the user's tokens are dropped and the driver goes offline.
        server.secured("common/logout", request -> {
            StubState.Driver driver = state.drivers.get(request.field("user_id"));
            if (driver == null)
                return StubServer.Reply.error(404, "No such user");
            state.dropTokens(driver.id);
            driver.statuses.put("online_offline", "Off");
            return StubServer.Reply.ok(new LinkedHashMap<>());
        });
    }

    /**
     * The "cms" section of stub-data.json: each page's code and link.
     */
    static class Links extends LinkedHashMap<String, String> {
    }

    /**
     * The driver's rating: the average of the riders' stars over the driver's completed trips, to
     * one place; 0 without any.
     */
    static BigDecimal rating(StubState state, String driverId) {
        double sum = 0;
        int count = 0;
        for (StubState.Trip trip : state.tripsOf(driverId)) {
            if ("complete".equals(trip.status) && trip.riderStars != null) {
                sum += trip.riderStars;
                count++;
            }
        }
        return round(count == 0 ? 0 : sum / count, 1);
    }

    /**
     * The sum of the fares of the driver's completed trips, to the cent.
     */
    static BigDecimal earned(StubState state, String driverId) {
        double sum = 0;
        for (StubState.Trip trip : state.tripsOf(driverId))
            if ("complete".equals(trip.status))
                sum += trip.fare;
        return round(sum, 2);
    }

    private static BigDecimal round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP);
    }
}
