package com.misaren.driver.model.trip;

import com.misaren.driver.model.BaseRes;

/**
 * Reply of trip/reject-trip-driver; only its status code is read.
 */
public class TripRejectRes extends BaseRes {
}
