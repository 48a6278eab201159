package com.elrotix.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elrotix.payment.model.card.CardsRes;
import com.elrotix.payment.view.cards.AddCard;
import com.elrotix.payment.view.choose_payment.PaymentOptionsFragment;
import com.elrotix.payment.view.wallet.Wallet;
import com.elrotix.utils.Constants;

import java.util.List;

/**
 * The activity PaymentModule.startPaymentActivity starts: it opens the screen named by its "frag"
 * extra (Constants.Fragment): payment options (the default), the wallet, or the add-card sheet,
 * which closes the activity once a card is saved.
 */
public class OpenFragment extends PaymentBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager brings back the screen that was open.
        if (savedInstanceState != null)
            return;
        // A missing or unknown "frag" value falls through to the payment options screen.
        String frag = getIntent().getStringExtra("frag");
        if (Constants.Fragment.WALLET.equals(frag)) {
            setFragment(new Wallet(), false);
        } else if (Constants.Fragment.ADD_CARD.equals(frag)) {
            // The add-card sheet is a dialog over this activity, so main_frame stays empty while
            // it is open.
            AddCard addCard = AddCard.getInstance();
            addCard.setListener(new AddCard.OnCardAdd() {
                @Override
                public void updateCardList(List<CardsRes> data) {
                    // The new card list is not passed back; finishing just returns to whichever
                    // screen started this activity.
                    finish();
                }
            });
            // Shown only on a fresh start; after a restart the early return above keeps a second
            // sheet from being added.
            addCard.show(getSupportFragmentManager(), "");
        } else {
            setFragment(new PaymentOptionsFragment(), false);
        }
    }
}
