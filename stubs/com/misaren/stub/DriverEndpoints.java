package com.misaren.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The driver's account: tokens, sign-in, sign-up, forgot password and vehicle types.
 */
class DriverEndpoints {

    /**
     * A vehicle type of stub-data.json's "vehicleTypes": its name and description by language id,
     * and the rates that fares are computed from (base fare plus a rate per km).
     */
    static class VehicleType {
        String id;
        Map<String, String> name;
        Map<String, String> description;
        double baseFare;
        double perKm;
    }

    static void register(StubServer server) {
        StubState state = server.state;
        // Answers every user id.
        server.open("token/generate-token", request -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 200);
            body.put("payload", state.issueToken(request.field("user_id")));
            return new StubServer.Reply(200, body);
        });
        // 401 unknown email, 402 wrong password, 201 not activated; 200 with the profile.
        server.open("driver/driver-authentication", request -> {
            StubState.Driver driver = state.driverByEmail(request.field("email"));
            if (driver == null)
                return StubServer.Reply.error(401, "Email not registered");
            if (!driver.password.equals(request.field("password")))
                return StubServer.Reply.error(402, "Wrong password");
            if (!driver.active)
                return StubServer.Reply.error(201, "Account not activated");
            driver.deviceId = request.field("device_id");
            driver.deviceToken = request.field("device_token");
            // Signing in puts the driver online, as the app then stores (logout puts them off).
            driver.statuses.put("online_offline", "On");
            Map<String, Object> data = profile(state, driver);
            data.put("notification_status", "Off".equalsIgnoreCase(driver.statuses.get("notification")) ? "off" : "on");
            return StubServer.Reply.ok(data);
        });
        server.open("driver/check-email-exist", request -> state.driverByEmail(request.field("email")) == null
                ? StubServer.Reply.ok(new LinkedHashMap<>())
                : StubServer.Reply.error(409, "Email already registered"));
        // Multipart: the fields and the five files are kept with the new driver.
        server.open("driver/driver-register", request -> {
            if (state.driverByEmail(request.field("email")) != null)
                return StubServer.Reply.error(409, "Email already registered");
            StubState.Driver driver = new StubState.Driver();
            driver.email = request.field("email");
            driver.password = request.field("password");
            driver.firstName = request.field("first_name");
            driver.lastName = request.field("last_name");
            driver.countryCode = request.field("mobile_country_code");
            driver.mobile = request.field("mobile");
            driver.vehicleNumber = request.field("vehicle_number");
            driver.vehicleTypeId = request.field("vehicle_type_id");
            driver.cityId = request.field("city_id");
            driver.languageId = request.field("language_id");
            driver.deviceId = request.field("device_id");
            driver.deviceToken = request.field("device_token");
            driver.files.putAll(request.files);
            driver.fileNames.putAll(request.fileNames);
            state.addDriver(driver);
            return StubServer.Reply.ok(profile(state, driver));
        });
        server.open("driver/driver-forgotpassword", request -> state.driverByEmail(request.field("email")) == null
                ? StubServer.Reply.error(401, "Email not registered")
                : StubServer.Reply.ok(new LinkedHashMap<>()));
        // Names and descriptions in the asked language, else in English ("1").
        server.open("vehicle/get-vehicle-type-driver", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (VehicleType type : state.seed("vehicleTypes", VehicleType[].class)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", type.id);
                row.put("vehicle_type_id", type.id);
                row.put("name", type.name.getOrDefault(request.field("language_id"), type.name.get("1")));
                row.put("description", type.description.getOrDefault(request.field("language_id"), type.description.get("1")));
                rows.add(row);
            }
            return StubServer.Reply.ok(rows);
        });
    }

    /**
     * The driver's profile as sign-in and sign-up answer it; earned and rating as the dashboard's
     * earnings and rating calls answer them.
     */
    private static Map<String, Object> profile(StubState state, StubState.Driver driver) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_id", driver.id);
        data.put("first_name", driver.firstName);
        data.put("last_name", driver.lastName);
        data.put("profile_picture", driver.profilePicture);
        data.put("rating", DashboardEndpoints.rating(state, driver.id));
        data.put("earned", DashboardEndpoints.earned(state, driver.id));
        data.put("email", driver.email);
        data.put("mobile", driver.mobile);
        data.put("currency", state.data.currency);
        return data;
    }
}
