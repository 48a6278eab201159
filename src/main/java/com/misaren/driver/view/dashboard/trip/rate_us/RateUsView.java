/*
 * Declares the callback RateUsPresenter uses after a rating is accepted.
 */
package com.misaren.driver.view.dashboard.trip.rate_us;

import com.misaren.driver.base.BaseView;

public interface RateUsView extends BaseView {
    void OnRateUs();
}
