package com.elrotix.payment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrotix.utils.MessageDialog;
import com.misaren.driver.SignedInTest;

import org.junit.Before;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the payment module's tests: the module initialised for the signed-in driver as
 * DashboardActivity does, against the stub server.
 */
public abstract class PaymentTest extends SignedInTest {

    @Before
    public void initModule() {
        // Set up the way DashboardActivity does, for a driver. The "$" currency is why shown
        // amounts read "$ 20.0".
        PaymentModule.init(app, DRIVER_ID, "driver");
        PaymentModule.setCurrency("$");
        PaymentModule.setBaseUrl(server.baseUrl());
    }

    /**
     * An activity of the host app, which opens the module or shows its dialogs.
     */
    protected static AppCompatActivity host() {
        // Created, started and resumed, so it can start activities and show dialogs.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    protected static OpenFragment openPayment() {
        AppCompatActivity host = host();
        PaymentModule.startPaymentActivity(host);
        return next(host, OpenFragment.class);
    }

    protected static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // Waits for both the fragment being added and its view existing, since callers read the
        // view at once.
        idleUntil(() -> find(manager, type) != null && find(manager, type).getView() != null);
        return find(manager, type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        // Null while no fragment of that type is added.
        return null;
    }

    /**
     * The text of the message shown in the given fragment manager, which is then closed with OK.
     */
    protected static String message(FragmentManager manager) {
        MessageDialog dialog = shown(manager, MessageDialog.class);
        String text = text(dialog.getView(), R.id.txt_dialog_msg);
        // Closed with OK so a later call finds the next message rather than this one. find returns
        // the first match.
        dialog.getView().findViewById(R.id.txt_dialog_ok).performClick();
        shadowOf(getMainLooper()).idle();
        return text;
    }

    /**
     * Types the text a key at a time, as the card fields format it while typing.
     */
    protected static void type(View parent, int id, String text) {
        EditText field = parent.findViewById(id);
        // Cleared first so that refilling a field replaces its earlier text.
        field.setText("");
        for (char c : text.toCharArray())
            field.append(String.valueOf(c));
    }

    protected static View row(RecyclerView list, int position) {
        // Rows only exist once the list is measured and laid out. A position outside the 1080 by
        // 1920 area comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected void addCard(String number) {
        // Name, expiry 12/2099 and CVC match what the card tests expect to see.
        call("card/add-card", DRIVER_ID, "user_id", DRIVER_ID, "user_type", "driver", "card_name", "Sam Rivera",
                "card_number", number, "exp_month", "12", "exp_year", "2099", "cvc", "123");
    }

    protected void addToWallet(String amount) {
        call("common/add-wallet", DRIVER_ID, "user_id", DRIVER_ID, "user_type", "driver", "amount", amount);
    }
}
