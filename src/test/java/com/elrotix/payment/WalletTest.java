package com.elrotix.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrotix.payment.view.choose_payment.PaymentOptionsFragment;
import com.elrotix.payment.view.wallet.AddWalletDialog;
import com.elrotix.payment.view.wallet.Wallet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The wallet, opened from the payment options' balance: history and balance from the server, and
 * top-ups through the add dialog.
 */
public class WalletTest extends PaymentTest {

    private OpenFragment payment;

    private Wallet wallet() {
        payment = openPayment();
        View options = current(payment).getView();
        idleUntil(() -> label("LBL_SELECTED").equals(text(options, R.id.tvSelectedCash)));
        options.findViewById(R.id.llWalletBalance).performClick();
        idleUntil(() -> current(payment) instanceof Wallet && current(payment).getView() != null);
        Wallet wallet = (Wallet) current(payment);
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
        assertEquals(1, history.getAdapter().getItemCount());

        View dialog = addDialog(wallet).getView();
        type(dialog, R.id.edtPromo, "12.5");
        dialog.findViewById(R.id.btApply).performClick();
        idleUntil(() -> "$ 32.5".equals(text(view, R.id.tvBalance)));
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("+ 12.50", text(row(history, 0), R.id.tvAmount));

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
        assertNotNull(dialog.getFragmentManager());
        assertEquals(0, ((RecyclerView) wallet.getView().findViewById(R.id.rvWallet)).getAdapter().getItemCount());
    }
}
