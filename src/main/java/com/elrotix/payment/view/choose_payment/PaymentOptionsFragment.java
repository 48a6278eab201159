/*
 * Shows the payment options screen, where the user picks a default payment type (Wallet, Cash or
 * Card), manages saved cards, and opens the wallet or subscription screens. When the view is
 * created, it binds the widgets, wires the click handling, attaches the card adapter and sets the
 * localized labels. Then getCardList asks the server for the cards, the default type and the
 * wallet balance. Each server call checks isOnline, runs on the io scheduler, delivers its result
 * on the main thread, and counts only HTTP 200 as success. Card results always replace the
 * contents of the single cardList that was handed to the adapter.
 */
package com.elrotix.payment.view.choose_payment;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseFragment;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.BaseRes;
import com.elrotix.payment.model.card.CardsRes;
import com.elrotix.payment.model.payment.PaymentOptionsRes;
import com.elrotix.payment.view.cards.AddCard;
import com.elrotix.payment.view.cards.CardAdapter;
import com.elrotix.payment.view.subscription.SubscriptionFrag;
import com.elrotix.payment.view.wallet.Wallet;
import com.elrotix.utils.Constants;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Hosted by a PaymentBaseFragment subclass, whose paymentBase field supplies navigation, toolbar,
 * messages and resources. It also acts as the click listener for the wallet balance field.
 */
public class PaymentOptionsFragment extends PaymentBaseFragment implements View.OnClickListener {
    private String TAG = "PaymentOptionsFragment";

    View view;
    private TextView tvWalletBalanceLBL;
    private EditText edtWalletBalance;
    private TextView tvSelectedWallet;
    private LinearLayout llWalletBalance;
    private TextView tvCashLBL;
    private TextView tvSelectedCash;
    private TextView tvSelectedCard;
    private LinearLayout llCash;
    private TextView tvCreditCardLBL;
    private RecyclerView rvCards;
    private LinearLayout llCreditCard;
    private LinearLayout llPackage;
    private LinearLayout llCards;
    private Button btAddCard;
    private ImageView ivCurveBg;

