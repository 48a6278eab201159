package com.misaren.stub;

/**
 * The dashboard: online status, rating and earnings, support number, CMS links, logout.
 */
class DashboardEndpoints {

    static void register(StubServer server) {
    }
}
