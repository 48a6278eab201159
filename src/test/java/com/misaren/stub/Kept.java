package com.misaren.stub;

import java.util.List;
import java.util.Map;

/**
 * What the stub server has kept of a driver, for the tests to check against.
 */
public class Kept {

    public static boolean registered(StubServer server, String email) {
        // Registered means the server still finds a driver with this email.
        return server.state.driverByEmail(email) != null;
    }

    public static byte[] picture(StubServer server, String driverId) {
        return server.state.drivers.get(driverId).files.get("profile_picture");
    }

    public static List<String> contactMessages(StubServer server, String driverId) {
        // The server's own list is returned, so it also holds messages kept later.
        return server.state.drivers.get(driverId).contactMessages;
    }

    public static List<Map<String, String>> feedback(StubServer server, String driverId) {
        return server.state.drivers.get(driverId).feedback;
    }
}
