/*
 * An empty activity that inherits all behaviour from PaymentBaseActivity.
 */
package com.elrotix.payment.view.cards;

import com.elrotix.payment.PaymentBaseActivity;

public class MainActivity  extends PaymentBaseActivity {
}
