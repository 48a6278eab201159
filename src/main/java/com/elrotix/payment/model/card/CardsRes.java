package com.elrotix.payment.model.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved card as the server lists it: name, masked number, brand ("Visa", "MasterCard", …),
 * whether it is the default, and the card id that the card calls send back as stripe_card_id.
 */
public class CardsRes {

    @SerializedName("card_name")
    @Expose
    private String cardName;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("card_type")
    @Expose
    private String cardType;
    /**
     * A missing is_default reads as false.
     */
    @SerializedName("is_default")
    @Expose
    private boolean is_default;
    @SerializedName("stripe_card_id")
    @Expose
    private String stripeCardId;

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public boolean isIs_default() {
        return is_default;
    }

    /**
     * Changes this object only; nothing is sent to the server here.
     */
    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * The id the card calls send back, not the masked number.
     */
    public String getStripeCardId() {
        return stripeCardId;
    }
}
