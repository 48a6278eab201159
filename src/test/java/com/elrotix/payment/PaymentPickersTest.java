/*
 * Drives the cash-or-wallet picker and the card picker inside a bare host activity. Each test
 * seeds the stub server's wallet or card, shows a dialog with its argument bundle, waits for the
 * server's data to reach a row, taps it, and checks what the dialog's listener passed into
 * answers. A refusal shows as a message dialog or a field error, with answers left empty.
 */
package com.elrotix.payment;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrotix.payment.view.cards.CardSelectionDialog;
import com.elrotix.payment.view.choose_payment.PaymentSelectionDialog;
import com.elrotix.payment.view.choose_payment.PaymentSelectionDialog.PaymentSelection;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pickers a caller shows for a fare: PaymentSelectionDialog (cash or wallet) and
 * CardSelectionDialog (a saved card and its CVC).
 */
public class PaymentPickersTest extends PaymentTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own host activity and an empty
     * answers list.
     */
    private final AppCompatActivity caller = host();
    /**
     * Collects every listener answer in order: PaymentSelection values from the payment picker, a
     * Boolean from the card picker.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * The picker for the fare, once the wallet row shows the server's balance.
     */
    private RecyclerView paymentSelection(float fare, String balance) {
        PaymentSelectionDialog dialog = new PaymentSelectionDialog();
        Bundle arguments = new Bundle();
        arguments.putFloat("fare", fare);
        dialog.setArguments(arguments);
        dialog.setListener(answers::add);
        dialog.show(caller.getSupportFragmentManager(), "payment");
        RecyclerView options = shown(caller.getSupportFragmentManager(), PaymentSelectionDialog.class)
                .getView().findViewById(R.id.rvPaymentOption);
        // Row 1 is the wallet row; its message becomes "$ " plus the balance once the server's
        // balance arrives, such as "$ 50.0" after a top-up of "50".
        idleUntil(() -> ("$ " + balance).equals(text(row(options, 1), R.id.tvMsg)));
        return options;
    }

    @Test
    public void cashAnswersTheCaller() {
        RecyclerView options = paymentSelection(30, "0.0");
        assertEquals(label("LBL_CASH"), text(row(options, 0), R.id.tvItem));
        row(options, 0).findViewById(R.id.rlLayout).performClick();
        // The answer is recorded during the click itself, so no looper run is needed before
        // reading it.
        assertEquals(PaymentSelection.CASH, answers.get(0));
    }

    @Test
    public void walletAnswersWhenTheBalanceCoversTheFare() {
        addToWallet("50");
        RecyclerView options = paymentSelection(30, "50.0");
        row(options, 1).findViewById(R.id.rlLayout).performClick();
        assertEquals(PaymentSelection.WALLET, answers.get(0));
    }

    @Test
    public void walletIsRefusedWhenTheBalanceIsShortOfTheFare() {
        addToWallet("20");
        RecyclerView options = paymentSelection(30, "20.0");
        // The balance of 20 is short of the fare of 30, so a message dialog appears instead of an
        // answer; message() reads it and closes it.
        row(options, 1).findViewById(R.id.rlLayout).performClick();
        assertEquals("You don't have sufficient Balance", message(caller.getSupportFragmentManager()));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void aDeviceWithoutAMobileRadioStillGetsTheBalance() {
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Wi-Fi is the active, connected network, and the mobile entry is removed so any lookup of
        // it yields null.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        addToWallet("20");
        // Passes only if the wallet row still gets the balance; otherwise the wait inside
        // paymentSelection fails with "timed out".
        paymentSelection(30, "20.0");
    }

    /**
     * The card picker for the fare, with the row of the saved card picked.
     */
    private View pickedCard() {
        addCard("4242424242424242");
        CardSelectionDialog dialog = new CardSelectionDialog();
        Bundle arguments = new Bundle();
        // The amount goes in already formatted and reappears unchanged after the pay label.
        arguments.putString("amount", "$ 30.0");
        dialog.setArguments(arguments);
        dialog.setListener(answers::add);
        dialog.show(caller.getSupportFragmentManager(), "card");
        RecyclerView cards = shown(caller.getSupportFragmentManager(), CardSelectionDialog.class)
                .getView().findViewById(R.id.rvCards);
        // Waits for the adapter to hold the single seeded card before reading its row.
        idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("**** **** **** 4242", text(row(cards, 0), R.id.tvCardNumber));
        row(cards, 0).findViewById(R.id.llMain).performClick();
        // Runs what the pick posted, so the row is rebound with its pay area before it is read
        // again.
        shadowOf(getMainLooper()).idle();
        // Fetched again after the layout pass rather than reusing the row from before the pick.
        View row = row(cards, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llPay).getVisibility());
        assertEquals(label("LBL_PAY") + " $ 30.0", text(row, R.id.tvPay));
        return row;
    }

    @Test
    public void payWithAPickedCardAndItsCvcAnswersTheCaller() {
        View row = pickedCard();
        // Typed one key at a time, since the CVC field formats as it goes.
        type(row, R.id.edtCvc, "123");
        row.findViewById(R.id.llButton).performClick();
        assertEquals(true, answers.get(0));
        shadowOf(getMainLooper()).idle();
        // After the looper runs, no fragment is left in the host, so paying also closed the
        // dialog.
        assertTrue(caller.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void payWithoutTheCvcIsRefused() {
        View row = pickedCard();
        row.findViewById(R.id.llButton).performClick();
        // With the CVC empty the field carries the required label as its error and the listener is
        // not called.
        assertEquals(label("LBL_REQUIRED"), ((EditText) row.findViewById(R.id.edtCvc)).getError().toString());
        assertTrue(answers.isEmpty());
    }
}
