package com.misaren.stub;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stub server's state, in memory: the seeded data of stub-data.json, the drivers, the tokens
 * issued to them and the trips.
 */
public class StubState {

    /**
     * What stub-data.json seeds.
     */
    static class Data {
        String currency;
        List<Language> languages;
        List<Driver> drivers;
        List<Trip> trips;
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
        String vehicleModel;
        String vehicleColor;
        String vehicleTypeId;
        String cityId;
        String languageId;
        String deviceId;
        String deviceToken;
        String profilePicture = "";
        boolean active = true;
        /**
         * Uploaded files by part name: their names and contents.
         */
        Map<String, String> fileNames = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        /**
         * What driver/notification-status last set, by type ("online_offline", "notification").
         */
        Map<String, String> statuses = new LinkedHashMap<>();
        /**
         * The credit balance driver/get-driver-profile shows.
         */
        double balance;
        /**
         * Messages sent through contact-us/post, and feedback/post's ratings with their messages.
         */
        List<String> contactMessages = new ArrayList<>();
        List<Map<String, String>> feedback = new ArrayList<>();
    }

    /**
     * A rider's trip request, from the stub-only request call to its rating, or a completed trip
     * of stub-data.json's "trips" (TripEndpoints prices it).
     */
    static class Trip {
        String id;
        String riderFirstName;
        String riderLastName;
        String riderMobile;
        double pickupLat;
        double pickupLng;
        String pickupAddress;
        double dropLat;
        double dropLng;
        String dropAddress;
        /**
         * "Now" or "Later", with the time it is wanted at.
         */
        String bookType = "Now";
        String scheduleDatetime;
        String vehicleTypeId;
        String paymentType = "Cash";
        /**
         * new, inprogress, arrive, enroute, complete or cancel.
         */
        String status = "new";
        String driverId;
        Set<String> offeredTo = new HashSet<>();
        Set<String> rejectedBy = new HashSet<>();
        /**
         * Metres.
         */
        double distance;
        double fare;
        Map<String, Double> charges = new LinkedHashMap<>();
        boolean paymentConfirmed;
        String driverRating;
        String driverComment;
        /**
         * The rider's stars for the driver, 1 to 5; null when the rider gave none. A rider's app
         * is not part of this project, so only the seeded trips have them.
         */
        Double riderStars;
        String note = "";
        String couponCode = "";
        double discount;
        /**
         * When the trip was finished ("yyyy-MM-dd HH:mm:ss"), and the map image sent with it.
         */
        String finishDatetime;
        String imageUrl = "";
    }

    Data data;
    /**
     * The whole of stub-data.json, for the parts that read their own section.
     */
    private JsonObject seed;
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    /**
     * Every token issued, with the user it was issued to; each stays valid until logout.
     */
    final Map<String, String> tokens = new LinkedHashMap<>();
    private int nextId = 1;

    static StubState load() {
        StubState state = new StubState();
        state.seed = JsonParser.parseReader(StubServer.resource("stub-data.json")).getAsJsonObject();
        state.data = StubServer.gson.fromJson(state.seed, Data.class);
        for (Driver driver : state.data.drivers)
            state.addDriver(driver);
        for (Trip trip : state.data.trips) {
            trip.id = state.newId();
            state.trips.put(trip.id, trip);
        }
        return state;
    }

    /**
     * A section of stub-data.json as the given type.
     */
    <T> T seed(String section, Class<T> type) {
        return StubServer.gson.fromJson(seed.get(section), type);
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
     * A new token for the user id.
     */
    String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    boolean hasToken(String userId, String token) {
        return userId.equals(tokens.get(token));
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    List<Trip> tripsOf(String driverId) {
        List<Trip> list = new ArrayList<>();
        for (Trip trip : trips.values())
            if (driverId.equals(trip.driverId))
                list.add(trip);
        return list;
    }

    /**
     * A driver's last position, as the app's LocationUpdater writes it to adrivers/<driverId> in
     * the Firebase stand-in.
     */
    static class Position {
        double latitude;
        double longitude;
    }

    /**
     * The driver's last position in adrivers/<driverId>; null when the node is absent (the driver
     * is offline or has had no fix yet).
     */
    Position position(String driverId) {
        return FirebaseDatabase.getInstance().getReference("adrivers").child(driverId).readNow().getValue(Position.class);
    }

    /**
     * What driver/notification-status last kept for the driver under the type ("On", "Off"), for
     * tests; null when nothing was sent.
     */
    public synchronized String status(String driverId, String type) {
        return drivers.get(driverId).statuses.get(type);
    }
}
