package com.misaren.stub;

import com.google.firebase.database.FirebaseDatabase;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.misaren.stub.StubServer.Reply;
import com.misaren.stub.StubServer.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Trips: the stub-only calls of a rider's app (request, cancel), offers through the Firebase
 * stand-in (assigntrip/&lt;driverId&gt;, which LocationUpdater watches), the trip's steps, receipt,
 * rating, My Jobs and the directions route.
 */
class TripEndpoints {

    /**
     * The directions route's path; the points follow it, "lng,lat;lng,lat".
     */
    static final String DIRECTIONS = "directions/v5/mapbox/driving/";
    /**
     * Routes are driven at 30 km/h, in metres per second.
     */
    private static final double SPEED = 30 / 3.6;

    /**
     * A coupon of stub-data.json's "coupons": a fixed amount off the trip.
     */
    static class Coupon {
        String code;
        double amount;
    }

    static void register(StubServer server) {
        StubState state = server.state;
        List<DriverEndpoints.VehicleType> vehicleTypes = Arrays.asList(state.seed("vehicleTypes", DriverEndpoints.VehicleType[].class));
        List<Coupon> coupons = Arrays.asList(state.seed("coupons", Coupon[].class));
        for (StubState.Trip trip : state.trips.values())
            price(trip, vehicleTypes);

        // A rider's request: "Now" is offered to every online driver of its vehicle type, "Later"
        // is booked on the first of them as an upcoming trip.
        server.open("rider/request-trip", request -> {
            DriverEndpoints.VehicleType type = vehicleType(vehicleTypes, request.field("vehicle_type_id"));
            if (type == null)
                return Reply.error(400, "No such vehicle type");
            StubState.Trip trip = new StubState.Trip();
            trip.vehicleTypeId = type.id;
            trip.riderFirstName = request.field("first_name");
            trip.riderLastName = request.field("last_name");
            trip.riderMobile = request.field("mobile");
            trip.pickupLat = Double.parseDouble(request.field("start_latitude"));
            trip.pickupLng = Double.parseDouble(request.field("start_longitude"));
            trip.pickupAddress = request.field("start_address");
            trip.dropLat = Double.parseDouble(request.field("finish_latitude"));
            trip.dropLng = Double.parseDouble(request.field("finish_longitude"));
            trip.dropAddress = request.field("finish_address");
            trip.note = request.field("note");
            if (!request.field("payment_type").isEmpty())
                trip.paymentType = request.field("payment_type");
            if (request.field("book_type").equalsIgnoreCase("Later")) {
                trip.bookType = "Later";
                trip.scheduleDatetime = request.field("schedule_datetime");
                if (time(trip.scheduleDatetime) == null)
                    return Reply.error(400, "schedule_datetime must be yyyy-MM-dd HH:mm");
            } else {
                trip.scheduleDatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            }
            if (!request.field("coupon_code").isEmpty()) {
                Coupon coupon = coupon(coupons, request.field("coupon_code"));
                if (coupon == null)
                    return Reply.error(400, "No such coupon");
                trip.couponCode = coupon.code;
                trip.discount = coupon.amount;
            }
            price(trip, vehicleTypes);
            List<StubState.Driver> drivers = onlineDrivers(state, trip);
            if (drivers.isEmpty())
                return Reply.error(404, "No driver online");
            trip.id = state.newId();
            state.trips.put(trip.id, trip);
            if (trip.bookType.equals("Later"))
                trip.driverId = drivers.get(0).id;
            else
                offer(trip, drivers);
            return Reply.ok(row("trip_id", trip.id, "driver_id", trip.driverId, "offered_to", trip.offeredTo));
        });
        // The rider cancels: every driver it was offered or given to hears "cancel".
        server.open("rider/cancel-trip", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            if (trip.status.equals("complete") || trip.status.equals("cancel"))
                return Reply.error(400, "Trip is " + trip.status);
            trip.status = "cancel";
            for (String driverId : trip.offeredTo)
                if (!trip.rejectedBy.contains(driverId) && !driverId.equals(trip.driverId))
                    assign(driverId, "cancel", trip.id);
            if (trip.driverId != null)
                assign(trip.driverId, "cancel", trip.id);
            return Reply.ok(row());
        });

