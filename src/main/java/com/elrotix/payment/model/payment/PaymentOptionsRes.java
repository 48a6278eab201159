/*
 * Gson response model for payment options nested under a data key, and the reply type AddCard
 * expects when a card is added. Data holds a numeric wallet balance, the saved card list, the
 * default payment type and stripe_profile_id.
 */
package com.elrotix.payment.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrotix.payment.model.BaseRes;
import com.elrotix.payment.model.card.CardsRes;

import java.util.List;

public class PaymentOptionsRes extends BaseRes {
    /**
     * Stays null when the response has no data key, so getData().getCards() would then throw
     * NullPointerException.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * A float: Gson reads the JSON number into it, and a missing key leaves 0.0, which cannot
         * be told apart from a real zero balance.
         */
        @SerializedName("wallet_balance")
        @Expose
        private float wallet_balance;

        /**
         * Null when the reply leaves out cards, and that null is what listeners of AddCard
         * receive.
         */
        @SerializedName("cards")
        @Expose
        private List<CardsRes> cards = null;
        @SerializedName("default_payment_type")
        @Expose
        private String default_payment_type;
        @SerializedName("stripe_profile_id")
        @Expose
        private String stripeProfileId;


        public float getWallet_balance() {
            return wallet_balance;
        }

        public void setWallet_balance(float wallet_balance) {
            this.wallet_balance = wallet_balance;
        }

        public String getStripeProfileId() {
            return stripeProfileId;
        }

        public void setStripeProfileId(String stripeProfileId) {
            this.stripeProfileId = stripeProfileId;
        }

        public List<CardsRes> getCards() {
            return cards;
        }

        public void setCards(List<CardsRes> cards) {
            this.cards = cards;
        }

        public String getDefault_payment_type() {
            return default_payment_type;
        }

        public void setDefault_payment_type(String default_payment_type) {
            this.default_payment_type = default_payment_type;
        }
    }
}
