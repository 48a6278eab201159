/*
 * Shows a full-screen, bottom-aligned dialog that lists subscription packages fetched for the
 * current language and user type. onViewCreated looks up the views, sets the empty-state text,
 * installs an adapter over packageList and then requests the packages. A successful response
 * refills packageList in place, so the same adapter shows the new rows, and then switches between
 * the list and the empty message. The toolbar title is applied in onResume, and getInstance
 * returns one shared static instance.
 */
package com.elrotix.payment.view.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseDialog;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.SubscriptionRes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class SubscriptionFrag extends PaymentBaseDialog {

    private static final String TAG = "SubscriptionFrag";

    String tvMsgText = "";
    String tvMsgInfoText = "";
    String cancelTxt = "";
    String okTxt = "";
    RecyclerView rvsubscription;
    TextView tvEmpty;

    private static SubscriptionFrag dialog;
    Toolbar toolbar;
    /**
     * Stays null here and is handed to the adapter as is.
     */
    String amount = null;
    /**
     * The adapter holds this same list object, so clearing and refilling it here followed by a
     * notify is what updates the rows.
     */
    ArrayList<SubscriptionRes.Data> packageList = new ArrayList<>();

    /**
     * Lazily creates one static instance and returns that same object on each call.
     */
    public static SubscriptionFrag getInstance() {
        if (dialog == null)
            dialog = new SubscriptionFrag();
        return dialog;
    }

    public SubscriptionFrag() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Makes the window background transparent, fills the screen and anchors the window to the
     * bottom.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvsubscription = view.findViewById(R.id.rvsubscription);
        toolbar = view.findViewById(R.id.payment_toolbar);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(Language.lngList.get("NO_SUBSCRIPTION_PACKAGE_AVAILABLE"));
        setClickListener();
        Log.e(TAG, "onViewCreated: ");
        // The adapter has to be attached before the request, because onNext calls
        // rvsubscription.getAdapter().
        setRecycleView();
        getPackageList();

    }


    private void setRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvsubscription.setLayoutManager(manager);
        rvsubscription.setItemAnimator(new DefaultItemAnimator());

        SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(packageList);
        subscriptionAdapter.enablePayLayout(amount);
        subscriptionAdapter.setListener(new SubscriptionAdapter.OnSelect() {
            @Override
            public void pay(int pos) {
                    // Choosing to pay on any row closes this dialog.
                    dismiss();

            }

            @Override
            public void select(int pos) {
                Log.e(TAG, "select: " + pos);

            }

            @Override
            public void remove(int pos) {

            }
        });

        rvsubscription.setAdapter(subscriptionAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set here rather than in onViewCreated, so the title is applied again each time the
        // dialog resumes.
        setToolbar(toolbar, Language.lngList.get("SUBSCRIPTION"), false);
    }


    private void setClickListener() {


    }

    public void getPackageList() {
        Log.e(TAG, "getCardList: ");
        // When offline no request is sent, so the list stays empty and neither tvEmpty nor the
        // list has its visibility changed.
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class)
                .getSubscriptionPackage(Language.getId(), PaymentModule.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SubscriptionRes>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();

                    }

                    @Override
                    public void onNext(Response<SubscriptionRes> response) {
                        hideLoading();

                        Log.e(TAG, "onNext: " + response);
                        Log.e(TAG, "onNext: " + response.body());

                        // On a 200 response the old packages are replaced; for example, 3 packages
                        // show the list and hide tvEmpty, while 0 packages hide the list and show
                        // tvEmpty. Any other code only shows a generic message and keeps the rows
                        // already shown.
                        if (response.code() == 200) {
                            packageList.clear();
                            packageList.addAll(response.body().getData());
                            rvsubscription.getAdapter().notifyDataSetChanged();

                            if (packageList.size() == 0) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                rvsubscription.setVisibility(View.GONE);
                            } else {

                                tvEmpty.setVisibility(View.GONE);
                                rvsubscription.setVisibility(View.VISIBLE);
                            }

                        } else
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));


                    }

                    // A failed request hides the loading view, logs the message and shows a
                    // server-error message, leaving the current rows unchanged.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    // The loading view is hidden here as well as in onNext.
                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });


    }

}