        // The trips offered to the driver that nobody has taken; 200 with none too.
        server.secured("trip/get-new-trip-driver", request -> {
            String driverId = request.field("driver_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (StubState.Trip trip : state.trips.values())
                if (trip.status.equals("new") && trip.driverId == null && trip.offeredTo.contains(driverId)
                        && !trip.rejectedBy.contains(driverId))
                    list.add(row("trip_id", trip.id, "schedule_datetime", trip.scheduleDatetime,
                            "book_type", trip.bookType, "total_price", money(total(trip)),
                            "start_address", trip.pickupAddress, "finish_address", trip.dropAddress));
            return Reply.ok(list);
        });
        // Taking an offer, or starting an upcoming trip; the others offered it hear that it went.
        server.secured("trip/accept-trip", request -> {
            String driverId = request.field("driver_id");
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            if (trip.status.equals("cancel"))
                return Reply.error(403, "Trip cancelled by the rider");
            boolean offered = trip.driverId == null && trip.offeredTo.contains(driverId) && !trip.rejectedBy.contains(driverId);
            if (!trip.status.equals("new") || !(offered || driverId.equals(trip.driverId)))
                return Reply.error(400, "Trip already accepted by a driver");
            trip.driverId = driverId;
            trip.status = "inprogress";
            for (String other : trip.offeredTo)
                if (!other.equals(driverId) && !trip.rejectedBy.contains(other))
                    assign(other, "push_another_driver_accept_trip", trip.id);
            return Reply.ok(row());
        });
        // The offer is never made to this driver again.
        server.secured("trip/reject-trip-driver", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            if (trip.status.equals("cancel"))
                return Reply.error(403, "Trip cancelled by the rider");
            trip.rejectedBy.add(request.field("driver_id"));
            return Reply.ok(row());
        });
        server.secured("trip/get-trip-details", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            if (trip.status.equals("cancel"))
                return Reply.error(403, "Trip cancelled by the rider");
            return Reply.ok(row("trip_id", trip.id, "status", trip.status,
                    "start_latitude", String.valueOf(trip.pickupLat), "start_longitude", String.valueOf(trip.pickupLng),
                    "finish_latitude", String.valueOf(trip.dropLat), "finish_longitude", String.valueOf(trip.dropLng),
                    "start_address", trip.pickupAddress, "finish_address", trip.dropAddress,
                    "mobile", trip.riderMobile, "consumer_name", trip.riderFirstName + " " + trip.riderLastName,
                    "consumer_photo", "", "note", trip.note));
        });
        server.secured("trip/arrive-driver", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "inprogress");
            if (refused != null)
                return refused;
            if (!request.field("driver_id").equals(trip.driverId))
                return Reply.error(400, "Not this driver's trip");
            trip.status = "arrive";
            return Reply.ok(row("status", trip.status));
        });
        server.secured("trip/start-trip", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "arrive");
            if (refused != null)
                return refused;
            trip.status = "enroute";
            return Reply.ok(row("status", trip.status));
        });
        // Toll or parking, added up by code, while the trip runs.
        server.secured("trip/add-additional-charges", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "inprogress", "arrive", "enroute");
            if (refused != null)
                return refused;
            String code = request.field("code");
            if (!code.equals("TOLL_TAX") && !code.equals("PARKING"))
                return Reply.error(400, "Charge code must be TOLL_TAX or PARKING");
            double amount;
            try {
                amount = Double.parseDouble(request.field("amount"));
            } catch (NumberFormatException e) {
                return Reply.error(400, "Amount must be a number");
            }
            trip.charges.merge(code, amount, Double::sum);
            return Reply.ok(row("code", code, "amount", trip.charges.get(code)));
        });
        // The fare: the vehicle type's base fare and rate per km over the distance from the start
        // to the finish point sent; the total adds the charges and takes off the discount.
        server.secured("trip/finish-trip", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "enroute");
            if (refused != null)
                return refused;
            trip.pickupLat = Double.parseDouble(request.field("start_latitude"));
            trip.pickupLng = Double.parseDouble(request.field("start_longitude"));
            trip.dropLat = Double.parseDouble(request.field("finish_latitude"));
            trip.dropLng = Double.parseDouble(request.field("finish_longitude"));
            if (!request.field("finish_address").isEmpty())
                trip.dropAddress = request.field("finish_address");
            price(trip, vehicleTypes);
            trip.imageUrl = request.field("image_url");
            trip.finishDatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            trip.status = "complete";
            return Reply.ok(row("trip_id", trip.id, "total_price", money(total(trip)), "distance", trip.distance));
        });
        server.secured("trip/trip-receipt", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "complete");
            if (refused != null)
                return refused;
            return Reply.ok(row("trip_id", trip.id, "consumer_profile_image", "",
                    "consumer_first_name", trip.riderFirstName, "consumer_last_name", trip.riderLastName,
                    "total_price", money(total(trip)), "distance", trip.distance,
                    "start_address", trip.pickupAddress, "finish_address", trip.dropAddress,
                    "payment_type", trip.paymentType, "discount", trip.discount,
                    "toll_tax_charge", trip.charges.getOrDefault("TOLL_TAX", 0.0),
                    "parking_charge", trip.charges.getOrDefault("PARKING", 0.0)));
        });
        server.secured("trip/confirm-trip-payment", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "complete");
            if (refused != null)
                return refused;
            trip.paymentConfirmed = true;
            return Reply.ok(row());
        });
        // The driver's rating of the rider, 1 to 5 stars, with an optional comment.
        server.secured("trip/rating-trip", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            Reply refused = refuseStep(trip, "complete");
            if (refused != null)
                return refused;
            double rating;
            try {
                rating = Double.parseDouble(request.field("driver2consumer_rating"));
            } catch (NumberFormatException e) {
                rating = 0;
            }
            if (rating < 1 || rating > 5)
                return Reply.error(400, "Rating must be 1 to 5");
            trip.driverRating = request.field("driver2consumer_rating");
            trip.driverComment = request.field("driver2consumer_comment");
            return Reply.ok(row());
        });

        // My Jobs: upcoming are the bookings given to the driver and not yet started; in progress
        // are the started ones and the finished cash trips whose payment is not confirmed; past
        // are the others. Upcoming and in progress soonest first, past latest first.
        server.secured("trip/get-driver-trips", request -> {
            List<StubState.Trip> upcoming = new ArrayList<>(), inProgress = new ArrayList<>(), past = new ArrayList<>();
            for (StubState.Trip trip : state.tripsOf(request.field("driver_id"))) {
                if (trip.status.equals("new"))
                    upcoming.add(trip);
                else if (!trip.status.equals("cancel") && !(trip.status.equals("complete")
                        && (trip.paymentConfirmed || !trip.paymentType.equalsIgnoreCase("cash"))))
                    inProgress.add(trip);
                else
                    past.add(trip);
            }
            Comparator<StubState.Trip> byTime = Comparator.comparing(trip -> trip.scheduleDatetime);
            upcoming.sort(byTime);
            inProgress.sort(byTime);
            past.sort(byTime.reversed());
            return Reply.ok(row("upcomingTrips", tripRows(vehicleTypes, upcoming),
                    "inprogressTrips", tripRows(vehicleTypes, inProgress),
                    "pastTrips", tripRows(vehicleTypes, past)));
        });
        server.secured("trip/get-past-trip-details", request -> {
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            List<Map<String, Object>> charges = new ArrayList<>();
            for (Map.Entry<String, Double> charge : trip.charges.entrySet())
                charges.add(row("code", charge.getKey(), "amount", money(charge.getValue())));
            return Reply.ok(row("trip_id", trip.id, "image_url", trip.imageUrl,
                    "trip_datetime", trip.finishDatetime != null ? trip.finishDatetime : trip.scheduleDatetime + ":00",
                    "trip_fare", money(total(trip)), "total_price", money(trip.fare),
                    "vehicle_name", vehicleType(vehicleTypes, trip.vehicleTypeId).name.get("1"),
                    "payment_type", trip.paymentType,
                    "consumer_name", trip.riderFirstName, "consumer_last_name", trip.riderLastName,
                    "consumer2driver_rating", trip.driverRating == null ? "" : trip.driverRating,
                    "comment", trip.driverComment == null ? "" : trip.driverComment,
                    "additional_charge", charges,
                    "toll_tax_charge", trip.charges.getOrDefault("TOLL_TAX", 0.0),
                    "parking_charge", trip.charges.getOrDefault("PARKING", 0.0),
                    "discount", trip.discount == 0 ? "" : money(trip.discount), "coupon_code", trip.couponCode));
        });
        // The driver gives an upcoming booking back: it is offered to the other online drivers.
        server.secured("trip/cancel-driver-trip", request -> {
            String driverId = request.field("driver_id");
            StubState.Trip trip = state.trips.get(request.field("trip_id"));
            if (trip == null)
                return Reply.error(404, "No such trip");
            if (!trip.status.equals("new") || !driverId.equals(trip.driverId))
                return Reply.error(400, "Not an upcoming trip of this driver");
            trip.driverId = null;
            trip.rejectedBy.add(driverId);
            offer(trip, onlineDrivers(state, trip));
            return Reply.ok(row());
        });

        // Mapbox Directions: a straight line through the points, at SPEED.
        server.open(DIRECTIONS, request -> {
            // Unlike the Mapbox Directions API, which routes along the road network, fills in
            // steps when asked and names waypoints after nearby roads, this reply reads only the
            // coordinates in the path and ignores every query option, including the access token.
            // It adds up the Haversine distances between consecutive points, derives the duration
            // from SPEED, leaves the steps and waypoint names empty, and encodes just the given
            // points as the geometry.
            List<Point> points = new ArrayList<>();
            for (String lngLat : request.path().substring(request.path().indexOf(DIRECTIONS) + DIRECTIONS.length()).split(";")) {
                String[] parts = lngLat.split(",");
                points.add(Point.fromLngLat(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])));
            }
            if (points.size() < 2)
                return new Reply(422, row("code", "InvalidInput", "message", "At least two points are needed"));
            double distance = 0;
            List<Map<String, Object>> waypoints = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (i > 0)
                    distance += distance(points.get(i - 1).latitude(), points.get(i - 1).longitude(), point.latitude(), point.longitude());
                waypoints.add(row("name", "", "location", Arrays.asList(point.longitude(), point.latitude())));
            }
            double duration = distance / SPEED;
            Map<String, Object> leg = row("distance", distance, "duration", duration, "summary", "", "steps", new ArrayList<>());
            Map<String, Object> route = row("distance", distance, "duration", duration, "weight", duration,
                    "weight_name", "routability", "geometry", PolylineUtils.encode(points, 6), "legs", Arrays.asList(leg));
            return new Reply(200, row("code", "Ok", "routes", Arrays.asList(route), "waypoints", waypoints,
                    "uuid", UUID.randomUUID().toString()));
        });
    }

    /**
     * Null when the trip may take the step from one of the given statuses; else 404 for no trip,
     * 403 for a cancelled one, 400 for another status.
     */
    private static Reply refuseStep(StubState.Trip trip, String... from) {
        if (trip == null)
            return Reply.error(404, "No such trip");
        if (trip.status.equals("cancel"))
            return Reply.error(403, "Trip cancelled by the rider");
        if (!Arrays.asList(from).contains(trip.status))
            return Reply.error(400, "Trip is " + trip.status);
        return null;
    }

    /**
     * The drivers online with the trip's vehicle type who have not turned it down.
     */
    private static List<StubState.Driver> onlineDrivers(StubState state, StubState.Trip trip) {
        List<StubState.Driver> drivers = new ArrayList<>();
        for (StubState.Driver driver : state.drivers.values())
            if ("On".equals(driver.statuses.get("online_offline")) && trip.vehicleTypeId.equals(driver.vehicleTypeId)
                    && !trip.rejectedBy.contains(driver.id))
                drivers.add(driver);
        return drivers;
    }

    private static void offer(StubState.Trip trip, List<StubState.Driver> drivers) {
        for (StubState.Driver driver : drivers) {
            trip.offeredTo.add(driver.id);
            assign(driver.id, "new", trip.id);
        }
    }

    /**
     * What LocationUpdater reads at assigntrip/&lt;driverId&gt;.
     */
    private static void assign(String driverId, String status, String tripId) {
        FirebaseDatabase.getInstance().getReference("assigntrip").child(driverId)
                .setValue(row("status", status, "trip_id", tripId));
    }

    /**
     * The rows of My Jobs, with what the tabs show.
     */
    private static List<Map<String, Object>> tripRows(List<DriverEndpoints.VehicleType> types, List<StubState.Trip> trips) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StubState.Trip trip : trips)
            rows.add(row("trip_id", trip.id, "schedule_datetime", trip.scheduleDatetime,
                    "total_price", money(total(trip)), "payment_type", trip.paymentType, "status", trip.status,
                    "image_url", trip.imageUrl, "vehicle_name", vehicleType(types, trip.vehicleTypeId).name.get("1"),
                    "start_address", trip.pickupAddress, "finish_address", trip.dropAddress, "book_type", trip.bookType));
        return rows;
    }

    private static DriverEndpoints.VehicleType vehicleType(List<DriverEndpoints.VehicleType> types, String id) {
        for (DriverEndpoints.VehicleType type : types)
            if (type.id.equals(id))
                return type;
        return null;
    }

    private static Coupon coupon(List<Coupon> coupons, String code) {
        for (Coupon coupon : coupons)
            if (coupon.code.equalsIgnoreCase(code))
                return coupon;
        return null;
    }

    /**
     * The distance from the pickup to the drop point, and the fare over it at the trip's vehicle
     * type's rates.
     */
    private static void price(StubState.Trip trip, List<DriverEndpoints.VehicleType> types) {
        trip.distance = Math.round(distance(trip.pickupLat, trip.pickupLng, trip.dropLat, trip.dropLng));
        trip.fare = fare(vehicleType(types, trip.vehicleTypeId), trip.distance);
    }

    private static double fare(DriverEndpoints.VehicleType type, double metres) {
        return Math.round((type.baseFare + type.perKm * metres / 1000) * 100) / 100.0;
    }

    /**
     * The fare with the charges, less the discount, never below 0.
     */
    private static double total(StubState.Trip trip) {
        double total = trip.fare - trip.discount;
        for (double charge : trip.charges.values())
            total += charge;
        return Math.max(0, total);
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * Haversine distance in metres.
     */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Date time(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A JSON object from keys and values in turn.
     */
    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }
}
