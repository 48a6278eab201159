package com.misaren.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The payment module's API: cards, payment type, wallet and subscription packages. Each user's
 * payment state (saved cards, default payment type, wallet balance and history) is kept here, by
 * user id, for the life of the server; packages come from the "packages" section of
 * stub-data.json (by language id).
 */
class PaymentEndpoints {

    static class Account {
        final List<Card> cards = new ArrayList<>();
        String defaultPaymentType = "Cash";
        double balance;
        /**
         * Newest first.
         */
        final List<Transaction> history = new ArrayList<>();
    }

    /**
     * A saved card as the card calls list it; only the last four digits of the number are kept.
     */
    static class Card {
        String card_name;
        String card_number;
        String card_type;
        boolean is_default;
        String stripe_card_id;
    }

    static class Transaction {
        String wallet_id;
        String amount;
        String code;
        String created_at;
    }

    static class Package {
        String title;
        String amount;
        String total_rides;
        String description;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private int nextCard = 1;
    private int nextTransaction = 1;

    static void register(StubServer server) {
        PaymentEndpoints payment = new PaymentEndpoints();
        Map<String, Package[]> packages = server.state.seed("packages", PackagesByLanguage.class);
        server.secured("card/get-card", request -> cards(payment.account(request.field("user_id"))));
        server.secured("card/add-card", payment::addCard);
        server.secured("card/set-default-card", request -> payment.onCard(request, false));
        server.secured("card/delete-card", request -> payment.onCard(request, true));
        server.secured("common/set-default-payment-type", request -> {
            payment.account(request.field("user_id")).defaultPaymentType = request.field("default_payment_type");
            return StubServer.Reply.ok(Collections.singletonMap("default_payment_type", request.field("default_payment_type")));
        });
        server.secured("common/add-wallet", payment::addWallet);
        server.secured("consumer/get-wallet", request -> StubServer.Reply.ok(
                Collections.singletonMap("wallet_balance", payment.account(request.field("consumer_id")).balance)));
        server.secured("consumer/wallet-history", request -> StubServer.Reply.ok(payment.account(request.field("consumer_id")).history));
        server.secured("package/list", request -> {
            Package[] list = packages.get(request.field("code"));
            return StubServer.Reply.ok(list == null ? new Package[0] : list);
        });
    }

    static class PackagesByLanguage extends HashMap<String, Package[]> {
    }

    private Account account(String userId) {
        return accounts.computeIfAbsent(userId, id -> new Account());
    }

    /**
     * The reply of the card calls: the user's cards, default payment type and balance.
     */
    private static StubServer.Reply cards(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wallet_balance", account.balance);
        data.put("cards", account.cards);
        data.put("default_payment_type", account.defaultPaymentType);
        return StubServer.Reply.ok(data);
    }

    /**
     * 405 for a number that fails the Luhn check, 406 for a month or year that is not a valid,
     * unexpired date; else the card is kept, the first one as the default.
     */
    private StubServer.Reply addCard(StubServer.Request request) {
        String number = request.field("card_number");
        if (!luhn(number))
            return StubServer.Reply.error(405, "Invalid card number");
        int month, year;
        try {
            month = Integer.parseInt(request.field("exp_month"));
            year = Integer.parseInt(request.field("exp_year"));
        } catch (NumberFormatException e) {
            return StubServer.Reply.error(406, "Invalid expiry date");
        }
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1)
            return StubServer.Reply.error(406, "Card expired");
        Account account = account(request.field("user_id"));
        Card card = new Card();
        card.card_name = request.field("card_name");
        card.card_number = "**** **** **** " + number.substring(number.length() - 4);
        card.card_type = brand(number);
        card.is_default = account.cards.isEmpty();
        card.stripe_card_id = "card_" + nextCard++;
        account.cards.add(card);
        return cards(account);
    }

    /**
     * Makes the card named by stripe_card_id the default, or removes it (the first card left then
     * becomes the default if it was).
     */
    private StubServer.Reply onCard(StubServer.Request request, boolean remove) {
        Account account = account(request.field("user_id"));
        Card card = null;
        for (Card each : account.cards)
            if (each.stripe_card_id.equals(request.field("stripe_card_id")))
                card = each;
        if (card == null)
            return StubServer.Reply.error(404, "No such card");
        if (remove) {
            account.cards.remove(card);
            if (card.is_default && !account.cards.isEmpty())
                account.cards.get(0).is_default = true;
        } else {
            for (Card each : account.cards)
                each.is_default = each == card;
        }
        return cards(account);
    }

    private StubServer.Reply addWallet(StubServer.Request request) {
        double amount = Double.parseDouble(request.field("amount"));
        if (!(amount > 0))
            return StubServer.Reply.error(400, "Invalid amount");
        Account account = account(request.field("user_id"));
        account.balance += amount;
        Transaction transaction = new Transaction();
        transaction.wallet_id = "#" + (100000 + nextTransaction++);
        transaction.amount = String.format(Locale.US, "%.2f", amount);
        transaction.code = "ADD_TO_WALLET";
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        transaction.created_at = iso.format(new Date());
        account.history.add(0, transaction);
        return StubServer.Reply.ok(Collections.singletonMap("wallet_balance", account.balance));
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}"))
            return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1)
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        if (number.startsWith("4"))
            return "Visa";
        if (number.matches("5[1-5].*|2[2-7].*"))
            return "MasterCard";
        if (number.matches("3[47].*"))
            return "American Express";
        if (number.matches("6011.*|65.*"))
            return "Discover";
        return "Unknown";
    }
}
