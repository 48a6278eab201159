/*
 * Checks the payment options screen against the stub server and a server that answers with a fixed
 * status code. The first test seeds a wallet top-up and a card, opens the module, and checks the
 * balance, the masked card and that a tapped default survives reopening. The second test points
 * the module at the bare answering server and reads status codes straight from the API service.
 */
package com.elrotix.payment;

import android.view.View;

import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.view.choose_payment.PaymentOptionsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The payment options screen: the server's balance, default type and cards, and the default type
 * chosen on it; a refused token refresh and other codes reach the caller as the server answered.
 */
public class PaymentOptionsTest extends PaymentTest {

    /**
     * Waits until cash or wallet reads as selected, which only happens once the server's default
     * type has reached the screen, so later reads see loaded data.
     */
    private static View options(OpenFragment payment) {
        View view = ((PaymentOptionsFragment) current(payment)).getView();
        idleUntil(() -> label("LBL_SELECTED").equals(text(view, R.id.tvSelectedCash))
                || label("LBL_SELECTED").equals(text(view, R.id.tvSelectedWallet)));
        return view;
    }

    @Test
    public void showsTheServersStateAndKeepsTheChosenDefault() {
        addToWallet("20");
        addCard("4242424242424242");

        OpenFragment payment = openPayment();
        View view = options(payment);
        assertEquals(label("LBL_PAYMENT"), text(payment.toolbar, R.id.tvTitle));
        assertEquals(label("LBL_SELECT"), text(view, R.id.tvSelectedWallet));
        // The currency "$" from initModule, a space, and the amount as a float: the top-up of "20"
        // shows as "$ 20.0".
        assertEquals("$ 20.0", text(view, R.id.edtWalletBalance));
        assertEquals("**** **** **** 4242", text(row(view.findViewById(R.id.rvCard), 0), R.id.tvCardNumber));

        // Tapping wallet moves the selected label to it and puts cash back to the select label.
        view.findViewById(R.id.tvSelectedWallet).performClick();
        idleUntil(() -> label("LBL_SELECTED").equals(text(view, R.id.tvSelectedWallet)));
        assertEquals(label("LBL_SELECT"), text(view, R.id.tvSelectedCash));

        // A new host and a new activity, so the still-selected wallet comes from the stored choice
        // and not from the old view.
        View reopened = options(openPayment());
        assertEquals(label("LBL_SELECTED"), text(reopened, R.id.tvSelectedWallet));
        assertEquals(label("LBL_SELECT"), text(reopened, R.id.tvSelectedCash));
    }

    @Test
    public void aRefusedRefreshAndA509ReachTheCaller() throws Exception {
        // The answering server reads code[0] on each request, so changing the element below
        // changes the next answer without a new server.
        int[] code = {412};
        // Set before createRetrofit builds the service, so its calls go to the answering server.
        PaymentModule.setBaseUrl(answering(code));
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        // blockingFirst waits for the first emission; the test compares only its status code,
        // since the server sends no body.
        assertEquals(412, api.getWalletBalance(DRIVER_ID).blockingFirst().code());
        code[0] = 509;
        assertEquals(509, api.getWalletBalance(DRIVER_ID).blockingFirst().code());
    }
}
