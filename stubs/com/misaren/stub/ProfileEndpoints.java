package com.misaren.stub;

/**
 * The driver's profile, credit balance and account settings.
 */
class ProfileEndpoints {

    static void register(StubServer server) {
    }
}
