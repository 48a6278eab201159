/*
 * Shows a dialog offering cash or wallet payment, loads the user's wallet balance from the server
 * and reports the chosen option to a caller-supplied OnClick listener. onViewCreated builds the
 * option rows and adapter first, then starts the balance request, then reads the fare from the
 * fragment arguments. The balance response writes the wallet row's text and the walletAmount
 * field, and the row-tap handler compares that field against fare before accepting the wallet.
 * setListener must be called before the user taps a row, because the tap handler calls listener
 * directly.
 */
package com.elrotix.payment.view.choose_payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseDialog;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.payment.PaymentOption;
import com.elrotix.payment.model.wallet.WalletAmount;
import com.elrotix.payment.view.cards.CardSelectionDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class PaymentSelectionDialog extends PaymentBaseDialog {

    private static final String TAG = "PaymentSelectionDialog";
    private static final int AMOUNT_PAID = 1;

    /**
     * Row order is relied on elsewhere: index 0 is cash and index 1 is the wallet, which both the
     * tap handler and the balance response assume.
     */
    ArrayList<PaymentOption> optionsList = new ArrayList<>();

    String tvMsgText = "";
    String tvMsgInfoText = "";
    String cancelTxt = "";
    String okTxt = "";
    RecyclerView rvPaymentOptions;
    static PaymentSelectionDialog dialog;
    OnClick listener;
    /**
     * Stays 0 until a successful balance response arrives, so a wallet tap before then is refused.
     */
    float walletAmount = 0;
    /**
     * Starts at -1 and is replaced by the "fare" argument, which defaults to 0 when the key is
     * missing; with no arguments at all it stays -1.
     */
    float fare = -1;
    static Fragment parentFrag;


    /**
     * Lazily creates one static instance and returns that same object on every later call, so all
     * callers share its listener, list and fields.
     */
    public static PaymentSelectionDialog getInstance() {
        if (dialog == null)
            dialog = new PaymentSelectionDialog();
        return dialog;
    }

    public PaymentSelectionDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_payment_option, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvPaymentOptions = view.findViewById(R.id.rvPaymentOption);

        // The rows and adapter must exist before getData runs, because its response handler
        // indexes optionsList and calls the RecyclerView's adapter.
        setRecycleView();
        getData();

        if (getArguments() != null) {
            fare = getArguments().getFloat("fare", 0);
        }
    }

    private void setRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPaymentOptions.setLayoutManager(manager);
        rvPaymentOptions.setItemAnimator(new DefaultItemAnimator());
        // The list is a field that outlives the view, so clearing it keeps a re-created view from
        // showing each row twice.
        optionsList.clear();

        PaymentOption cashOption = new PaymentOption();
        cashOption.setTitle(Language.lngList.get("LBL_CASH"));
        cashOption.setMsg(null);
        cashOption.setIcon(R.drawable.ic_cash);

        PaymentOption walletOption = new PaymentOption();
        walletOption.setTitle(Language.lngList.get("WALLET_BALANCE"));
        // The wallet row's text starts empty and getData later replaces it with the currency and
        // balance.
        walletOption.setMsg("");
        walletOption.setIcon(R.drawable.ic_wallet);

        PaymentOption cardOption = new PaymentOption();
        cardOption.setTitle(Language.lngList.get("LBL_CARD"));
        cardOption.setMsg(null);
        cardOption.setIcon(R.drawable.ic_credit_card);

        // the card option is built but not offered in the list
        optionsList.add(cashOption);
        optionsList.add(walletOption);


        PaymentOptionAdapter paymentOptionAdapter = new PaymentOptionAdapter(optionsList);
        paymentOptionAdapter.setListener(new PaymentOptionAdapter.OnSelect() {
            @Override
            public void select(int position) {
                Log.e(TAG, "select: " + position);

                // Taps map to list positions. The wallet is refused when the balance is 0 or below
                // the fare. For example, a balance of 50 with a fare of 80 shows the message,
                // while 80 with 80 reports WALLET.
                if (position == 0)
                    listener.set(PaymentSelection.CASH);
                if (position == 1)
                    if (walletAmount == 0 || walletAmount < fare)
                        showMsg("You don't have sufficient Balance");
                    else
                        listener.set(PaymentSelection.WALLET);
                if (position == 2)
                    listener.set(PaymentSelection.CARD);

            }
        });

        rvPaymentOptions.setAdapter(paymentOptionAdapter);

    }

    /**
     * Does nothing when offline. Otherwise it requests the balance on the io scheduler and handles
     * the result on the main thread, showing the loading view on subscribe and hiding it in
     * onNext, onError and onComplete.
     */
    public void getData() {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class)
                .getWalletBalance(PaymentModule.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WalletAmount>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<WalletAmount> response) {
                        hideLoading();

                        // Only a 200 response with data updates anything; any other response
                        // leaves walletAmount at its previous value.
                        if (response.code() == 200 && response.body().getData() != null) {
                            float walletAmount = response.body().getData().getWallet_balance();

                            // Guards the index-1 access below in case the wallet row is not in the
                            // list.
                            if (optionsList.size() > 1) {
                                // The local variable shadows the field, so the field is set
                                // through the outer instance.
                                PaymentSelectionDialog.this.walletAmount = walletAmount;
                                // For a currency string C and a balance of 12.5, the wallet row
                                // reads "C 12.5".
                                optionsList.get(1).setMsg(PaymentModule.getCurrency() + " " + walletAmount);
                                rvPaymentOptions.getAdapter().notifyDataSetChanged();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });
    }


    /**
     * Opens the card dialog as a child fragment. On success it reports CARD to this dialog's
     * listener; otherwise it shows a short toast and makes no selection.
     */
    private void chooseCard() {
        CardSelectionDialog dialog = new CardSelectionDialog();
        dialog.setListener(new CardSelectionDialog.OnClick() {
            @Override
            public void set(boolean isSuccess) {
                if (isSuccess) {
                    listener.set(PaymentSelection.CARD);
                } else {
                    Toast.makeText(getContext(), "Payment not completed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show(getChildFragmentManager(), "");


    }

    public enum PaymentSelection {
        CASH, WALLET, CARD
    }

    public interface OnClick {
        public void set(PaymentSelection paymentSelection);
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }


    //Show PaymentSelectionDialog
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);    // WITHOUT ANIM
        ft.commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