    /**
     * Holds the cards the adapter is built with. Updates clear and refill this same list object
     * and never assign a new one, so the adapter's list is not swapped out.
     */
    ArrayList<CardsRes> cardList = new ArrayList<>();

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_payment_options, container, false);

        return view;
    }

    /**
     * The order matters: initView must fill the widget fields before anything else touches them,
     * and the adapter must exist before getCardList, whose callback calls rvCards.getAdapter().
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setOnClick();
        setRecycleView();
        // Shows the locally stored wallet amount first; getCardList later overwrites it with the
        // server value if the call succeeds.
        setLabel();
        getCardList();
    }

    private void setLabel() {
        Log.e(TAG, "setLabel: " + Language.getId());
        Log.e(TAG, "setLabel: Wallet " + Language.lngList.get("WALLET_BALANCE"));
        tvWalletBalanceLBL.setText(Language.lngList.get("WALLET_BALANCE"));
        tvCashLBL.setText(Language.lngList.get("LBL_CASH"));
        tvCreditCardLBL.setText(Language.lngList.get("LBL_CARD"));
        btAddCard.setText(Language.lngList.get("LBL_ADD_CARD"));
        // The float is concatenated directly, so the stored default of 0 shows as the currency
        // followed by " 0.0", and a stored 12.5 shows as " 12.5" after the currency.
        edtWalletBalance.setText(PaymentModule.getCurrency() + " " + PaymentModule.paymentPreferences.getFloat(Constants.Preference.WALLET_AMOUNT, 0));
    }

    /**
     * One shared listener dispatches on the clicked view's id. The wallet balance EditText is not
     * in this set; it uses the fragment's own onClick instead.
     */
    private void setOnClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.btAddCard) {
                    addCard();
                } else if (id == R.id.llWalletBalance) {
                    // Passing true to setFragment is how paymentBase is asked to open the Wallet
                    // screen; what the flag controls is decided inside paymentBase.
                    paymentBase.setFragment(new Wallet(), true);
                } else if (id == R.id.tvSelectedWallet) {
                    // These three buttons only send a request; the selected/unselected styling
                    // changes later, and only if the server answers 200.
                    setDefaultSelection("Wallet");
                } else if (id == R.id.tvSelectedCash) {
                    setDefaultSelection("Cash");
                } else if (id == R.id.tvSelectedCard) {
                    setDefaultSelection("Card");
                } else if (id == R.id.llPackage) {
                    SubscriptionFrag subscriptionFrag = new SubscriptionFrag();
                    // The subscription screen is shown as a dialog on the child fragment manager
                    // with an empty tag.
                    subscriptionFrag.show(getChildFragmentManager(), "");
                }
            }
        };
        btAddCard.setOnClickListener(onClickListener);
        llWalletBalance.setOnClickListener(onClickListener);
        tvSelectedWallet.setOnClickListener(onClickListener);
        tvSelectedCash.setOnClickListener(onClickListener);
        tvSelectedCard.setOnClickListener(onClickListener);
        llPackage.setOnClickListener(onClickListener);
    }

    /**
     * Opens the add-card dialog with a callback that receives the full card list after a card is
     * added. That list replaces cardList, and the card section is hidden when the list is empty.
     */
    private void addCard() {
        AddCard addCard = AddCard.getInstance();
        addCard.setListener(new AddCard.OnCardAdd() {
            @Override
            public void updateCardList(List<CardsRes> cardsResList) {
                Log.e(TAG, "updateCardList: ");
                cardList.clear();
                cardList.addAll(cardsResList);
                rvCards.getAdapter().notifyDataSetChanged();
                // GONE rather than INVISIBLE, so an empty card section takes no space in the
                // layout.
                llCards.setVisibility(cardList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCard.show(getChildFragmentManager(), "");
    }

    /**
     * Every id must exist in fragment_payment_options. Note that rvCards is bound to R.id.rvCard,
     * without a trailing s.
     */
    private void initView(View view) {
        tvWalletBalanceLBL = (TextView) view.findViewById(R.id.tvWalletBalanceLBL);
        edtWalletBalance = (EditText) view.findViewById(R.id.edtWalletBalance);
        tvSelectedWallet = (TextView) view.findViewById(R.id.tvSelectedWallet);
        llWalletBalance = (LinearLayout) view.findViewById(R.id.llWalletBalance);
        tvCashLBL = (TextView) view.findViewById(R.id.tvCashLBL);
        tvSelectedCash = (TextView) view.findViewById(R.id.tvSelectedCash);
        tvSelectedCard = (TextView) view.findViewById(R.id.tvSelectedCard);
        llCash = (LinearLayout) view.findViewById(R.id.llCash);
        tvCreditCardLBL = (TextView) view.findViewById(R.id.tvCreditCardLBL);
        rvCards = (RecyclerView) view.findViewById(R.id.rvCard);
        llCreditCard = (LinearLayout) view.findViewById(R.id.llCreditCard);
        llPackage = (LinearLayout) view.findViewById(R.id.llPackage);
        llCards = (LinearLayout) view.findViewById(R.id.llCards);
        btAddCard = (Button) view.findViewById(R.id.btAddCard);
        // Click events on the balance field go to onClick at the end of this class.
        edtWalletBalance.setOnClickListener(this);
    }

    /**
     * Builds a vertical list whose adapter reads cardList. The adapter's select and remove
     * callbacks look up the card at the tapped position and send its stripe card id to the server.
     */
    private void setRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvCards.setLayoutManager(layoutManager);
        rvCards.setItemAnimator(new DefaultItemAnimator());
        // Clearing here makes the adapter start empty until getCardList fills the list.
        cardList.clear();
        CardAdapter cardAdapter = new CardAdapter(cardList);
        cardAdapter.setListener(new CardAdapter.OnSelect() {
            @Override
            public void select(int position) {
                // The position indexes cardList, so it is valid only while the adapter's rows
                // still match cardList's order.
                setDefaultCard(cardList.get(position).getStripeCardId());
            }

            @Override
            public void remove(int position) {
                removeCard(cardList.get(position).getStripeCardId());
            }

            @Override
            public void pay(int position) {

            }
        });
        rvCards.setAdapter(cardAdapter);
    }

    /**
     * Undoes the app bar elevation that onResume turns on, so the next screen does not inherit it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        paymentBase.disableAppBarElevation();
    }

    /**
     * Runs on every return to this screen, resetting the toolbar title to LBL_PAYMENT and
     * restoring the elevation, which may have been changed by screens opened over it.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentBase.setToolbar(Language.lngList.get("LBL_PAYMENT"), false);
        paymentBase.enableAppBarElevation();
    }

    /**
     * Styles a toggle as chosen: button background, white text and the LBL_SELECTED label. Each
     * success path pairs one call to this with reomveSelection on the other two toggles.
     */
    public void setSelection(TextView textView) {
        textView.setBackground(paymentBase.getResources().getDrawable(R.drawable.bg_button));
        textView.setText(Language.lngList.get("LBL_SELECTED"));
        textView.setTextColor(paymentBase.getResources().getColor(R.color.white));
    }

    /**
     * Reverses setSelection's styling: blue-bordered background, black text and the LBL_SELECT
     * label.
     */
    public void reomveSelection(TextView textView) {
        textView.setBackground(paymentBase.getResources().getDrawable(R.drawable.curve_blue_border));
        textView.setText(Language.lngList.get("LBL_SELECT"));
        textView.setTextColor(paymentBase.getResources().getColor(R.color.black));
    }

    /**
     * Sends the chosen type to the server and updates the three toggles only after a 200 reply.
     * The switch matches exactly "Wallet", "Cash" or "Card"; any other string still makes the
     * request but changes no toggle.
     */
    public void setDefaultSelection(String paymentType) {
        // Returns without feedback or request when offline, so the toggles keep their current
        // look.
        if (!isOnline()) return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.setDefaultPayment(PaymentModule.getUserId(), PaymentModule.getUserType(), paymentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator starts when the subscription begins. onNext,
                        // onError and onComplete each hide it, so every way the call can end hides
                        // it.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<BaseRes> baseResResponse) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + baseResResponse);
                        Log.e(TAG, "onNext: " + baseResResponse.body());
                        // Only exactly 200 counts as success; for example, a 201 or a 404 reply
                        // shows the SOMETHING_WENT_WRONG message and leaves the toggles unchanged.
                        if (baseResResponse.code() == 200) {
                            switch (paymentType) {
                                case "Wallet":
                                    setSelection(tvSelectedWallet);
                                    reomveSelection(tvSelectedCash);
                                    reomveSelection(tvSelectedCard);
                                    break;
                                case "Cash":
                                    setSelection(tvSelectedCash);
                                    reomveSelection(tvSelectedCard);
                                    reomveSelection(tvSelectedWallet);
                                    break;
                                case "Card":
                                    setSelection(tvSelectedCard);
                                    reomveSelection(tvSelectedCash);
                                    reomveSelection(tvSelectedWallet);
                                    // The adapter reports a previously chosen card position, with
                                    // -1 meaning none. For example, if it returns 2, all
                                    // selections are cleared and the card at index 2 of cardList
                                    // is marked default again before the list redraws.
                                    int selectedPosition = ((CardAdapter) rvCards.getAdapter()).getSelectDefault();
                                    if (selectedPosition != -1) {
                                        ((CardAdapter) rvCards.getAdapter()).removeAllSelection();
                                        cardList.get(selectedPosition).setIs_default(true);
                                    }
                                    rvCards.getAdapter().notifyDataSetChanged();

                                    break;

                            }

                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here rather than in onNext, and show
                        // the SERVER_ERROR message instead of SOMETHING_WENT_WRONG.
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Asks the server to make the given card the default. On 200, the returned card list replaces
     * cardList and the card section's visibility follows the new size, so the default flags shown
     * come from the server.
     */
    public void setDefaultCard(String cardId) {
        if (!isOnline()) return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.setCardDefault(PaymentModule.getUserId(), PaymentModule.getUserType(), cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PaymentOptionsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<PaymentOptionsRes> paymentOptionsResResponse) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + paymentOptionsResResponse);
                        Log.e(TAG, "onNext: " + paymentOptionsResResponse.body());
                        if (paymentOptionsResResponse.code() == 200) {
                            // Reads body() and getData() directly, so the success path depends on
                            // a 200 reply always carrying a body with data.
                            PaymentOptionsRes.Data data = paymentOptionsResResponse.body().getData();
                            cardList.clear();
                            cardList.addAll(data.getCards());
                            rvCards.getAdapter().notifyDataSetChanged();
                            Log.e(TAG, "onNext: " + cardList.size());
                            llCards.setVisibility(cardList.size() == 0 ? View.GONE : View.VISIBLE);
                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Deletes the card with this id on the server, then replaces cardList with the cards that
     * remain in the reply. The card section's visibility is not recomputed in this path.
     */
    public void removeCard(String cardId) {
        if (!isOnline()) return;
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.removeCard(PaymentModule.getUserId(), PaymentModule.getUserType(), cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PaymentOptionsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<PaymentOptionsRes> paymentOptionsResResponse) {
                        hideLoading();
                        // The same 200-only rule as the other calls; other statuses keep the card
                        // in the list and show SOMETHING_WENT_WRONG.
                        if (paymentOptionsResResponse.code() == 200) {
                            PaymentOptionsRes.Data data = paymentOptionsResResponse.body().getData();
                            cardList.clear();
                            cardList.addAll(data.getCards());
                            rvCards.getAdapter().notifyDataSetChanged();

                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Loads everything the screen shows from the server in one reply: the default payment type,
     * the saved cards and the wallet balance. It runs once from onViewCreated, after the adapter
     * is attached.
     */
    public void getCardList() {
        if (!isOnline()) return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.getCards(PaymentModule.getUserId(), PaymentModule.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PaymentOptionsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<PaymentOptionsRes> paymentOptionsResResponse) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + paymentOptionsResResponse);
                        Log.e(TAG, "onNext: " + paymentOptionsResResponse.body());
                        if (paymentOptionsResResponse.code() == 200) {
                            PaymentOptionsRes.Data data = paymentOptionsResResponse.body().getData();
                            // Unlike the switch in setDefaultSelection, these matches ignore case,
                            // so "cash" or "CASH" also selects the Cash toggle.
                            String defaultPaymentType = data.getDefault_payment_type();
                            // A null or unrecognized type leaves all three toggles in their layout
                            // defaults.
                            if (defaultPaymentType != null) {
                                if (defaultPaymentType.equalsIgnoreCase("Cash")) {
                                    setSelection(tvSelectedCash);
                                    reomveSelection(tvSelectedWallet);
                                    reomveSelection(tvSelectedCard);
                                } else if (defaultPaymentType.equalsIgnoreCase("Wallet")) {
                                    setSelection(tvSelectedWallet);
                                    reomveSelection(tvSelectedCash);
                                    reomveSelection(tvSelectedCard);
                                } else if (defaultPaymentType.equalsIgnoreCase("Card")) {
                                    setSelection(tvSelectedCard);
                                    reomveSelection(tvSelectedWallet);
                                    reomveSelection(tvSelectedCash);
                                }
                            }
                            // Refills the list the adapter was built with; the two notify calls
                            // that follow both redraw from the same data.
                            cardList.clear();
                            cardList.addAll(data.getCards());
                            rvCards.getAdapter().notifyDataSetChanged();
                            rvCards.getAdapter().notifyDataSetChanged();
                            Log.e(TAG, "onNext: " + cardList.size());
                            // For example, an empty list from the server hides the whole card
                            // section, while one card shows it.
                            llCards.setVisibility(cardList.size() == 0 ? View.GONE : View.VISIBLE);
                            // Stores the server balance in PaymentModule so it can be read back
                            // through PaymentModule.getWallet() on the next line.
                            PaymentModule.setWalletAmount(data.getWallet_balance());
                            edtWalletBalance.setText(PaymentModule.getCurrency().concat(" ") + data.getWallet_balance());
                            // This later setText replaces the one just before it, so the field
                            // finally shows the value read back from PaymentModule.getWallet()
                            // after setWalletAmount.
                            edtWalletBalance.setText(PaymentModule.getCurrency().concat(" ") + PaymentModule.getWallet());

                        } else
                            paymentBase.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        paymentBase.showMsg(Language.lngList.get("SERVER_ERROR"));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Handles only the wallet balance field, which initView registers with this fragment as its
     * listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edtWalletBalance) {
            // Flips the enabled state on each click: an enabled field becomes disabled and the
            // reverse, and focus is requested either way.
            edtWalletBalance.setEnabled(!(edtWalletBalance.isEnabled()));
            edtWalletBalance.requestFocus();
        }
    }
}
