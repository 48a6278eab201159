package com.elrotix.payment.model;

/**
 * Base of the payment server's replies; the screens read only the HTTP status code and each
 * reply's own "data".
 */
public class BaseRes {
}
