/*
 * Tests the wallet screen reached from the payment options' balance. wallet() starts the payment
 * activity itself so its ActivityController stays in screen for a later recreate, then taps the
 * balance and waits for the Wallet fragment and its balance text. The tests top up through
 * AddWalletDialog, refuse an empty amount, check that recreating the activity drops an open
 * dialog, and check history dates with the default time zone switched.
 */
package com.elrotix.payment;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrotix.payment.view.choose_payment.PaymentOptionsFragment;
import com.elrotix.payment.view.wallet.AddWalletDialog;
import com.elrotix.payment.view.wallet.Wallet;
import com.elrotix.utils.DateTimeHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet, opened from the payment options' balance: history (in the device's time) and balance
 * from the server, and top-ups through the add dialog, which a turned screen closes.
 */
public class WalletTest extends PaymentTest {

    /**
     * Both set by wallet(); the recreate test replaces payment with the new activity instance.
     */
    private OpenFragment payment;
    private ActivityController<OpenFragment> screen;

    private Wallet wallet() {
        AppCompatActivity host = host();
        PaymentModule.startPaymentActivity(host);
        // Unlike openPayment, the controller is kept, because recreate needs it.
        screen = Robolectric.buildActivity(OpenFragment.class, shadowOf(host).getNextStartedActivity()).setup();
        payment = screen.get();
        View options = current(payment).getView();
        idleUntil(() -> label("LBL_SELECTED").equals(text(options, R.id.tvSelectedCash)));
        options.findViewById(R.id.llWalletBalance).performClick();
        // Waits for both the Wallet fragment and its view, since a fragment becomes current before
        // its view exists.
        idleUntil(() -> current(payment) instanceof Wallet && current(payment).getView() != null);
        Wallet wallet = (Wallet) current(payment);
        // A non-empty balance marks the server's answer as shown.
        idleUntil(() -> !text(wallet.getView(), R.id.tvBalance).isEmpty());
        return wallet;
    }

    private static AddWalletDialog addDialog(Wallet wallet) {
        wallet.getView().findViewById(R.id.flAdd).performClick();
        return shown(wallet.getChildFragmentManager(), AddWalletDialog.class);
    }

    @Test
    public void aTopUpIsFollowedByTheBalanceAndHistory() {
        addToWallet("20");
        Wallet wallet = wallet();
        View view = wallet.getView();
        assertEquals(label("MY_WALLET"), text(payment.toolbar, R.id.tvTitle));
        assertEquals("$ 20.0", text(view, R.id.tvBalance));
        RecyclerView history = view.findViewById(R.id.rvWallet);
        // The one entry is the top-up of "20" made before opening.
        assertEquals(1, history.getAdapter().getItemCount());

        View dialog = addDialog(wallet).getView();
        type(dialog, R.id.edtPromo, "12.5");
        dialog.findViewById(R.id.btApply).performClick();
        // 20 plus 12.5 gives "$ 32.5"; waiting on the balance also lets the reloaded history
        // arrive.
        idleUntil(() -> "$ 32.5".equals(text(view, R.id.tvBalance)));
        assertEquals(2, history.getAdapter().getItemCount());
        // Row 0 is the new top-up, shown with a sign and two decimals, "+ 12.50".
        assertEquals("+ 12.50", text(row(history, 0), R.id.tvAmount));

        // Back returns to the options, which must show the new balance as well.
        payment.onBackPressed();
        idleUntil(() -> current(payment) instanceof PaymentOptionsFragment
                && "$ 32.5".equals(text(current(payment).getView(), R.id.edtWalletBalance)));
    }

    @Test
    public void anEmptyAmountIsRefused() {
        Wallet wallet = wallet();
        AddWalletDialog dialog = addDialog(wallet);
        dialog.getView().findViewById(R.id.btApply).performClick();
        assertEquals(label("LBL_REQUIRED"), ((EditText) dialog.getView().findViewById(R.id.edtPromo)).getError().toString());
        // The dialog is still attached to a fragment manager, so an empty amount leaves it open.
        assertNotNull(dialog.getFragmentManager());
        assertEquals(0, ((RecyclerView) wallet.getView().findViewById(R.id.rvWallet)).getAdapter().getItemCount());
    }

    @Test
    public void anAddDialogOpenWhenTheScreenTurnsCloses() {
        addDialog(wallet());
        // Recreating acts as a turned screen; the wait passes only when the Wallet fragment is
        // back with no child dialog.
        payment = screen.recreate().get();
        idleUntil(() -> current(payment) instanceof Wallet && current(payment).getView() != null
                && current(payment).getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theHistoryShowsTheDevicesTimeAndAnUnreadableDateNone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a nonzero offset from UTC, so an unconverted time would not match; the old
        // zone is restored in finally for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            addToWallet("20");
            String createdAt = call("consumer/wallet-history", DRIVER_ID, "consumer_id", DRIVER_ID)
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("created_at").getAsString();
            SimpleDateFormat utc = new SimpleDateFormat(DateTimeHelper.FORMAT_STANDARD_ISO_UTC);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            RecyclerView history = wallet().getView().findViewById(R.id.rvWallet);
            // The server's UTC time, parsed in UTC and formatted in the device zone, must equal
            // the row's date text.
            assertEquals(new SimpleDateFormat("MMM dd,HH:mm").format(utc.parse(createdAt)), text(row(history, 0), R.id.tvDate));
        } finally {
            TimeZone.setDefault(zone);
        }
        // Both overloads return null for text they cannot parse instead of throwing.
        assertNull(DateTimeHelper.timestamp("yesterday", DateTimeHelper.FORMAT_STANDARD_ISO_UTC, "MMM dd,HH:mm"));
        assertNull(DateTimeHelper.timestamp("yesterday", "MMM dd,HH:mm"));
    }
}
