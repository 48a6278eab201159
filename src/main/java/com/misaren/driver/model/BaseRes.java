package com.misaren.driver.model;

/**
 * Base of the server's replies; the screens read only the HTTP status code and each reply's own
 * "data".
 */
public class BaseRes {
}
