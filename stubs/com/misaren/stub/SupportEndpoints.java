package com.misaren.stub;

/**
 * Help (FAQ), contact us and feedback.
 */
class SupportEndpoints {

    static void register(StubServer server) {
    }
}
