/*
 * Opens drawer item 2 and waits until tvEarned shows the stub server's balance after the currency,
 * then checks the screen's title.
 */
package com.misaren.driver.view.setting;

import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.free_rides.CreditFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Credit (drawer item 2): the balance the server keeps, after the currency.
 */
public class CreditTest extends SignedInTest {

    @Test
    public void showsTheBalanceFromTheServerWithTheCurrency() {
        CreditFragment credit = openItem(startFromSplash(), 2, CreditFragment.class);
        TextView balance = credit.getView().findViewById(R.id.tvEarned);
        // Compared as whole text: currency "$" and balance 42.5 give "$ 42.5", with no padding to
        // two decimals.
        idleUntil(() -> balance.getText().toString().equals("$ 42.5"));
        assertEquals("Credit balance", text(credit.getView(), R.id.tvTitle));
    }
}
