/*
 * Holds shared string keys and labels: an auth-token key, fragment tags, payment and card type
 * names, and preference keys with a currency prefix.
 */
package com.elrotix.utils;

public class Constants {
    public static final String AUTH_TOKEN = "AUTH_TOKEN";


    public class Fragment{

        public static final String ADD_CARD = "ADD_CARD";
        public static final String PAYMENT_OPTION = "PAYMENT_OPTION";
        public static final String WALLET = "WALLET";
    }

    public static class PAY_TYPE {
        public static final String Card = "Card";
        public static final String Wallet = "Wallet";
        public static final String Cash = "Cash";
    }

    public static class CARD_TYPE {
        public static final String Visa = "Visa";
        public static final String MasterCard = "MasterCard";
    }

    public static class Preference {

        /**
         * CURRENCY ends with a space, and none of these preference fields is final, so any code
         * can reassign them.
         */
        public static String CURRENCY = "$ ";
        public static String USER_ID = "USER_ID";
        public static String USER_TYPE = "USER_TYPE";
        public static String WALLET_AMOUNT = "WALLET_AMOUNT";
    }

}
