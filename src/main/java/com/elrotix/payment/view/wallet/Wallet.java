/*
 * Shows the current user's wallet balance and recent transactions, and lets the user add funds. On
 * view creation it binds the views, sets localized labels, attaches an adapter over the shared
 * walletData list, and then requests the history. A successful history response refills that list
 * and chains a balance request. The add button opens AddWalletDialog, and an applied amount is
 * posted to the server; on HTTP 200 the history, and with it the balance, is reloaded. Every
 * request silently does nothing while isOnline() reports offline, and each shows the loading
 * indicator while it is pending.
 */
package com.elrotix.payment.view.wallet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseFragment;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.BaseRes;
import com.elrotix.payment.model.wallet.WalletAmount;
import com.elrotix.payment.model.wallet.WalletTransaction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class Wallet extends PaymentBaseFragment implements View.OnClickListener {

    private static final String TAG = "AddCard";
    private TextView tvYourBalance;
    private TextView tvBalance;
    private ImageView imgWallet;
    private TextView tvRecents;
    private RecyclerView rvWallet;
    private FrameLayout flAdd;
    /**
     * The adapter holds this exact list instance, so it must be changed in place (clear/addAll),
     * never reassigned, or the RecyclerView keeps showing the old list.
     */
    ArrayList<WalletTransaction.Data> walletData = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_wallet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initView fills the fields that the later calls use, and the adapter
        // must be attached before getTransactionHistory, whose success handler calls
        // rvWallet.getAdapter().notifyDataSetChanged().
        initView(view);
        setLabel();
        setRecycleView();
        getTransactionHistory();
    }


    private void setLabel() {
        tvYourBalance.setText(Language.lngList.get("YOUR_BALANCE"));
        tvRecents.setText(Language.lngList.get("RECENTS"));
    }

    private void setRecycleView() {
        // Vertical and not reversed, so transactions appear top to bottom in the order the server
        // returned them.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()
                , RecyclerView.VERTICAL, false);
        rvWallet.setLayoutManager(manager);
        rvWallet.setItemAnimator(new DefaultItemAnimator());
        WalletAdapter adapter = new WalletAdapter(walletData);
        adapter.setListener(new WalletAdapter.OnSelect() {
            @Override
            public void select(int position) {

            }

            @Override
            public void pay(int position) {

            }
        });
        rvWallet.setAdapter(adapter);
    }

    public String getTempId() {
        long id = (long) Math.floor(Math.random() * 900000) + 100000;
        return "#" + id;
    }

    public String tempAmount() {
        double amount = -100 + Math.random() * (400);
        return "$" + String.format("%.02f", amount);
    }

    private void initView(View view) {
        tvYourBalance = view.findViewById(R.id.tvYourBalance);
        tvBalance = view.findViewById(R.id.tvBalance);
        imgWallet = view.findViewById(R.id.imgWallet);
        tvRecents = view.findViewById(R.id.tvRecents);
        rvWallet = view.findViewById(R.id.rvWallet);
        flAdd = view.findViewById(R.id.flAdd);

        // Only flAdd is registered with this fragment as its click listener.
        flAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.flAdd) {
            showAddDialog();
        }
    }

    private void showAddDialog() {
        // A new dialog is built on every tap, and the listener is set before show() so the
        // dialog's own check in onViewCreated finds it.
        AddWalletDialog addWalletDialog = new AddWalletDialog();
        addWalletDialog.setListener(new AddWalletDialog.OnClick() {
            @Override
            public void set(boolean isAdd, String amount) {
                // The dialog is dismissed whether the user applied or cancelled; only an applied
                // value reaches the server.
                if (isAdd) {
                    addAmount(amount);
                }
                addWalletDialog.dismiss();
            }
        });
        addWalletDialog.show(getChildFragmentManager(), "");
    }


    public void addAmount(String amount) {
        // When offline the method returns without a message, and nothing is shown to the user.
        if (!isOnline()) return;
        NetworkManager
                .createRetrofit()
                .create(ApiService.class)
                .addWallet(PaymentModule.getUserId(), PaymentModule.getUserType(), amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // On a successful call hideLoading runs twice, in onNext and then in
                        // onComplete; on failure it runs once, in onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<BaseRes> response) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + response);
                        Log.e(TAG, "onNext: " + response.body());

                        // Only exactly 200 counts as success: a 201, or any other 2xx code, falls
                        // to the generic error message.
                        if (response.code() == 200) {
                           // A reload of the history also refreshes the balance, because the
                           // history success handler calls getData.
                           getTransactionHistory();
                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // With a Response<T> wrapper, HTTP error codes arrive in onNext, so this
                        // branch sees only transport or parsing failures.
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    public void getTransactionHistory() {

        if (!isOnline()) return;
        NetworkManager
                .createRetrofit()
                .create(ApiService.class)
                .getHistory(PaymentModule.getUserId(), PaymentModule.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WalletTransaction>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<WalletTransaction> response) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + response);
                        Log.e(TAG, "onNext: " + response.body());
                        if (response.code() == 200) {
                            // The list is cleared and refilled in place so the adapter's reference
                            // stays valid; a 200 response is assumed to carry a non-null body.
                            walletData.clear();
                            walletData.addAll(response.body().getData());
                            rvWallet.getAdapter().notifyDataSetChanged();
                            // The balance is fetched only after the history loads successfully, so
                            // a failed history leaves the old balance text on screen.
                            getData();
                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });

    }

    public void getData() {
        if (!isOnline()) return;
        NetworkManager
                .createRetrofit()
                .create(ApiService.class)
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
                        // A missing data object leaves the balance text unchanged rather than
                        // clearing it.
                        if (response.code() == 200 && response.body().getData() != null) {
                            float walletBalance = response.body().getData().getWallet_balance();
                            // The float is concatenated with Float.toString. With a currency of
                            // "USD", a balance of 12.5f reads "USD 12.5", and a whole 10f reads
                            // "USD 10.0".
                            tvBalance.setText(PaymentModule.getCurrency() + " " + walletBalance);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Balance failures are only logged; unlike the other two requests, they
                        // show no message.
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();


                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the fragment resumes, so the title and toolbar style come back after
        // returning from another screen; onDestroyView resets them.
        paymentBase.setToolbar(Language.lngList.get("MY_WALLET"), false);
        paymentBase.invertToolbar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        paymentBase.resetToolbar();

    }

    private void getHistory() {

    }
}
