package com.misaren.driver.model;

/**
 * A reply body whose fields no screen reads.
 */
public class CommonBody {
}
