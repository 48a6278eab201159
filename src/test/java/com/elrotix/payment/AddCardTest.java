/*
 * Drives the payment options screen under Robolectric, using helpers inherited from PaymentTest.
 * Each card test opens the screen, waits for it to load, then clicks views and checks rows of the
 * card list or fields of the add-card sheet. Local checks and server refusals both show up as a
 * message read from the child fragment manager. Accepted cards appear as masked rows with a
 * default checkbox. The last test checks EditText_Custom on its own, built with no attributes.
 */
package com.elrotix.payment;

import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.elrotix.payment.view.cards.AddCard;
import com.elrotix.payment.view.choose_payment.PaymentOptionsFragment;
import com.elrotix.utils.EditText_Custom;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cards on the payment options screen: adding one (with the add-card sheet's refusals and the
 * server's), making one the default and removing one.
 */
public class AddCardTest extends PaymentTest {

    /**
     * cards() sets this to the screen it opened and the other helpers read it, so cards() must run
     * first.
     */
    private PaymentOptionsFragment options;

    private RecyclerView cards() {
        options = (PaymentOptionsFragment) current(openPayment());
        RecyclerView list = options.getView().findViewById(R.id.rvCard);
        // The test treats the screen as loaded once the cash row's label reads LBL_SELECTED.
        idleUntil(() -> label("LBL_SELECTED").equals(text(options.getView(), R.id.tvSelectedCash)));
        return list;
    }

    private View addCardSheet() {
        cards();
        options.getView().findViewById(R.id.btAddCard).performClick();
        // Returns the AddCard view once it is shown as a child of the options screen.
        return shown(options.getChildFragmentManager(), AddCard.class).getView();
    }

    private static void fill(View sheet, String number, String name, String date, String cvc) {
        type(sheet, R.id.edtCardNumber, number);
        type(sheet, R.id.edtName, name);
        type(sheet, R.id.edtMonth, date);
        type(sheet, R.id.edtCvc, cvc);
    }

    private String save(View sheet) {
        sheet.findViewById(R.id.btSaveCard).performClick();
        // save returns the message that the click produced, so each failing case can be checked in
        // one line.
        return message(options.getChildFragmentManager());
    }

    private void close(View sheet) {
        sheet.findViewById(R.id.imgMenu).performClick();
        shadowOf(getMainLooper()).idle();
        // Closing must leave no child fragments at all, neither the sheet nor any message.
        assertTrue(options.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aGoodCardIsKeptAndListed() {
        View sheet = addCardSheet();
        assertEquals(label("LBL_ADD_CARD"), text(sheet, R.id.tvTitle));
        // The input is 16 digits and 122099. The sheet shows them as four dash-joined groups of
        // four and as MM/YYYY, which the next two checks expect.
        fill(sheet, "4242424242424242", "Sam Rivera", "122099", "123");
        assertEquals("4242-4242-4242-4242", text(sheet, R.id.edtCardNumber));
        assertEquals("12/2099", text(sheet, R.id.edtMonth));
        sheet.findViewById(R.id.btSaveCard).performClick();

        RecyclerView list = options.getView().findViewById(R.id.rvCard);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, options.getView().findViewById(R.id.llCards).getVisibility());
        View row = row(list, 0);
        assertEquals("Sam Rivera", text(row, R.id.tvCard));
        // Only the last four digits are shown: 4242424242424242 becomes **** **** **** 4242.
        assertEquals("**** **** **** 4242", text(row, R.id.tvCardNumber));
        assertTrue(((CheckBox) row.findViewById(R.id.chkSelect)).isChecked());
        assertTrue(options.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aWrongNumberNameDateOrCvcShowsItsMessage() {
        View sheet = addCardSheet();
        // Each case differs from the good card in one field only: 12 digits, an empty name, the
        // four-digit date 1299, or a two-digit cvc.
        fill(sheet, "424242424242", "Sam Rivera", "122099", "123");
        assertEquals(label("PLEASE_ENTER_VALID_CARD_NUMBER"), save(sheet));
        fill(sheet, "4242424242424242", "", "122099", "123");
        assertEquals(label("PLEASE_ENTER_CARD_NAME"), save(sheet));
        fill(sheet, "4242424242424242", "Sam Rivera", "1299", "123");
        assertEquals(label("PLEASE_ENTER_VALID_DATE"), save(sheet));
        fill(sheet, "4242424242424242", "Sam Rivera", "122099", "12");
        assertEquals(label("PLEASE_ENTER_CVC"), save(sheet));
        close(sheet);
    }

    @Test
    public void theServerRefusesAnInvalidNumberOrAnExpiredCard() {
        View sheet = addCardSheet();
        // These pass the sheet's own checks but the server refuses them: first a number that
        // differs only in its last digit, then an expiry already past.
        fill(sheet, "4242424242424241", "Sam Rivera", "122099", "123");
        assertEquals(label("INVALID_CARD_DETAIL"), save(sheet));
        fill(sheet, "4242424242424242", "Sam Rivera", "012020", "123");
        assertEquals(label("INVALID_CARD_DETAIL"), save(sheet));
        close(sheet);
        // Refused cards are not kept: after reopening, the list is empty.
        assertEquals(0, cards().getAdapter().getItemCount());
    }

    @Test
    public void aCardIsMadeDefaultAndAnotherRemoved() {
        addCard("4242424242424242");
        addCard("5555555555554444");
        RecyclerView list = cards();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The default card's remove icon is hidden, and row 0 starts as the default.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.imgRemove).getVisibility());

        // Checking row 1 moves the default, so row 0 unchecks and its remove icon appears.
        row(list, 1).findViewById(R.id.chkSelect).performClick();
        idleUntil(() -> !((CheckBox) row(list, 0).findViewById(R.id.chkSelect)).isChecked());
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.chkSelect)).isChecked());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imgRemove).getVisibility());

        // Removing row 0 leaves the card ending 4444. It is still the default after the screen is
        // reopened.
        row(list, 0).findViewById(R.id.imgRemove).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("**** **** **** 4444", text(row(list, 0), R.id.tvCardNumber));
        RecyclerView reopened = cards();
        idleUntil(() -> reopened.getAdapter().getItemCount() == 1);
        assertTrue(((CheckBox) row(reopened, 0).findViewById(R.id.chkSelect)).isChecked());
    }

    @Test
    public void aCardFieldWithoutItsSeparatorAttributeGroupsWithASpace() {
        // An empty AttributeSet sets no separator attribute. For both constructors, appending "1"
        // gives "1 ", so grouping uses a space.
        AttributeSet none = Robolectric.buildAttributeSet().build();
        for (EditText_Custom field : new EditText_Custom[]{new EditText_Custom(app, none), new EditText_Custom(app, none, 0)}) {
            field.append("1");
            assertEquals("1 ", field.getText().toString());
        }
    }
}
