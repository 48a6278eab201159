/*
 * Label keys for wallet, subscription and card payment text, used as codes to look up translated
 * strings. Each value is exactly its constant's name, so a key written as a literal string and one
 * taken from this class find the same entry.
 */
package com.elrotix.language.label;

public class PaymentLabel {
    /**
     * Keys for wallet balance and subscription text.
     */
    public static final String WALLET_BALANCE = "WALLET_BALANCE";
    public static final String YOUR_BALANCE = "YOUR_BALANCE";
    public static final String MY_WALLET = "MY_WALLET";
    public static final String NO_SUBSCRIPTION_PACKAGE_AVAILABLE = "NO_SUBSCRIPTION_PACKAGE_AVAILABLE";
    public static final String SUBSCRIPTION = "SUBSCRIPTION";
    /**
     * Keys for choosing a payment method, card or cash, and for paying.
     */
    public static final String LBL_ADD_CARD = "LBL_ADD_CARD";
    public static final String LBL_CARD = "LBL_CARD";
    public static final String LBL_CASH = "LBL_CASH";
    public static final String LBL_PAYMENT = "LBL_PAYMENT";
    public static final String RECENTS = "RECENTS";
    public static final String SAVE_CARD = "SAVE_CARD";
    public static final String LBL_PAY = "LBL_PAY";
    public static final String LBL_REQUIRED = "LBL_REQUIRED";
    /**
     * Keys for the card entry form: number, expiry month, CVC and cardholder name.
     */
    public static final String CARD_NUMBER = "CARD_NUMBER";
    public static final String LBL_MONTH = "LBL_MONTH";
    public static final String LBL_CVC = "LBL_CVC";
    public static final String ENTER_CVC = "ENTER_CVC";
    public static final String FULL_NAME = "FULL_NAME";
    public static final String FULL_NAME_AS_APPEAR_IN_CARD = "FULL_NAME_AS_APPEAR_IN_CARD";
    public static final String YOUR_PAYMENT_INFO_IS_STORED_SECURELY = "YOUR_PAYMENT_INFO_IS_STORED_SECURELY";
    public static final String LBL_SELECT = "LBL_SELECT";
    public static final String LBL_SELECTED = "LBL_SELECTED";
    public static final String LBL_OK = "LBL_OK";
    /**
     * Validation messages shown when a card field is empty or not accepted.
     */
    public static final String PLEASE_ENTER_VALID_CARD_NUMBER = "PLEASE_ENTER_VALID_CARD_NUMBER";
    public static final String PLEASE_ENTER_VALID_DATE = "PLEASE_ENTER_VALID_DATE";
    public static final String PLEASE_ENTER_CVC = "PLEASE_ENTER_CVC";
    public static final String PLEASE_ENTER_CARD_NAME = "PLEASE_ENTER_CARD_NAME";
    public static final String INVALID_CARD_DETAIL = "INVALID_CARD_DETAIL";
}
