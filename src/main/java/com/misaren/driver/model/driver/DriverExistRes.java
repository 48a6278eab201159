package com.misaren.driver.model.driver;

import com.misaren.driver.model.BaseRes;

/**
 * Reply of driver/check-email-exist; only its status code is read (200: the email is free).
 */
public class DriverExistRes extends BaseRes {
}
