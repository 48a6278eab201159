/*
 * Contract for views that report connectivity through one isOnline method.
 */
package com.elrotix.payment.view;

public interface BaseView {
    boolean isOnline();
}
