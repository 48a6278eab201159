package com.misaren.stub;

/**
 * The payment module's API: cards, payment type, wallet and subscription packages.
 */
class PaymentEndpoints {

    static void register(StubServer server) {
    }
}
