/*
 * Label keys for network error messages, each equal to its constant name.
 */
package com.elrotix.language.label;

public class NetworkLabel {
    public static final String SOMETHING_WENT_WRONG = "SOMETHING_WENT_WRONG";
    public static final String SERVER_ERROR = "SERVER_ERROR";
}
