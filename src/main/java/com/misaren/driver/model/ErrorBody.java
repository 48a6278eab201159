package com.misaren.driver.model;

/**
 * An error reply's body; its fields are not read.
 */
public class ErrorBody {
}
