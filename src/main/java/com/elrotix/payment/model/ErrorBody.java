package com.elrotix.payment.model;

/**
 * An error reply's body; its fields are not read.
 */
public class ErrorBody {
}
