package com.misaren.driver.model.trip;

import com.misaren.driver.model.BaseRes;

/**
 * Reply of trip/rating-trip; only its status code is read.
 */
public class RatingResponse extends BaseRes {
}
