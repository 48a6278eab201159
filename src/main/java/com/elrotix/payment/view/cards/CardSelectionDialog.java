/*
 * Shows the current user's saved cards in a dialog, fetched from the payment server. The dialog
 * lets the user add a card through a child AddCard dialog and reports a pay tap to an OnClick
 * listener. onViewCreated binds the views and reads the optional "amount" argument. It then builds
 * a CardAdapter around cardList and starts the fetch. The fetch result and the AddCard callback
 * both refill that same list in place and notify the adapter. setRecycleView must run before
 * getCardList, because the response handler calls rvCards.getAdapter().
 */
package com.elrotix.payment.view.cards;

import android.content.Intent;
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

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseDialog;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.card.CardsRes;
import com.elrotix.payment.model.payment.PaymentOptionsRes;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CardSelectionDialog extends PaymentBaseDialog {
    private static final String TAG = "CardSelectionDialog";
    /**
     * Single shared instance returned by getInstance. Because it is reused across shows, fields
     * such as cardList and amount keep their earlier values until they are overwritten.
     */
    private static CardSelectionDialog dialog;
    private static final int ADD_CARD_RESULT=1;
    /**
     * The adapter holds this list by reference, so updates use clear plus addAll rather than
     * assigning a new list.
     */
    ArrayList<CardsRes> cardList = new ArrayList<>();
    RecyclerView rvCards;
    Button btAddCard;
    OnClick listener;
    String tvMsgText = "";
    String tvMsgInfoText = "";
    String cancelTxt = "";
    String okTxt = "";
    /**
     * Stays null unless the "amount" argument is present, and is handed to the adapter when it is
     * built.
     */
    String amount = null;
    /**
     * Creates the dialog on the first call and returns that same object on every later call.
     */
    public static CardSelectionDialog getInstance() {
        if (dialog == null)
            dialog = new CardSelectionDialog();
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_card_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCards = view.findViewById(R.id.rvCards);
        btAddCard = view.findViewById(R.id.btAddCard);
        setClickListener();
        Log.e(TAG, "onViewCreated: ");
        // The amount is read before setRecycleView because the adapter receives it only once, at
        // construction.
        if (getArguments() != null) {
            if (getArguments().containsKey("amount")) {
                amount = getArguments().getString("amount", null);
            }
        }
        setRecycleView();
        getCardList();
    }
    private void setClickListener() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btAddCard) {
                    addCard();
                }
            }
        };
        btAddCard.setOnClickListener(clickListener);
    }
    /**
     * Returns silently, with no request and no message, when isOnline is false. Otherwise the
     * loading indicator is shown on subscribe and hidden on every terminal callback.
     */
    public void getCardList() {
        Log.e(TAG, "getCardList: ");
        if (!isOnline())
            return;
        ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
        Observable<Response<PaymentOptionsRes>> observable = service.getCards(PaymentModule.getUserId(), PaymentModule.getUserType());

        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the handlers can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PaymentOptionsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<PaymentOptionsRes> res) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + res);
                        Log.e(TAG, "onNext: " + res.body());
                        // Only HTTP 200 counts as success. Any other code, such as 404 or 500,
                        // shows the localized SOMETHING_WENT_WRONG text and leaves the list
                        // unchanged.
                        if (res.code() == 200) {
                            PaymentOptionsRes.Data data = res.body().getData();
                            data.getDefault_payment_type();
                            cardList.clear();
                            cardList.addAll(data.getCards());
                            rvCards.getAdapter().notifyDataSetChanged();
                        } else {
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        // Transport failures, such as no connection or a parse error, reach this
                        // handler instead of onNext and show SERVER_ERROR.
                        showMsg(Language.lngList.get("SERVER_ERROR"));

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * The isAdded check stops a second show of the shared AddCard instance when the button is
     * tapped repeatedly. When a card is added, the callback replaces the whole list with AddCard's
     * list and then dismisses AddCard.
     */
    private void addCard() {
        final AddCard addCardDialog = AddCard.getInstance();
        if (addCardDialog.isAdded()) {
            Log.e(TAG, "onClick: dialog already added");
            return;
        }
        addCardDialog.show(getChildFragmentManager(), "");
        addCardDialog.setListener(new AddCard.OnCardAdd() {
            @Override
            public void updateCardList(List<CardsRes> list) {
                Log.e(TAG, "updateCardList: ");
                CardSelectionDialog.this.cardList.clear();
                CardSelectionDialog.this.cardList.addAll(list);
                CardSelectionDialog.this.rvCards.getAdapter().notifyDataSetChanged();
                addCardDialog.dismiss();
            }
        });
    }
    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCards.setLayoutManager(layoutManager);
        rvCards.setItemAnimator(new DefaultItemAnimator());
        CardAdapter adapter = new CardAdapter(cardList);
        // The amount (possibly null) is given to the adapter before the adapter is attached.
        adapter.enablePayLayout(amount);
        adapter.setListener(new CardAdapter.OnSelect() {
            @Override
            public void select(int index) {
                Log.e(TAG, "select: " + index);
            }

            @Override
            public void remove(int index) {
                Log.e(TAG, "select: " + index);
            }

            // The tapped index is not passed on; the listener only receives true, and then this
            // dialog closes.
            @Override
            public void pay(int index) {
                CardSelectionDialog.this.listener.set(true);
                CardSelectionDialog.this.dismiss();
            }
        });
        rvCards.setAdapter(adapter);

    }


    /**
     * This must be called before the user can tap pay, because pay calls the listener directly.
     */
    public void setListener(OnClick listener) {
        this.listener = listener;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ADD_CARD_RESULT request code is recognised, and it only logs.
        if(requestCode==ADD_CARD_RESULT){
            Log.e(TAG, "onActivityResult: " );
        }
    }

    /**
     * Receives true when the user taps pay on a card row.
     */
    public interface OnClick {
        void set(boolean result);
    }
}
