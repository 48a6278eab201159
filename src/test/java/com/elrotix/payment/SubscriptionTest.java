/*
 * Opens the subscription packages from the payment options and checks the list the server gives
 * for the chosen language. packages() waits for the options to load, taps the package entry and
 * waits for SubscriptionFrag, which lives in the options fragment's child manager rather than the
 * activity's. One test expects two packages; the other switches language first and expects the
 * empty message.
 */
package com.elrotix.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrotix.payment.view.subscription.SubscriptionFrag;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Subscription packages, opened from the payment options: the server's packages for the
 * language, or the no-package message.
 */
public class SubscriptionTest extends PaymentTest {

    private static View packages() {
        OpenFragment payment = openPayment();
        View options = current(payment).getView();
        // Cash reading as selected shows the server's data has loaded, so the tap below is not
        // lost on an empty screen.
        idleUntil(() -> label("LBL_SELECTED").equals(text(options, R.id.tvSelectedCash)));
        options.findViewById(R.id.llPackage).performClick();
        View view = shown(current(payment).getChildFragmentManager(), SubscriptionFrag.class).getView();
        assertEquals(label("SUBSCRIPTION"), text(view, R.id.tvTitle));
        return view;
    }

    @Test
    public void theServersPackagesAreListed() {
        View view = packages();
        RecyclerView list = view.findViewById(R.id.rvsubscription);
        // The first language has two packages; row 1 is the second of them.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, view.findViewById(R.id.tvEmpty).getVisibility());
        View row = row(list, 1);
        assertEquals("Monthly", text(row, R.id.tvPackage));
        assertEquals("90.00", text(row, R.id.tvPrice));
        assertEquals("150 rides", text(row, R.id.tvRideCount));
    }

    @Test
    public void noPackageMessageWhenTheLanguageHasNone() {
        // Switched before packages() so the screen opens with the second language's labels.
        useLanguage("2");
        View view = packages();
        idleUntil(() -> view.findViewById(R.id.rvsubscription).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("No hay paquetes de suscripción disponibles.", text(view, R.id.tvEmpty));
    }
}
