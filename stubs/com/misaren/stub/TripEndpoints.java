package com.misaren.stub;

/**
 * Trips: the stub-only trip request, offers, the trip's steps, receipt, rating, My Jobs and directions.
 */
class TripEndpoints {

    static void register(StubServer server) {
    }
}
