package com.misaren.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's profile, credit balance and account settings.
 */
class ProfileEndpoints {

    static void register(StubServer server) {
        StubState state = server.state;
        server.secured("driver/get-driver-profile", request -> {
            StubState.Driver driver = state.drivers.get(request.field("driver_id"));
            if (driver == null)
                return StubServer.Reply.error(404, "No such driver");
            return StubServer.Reply.ok(profile(driver));
        });
        // Keeps each part that is sent; a new picture is kept and gets a URL of its own.
        server.secured("driver/update-driver-profile", request -> {
            StubState.Driver driver = state.drivers.get(request.field("driver_id"));
            if (driver == null)
                return StubServer.Reply.error(404, "No such driver");
            driver.firstName = keep(request, "first_name", driver.firstName);
            driver.lastName = keep(request, "last_name", driver.lastName);
            driver.email = keep(request, "email", driver.email);
            driver.countryCode = keep(request, "mobile_country_code", driver.countryCode);
            driver.mobile = keep(request, "mobile", driver.mobile);
            driver.cityId = keep(request, "city_id", driver.cityId);
            driver.vehicleNumber = keep(request, "vehicle_number", driver.vehicleNumber);
            driver.vehicleModel = keep(request, "vehicle_model", driver.vehicleModel);
            driver.vehicleColor = keep(request, "vehicle_color", driver.vehicleColor);
            driver.vehicleTypeId = keep(request, "vehicle_type_id", driver.vehicleTypeId);
            driver.languageId = keep(request, "language_id", driver.languageId);
            byte[] picture = request.files.get("profile_picture");
            if (picture != null) {
                String name = request.fileNames.get("profile_picture");
                driver.files.put("profile_picture", picture);
                driver.fileNames.put("profile_picture", name);
                driver.profilePicture = server.baseUrl() + "uploads/drivers/" + driver.id + "/" + name;
            }
            return StubServer.Reply.ok(profile(driver));
        });
        // A removed driver is no longer found by email or id, and its tokens are void.
        server.secured("driver/delete-account", request -> {
            StubState.Driver driver = state.drivers.remove(request.field("driver_id"));
            if (driver == null)
                return StubServer.Reply.error(404, "No such driver");
            state.dropTokens(driver.id);
            return StubServer.Reply.ok(new LinkedHashMap<>());
        });
    }

    private static String keep(StubServer.Request request, String name, String current) {
        return request.fields.containsKey(name) ? request.fields.get(name) : current;
    }

    private static Map<String, Object> profile(StubState.Driver driver) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("first_name", driver.firstName);
        data.put("last_name", driver.lastName);
        data.put("email", driver.email);
        data.put("mobile_country_code", driver.countryCode);
        data.put("mobile", driver.mobile);
        data.put("profile_picture", driver.profilePicture);
        data.put("city_id", driver.cityId);
        data.put("vehicle_type_id", driver.vehicleTypeId);
        data.put("vehicle_number", driver.vehicleNumber);
        data.put("vehicle_model", driver.vehicleModel);
        data.put("vehicle_color", driver.vehicleColor);
        data.put("current_balance", driver.balance);
        return data;
    }
}
