/*
 * Callbacks ReceiptPresenter uses to show a trip receipt and to move on to the rating screen.
 */
package com.misaren.driver.view.dashboard.trip.recepit;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.trip.TripReceiptRes;

public interface ReceiptView extends BaseView {
    void setReceiptData(TripReceiptRes.Data data);

    void navigateToRate();
}
