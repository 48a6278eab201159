/*
 * Gson response model for a card list. It maps the cards array, the default_card value and
 * stripe_profile_id onto fields, on top of whatever BaseRes declares.
 */
package com.elrotix.payment.model.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrotix.payment.model.BaseRes;

import java.util.List;

public class CardListRes extends BaseRes {

    /**
     * Initialised to null and left null when the response has no cards key, so a caller must check
     * it before looping.
     */
    @SerializedName("cards")
    @Expose
    private List<CardsRes> cards = null;
    @SerializedName("default_card")
    @Expose
    private String defaultCard;
    @SerializedName("stripe_profile_id")
    @Expose
    private String stripeProfileId;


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

    public String getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(String defaultCard) {
        this.defaultCard = defaultCard;
    }
}
