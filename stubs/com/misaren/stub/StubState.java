package com.misaren.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's state, in memory: the seeded data of stub-data.json, the drivers and the
 * tokens issued to them.
 */
public class StubState {

    /**
     * What stub-data.json seeds.
     */
    static class Data {
        String currency;
        List<Language> languages;
        List<Driver> drivers;
    }

    static class Language {
        String id;
        String title;
        Map<String, String> labels;
    }

    /**
     * A registered driver; ids are given out in order.
     */
    static class Driver {
        String id;
        String email;
        String password;
        String firstName;
        String lastName;
        String countryCode;
        String mobile;
        String vehicleNumber;
        String vehicleTypeId;
        String languageId;
        String deviceToken;
        String profilePicture;
        boolean active = true;
        Map<String, String> files = new LinkedHashMap<>();
    }

    Data data;
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    /**
     * The token last issued to each user id.
     */
    final Map<String, String> tokens = new LinkedHashMap<>();
    private int nextId = 1;

    static StubState load() {
        StubState state = new StubState();
        state.data = StubServer.gson.fromJson(StubServer.resource("stub-data.json"), Data.class);
        for (Driver driver : state.data.drivers)
            state.addDriver(driver);
        return state;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    Driver addDriver(Driver driver) {
        driver.id = newId();
        drivers.put(driver.id, driver);
        return driver;
    }

    Driver driverByEmail(String email) {
        for (Driver driver : drivers.values())
            if (driver.email.equalsIgnoreCase(email))
                return driver;
        return null;
    }

    Language language(String id) {
        for (Language language : data.languages)
            if (language.id.equals(id))
                return language;
        return null;
    }

    /**
     * A new token for a known user, or null.
     */
    String issueToken(String userId) {
        if (!drivers.containsKey(userId))
            return null;
        String token = UUID.randomUUID().toString();
        tokens.put(userId, token);
        return token;
    }

    boolean hasToken(String userId, String token) {
        return !token.isEmpty() && token.equals(tokens.get(userId));
    }
}
