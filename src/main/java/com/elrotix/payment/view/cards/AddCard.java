/*
 * Full-screen dialog anchored to the bottom that collects card number, holder name, date and CVC,
 * checks them, and posts them to the addCard endpoint. Once the views are bound, a tap on save
 * runs isValid and then addCard. A 200 reply hands the returned cards to the OnCardAdd listener
 * and closes the dialog. Other codes show a message. One shared instance lives in a static field
 * until the dialog is dismissed or cancelled.
 */
package com.elrotix.payment.view.cards;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentBaseDialog;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.R;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.payment.model.card.CardsRes;
import com.elrotix.payment.model.payment.PaymentOptionsRes;
import com.elrotix.utils.EditText_Custom;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class AddCard extends PaymentBaseDialog {

    private static final String TAG = "AddCard";
    /**
     * Shared instance returned by getInstance; onDismiss and onCancel set it back to null, so the
     * next call builds a fresh dialog.
     */
    static AddCard dialog = null;
    /**
     * May stay null; a successful save then only logs this and still dismisses the dialog.
     */
    OnCardAdd listener;
    private TextView tvCardNumber, tvName, tvMonth, tvCvv, tvSecureText;
    private EditText_Custom edtCardNumber, edtMonth;
    private EditText edtName, edtCvv;
    private Button btSaveCard;
    private Toolbar toolbar;

    public static AddCard getInstance() {
        if (dialog == null)
            dialog = new AddCard();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Here dialog is the parameter, which shadows the static field of the same name. The
        // window gets a transparent background, fills the screen and sits at the bottom.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_add_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because setLabel and setOnClick dereference the views it looks
        // up.
        initView(view);
        setLabel();
        setOnClick();
    }

    private void setLabel() {
        tvCardNumber.setText(Language.lngList.get("CARD_NUMBER"));
        edtCardNumber.setHint(Language.lngList.get("CARD_NUMBER"));
        tvName.setText(Language.lngList.get("FULL_NAME"));
        edtName.setHint(Language.lngList.get("FULL_NAME_AS_APPEAR_IN_CARD"));
        tvMonth.setText(Language.lngList.get("LBL_MONTH"));
        tvCvv.setText(Language.lngList.get("LBL_CVC"));
        edtCvv.setHint(Language.lngList.get("LBL_CVC"));
        tvSecureText.setText(Language.lngList.get("YOUR_PAYMENT_INFO_IS_STORED_SECURELY"));
        btSaveCard.setText(Language.lngList.get("SAVE_CARD"));

    }

    private void initView(View view) {


        tvCardNumber = (TextView) view.findViewById(R.id.tvCardNumber);
        toolbar = view.findViewById(R.id.payment_toolbar);
        edtCardNumber = (EditText_Custom) view.findViewById(R.id.edtCardNumber);
        tvName = (TextView) view.findViewById(R.id.tvName);
        edtName= (EditText) view.findViewById(R.id.edtName);
        tvMonth = (TextView) view.findViewById(R.id.tvMonth);
        edtMonth = (EditText_Custom) view.findViewById(R.id.edtMonth);
        tvCvv = (TextView) view.findViewById(R.id.tvCvc);
        edtCvv = (EditText) view.findViewById(R.id.edtCvc);
        btSaveCard = (Button) view.findViewById(R.id.btSaveCard);
        tvSecureText = view.findViewById(R.id.tvSecureText);


    }

    private void setOnClick() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isValid())
                    addCard();

            }
        };

        btSaveCard.setOnClickListener(clickListener);
    }

    /**
     * Checks the fields in a fixed order: card number, name, date, then CVC. It stops at the first
     * failure and shows only that field's message. The CVC needs at least three characters, so a
     * two-digit entry fails.
     */
    private boolean isValid() {

        if (edtCardNumber.isValidCard()) {
            showMsg(Language.lngList.get("PLEASE_ENTER_VALID_CARD_NUMBER"));
            return false;
        } else if (TextUtils.isEmpty(edtName.getText())) {
            showMsg(Language.lngList.get("PLEASE_ENTER_CARD_NAME"));
            return false;
        }  else if (edtMonth.isValidDate()) {
            showMsg(Language.lngList.get("PLEASE_ENTER_VALID_DATE"));
            return false;
        } else if (edtCvv.length() < 3) {
            showMsg(Language.lngList.get("PLEASE_ENTER_CVC"));
            return false;
        }
        return true;
    }

    /**
     * Must be set before a save completes, since the listener is read only in the 200 branch of
     * addCard.
     */
    public void setListener(OnCardAdd listener) {
        Log.e(TAG, "setListener: ");
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar(toolbar, Language.lngList.get("LBL_ADD_CARD"), false);
    }


    public void addCard() {
        // When isOnline() returns false, no request is sent and the method ends here.
        if (!isOnline())
            return;

        // Hyphens are removed before sending, so 4242-4242-4242-4242 goes out as 4242424242424242.
        String cardNumber = edtCardNumber.getText().toString().replace("-", "");

        // getDate is called twice, and its first and second elements become the two date
        // arguments. The request runs on an IO thread, while the callbacks run on the main thread,
        // where the views and dialog can be touched.
        NetworkManager.createRetrofit().create(ApiService.class).addCard(PaymentModule.getUserId(),
                PaymentModule.getUserType(),
                edtName.getText().toString(),
                cardNumber,
                edtMonth.getDate()[0],
                edtMonth.getDate()[1],
                edtCvv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PaymentOptionsRes>>() {
                    // The loading indicator appears before the request goes out.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<PaymentOptionsRes> res) {
                        hideLoading();
                        Log.e(TAG, "onNext: " + res);
                        Log.e(TAG, "onNext: " + res.body());

                        // The stream carries a Retrofit Response, so HTTP error codes arrive here
                        // rather than in onError. For example, 200 passes the cards on and closes,
                        // 405 or 406 show the invalid-card message, and 500 shows the generic one.
                        if (res.code() == 200) {
                            if (listener != null) {
                                // Assumes a 200 reply has a body with a data object; its cards
                                // list may be null.
                                listener.updateCardList(res.body().getData().getCards());
                            } else {
                                Log.e(TAG, "onNext: Listener NULL");
                            }
                            dismiss();
                        } else if (res.code() == 405) {
                            showMsg(Language.lngList.get("INVALID_CARD_DETAIL"));
                        } else if (res.code() == 406) {
                            showMsg(Language.lngList.get("INVALID_CARD_DETAIL"));
                        } else {
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures with no HTTP reply at all, such as network or conversion
                        // errors, reach this callback.
                        hideLoading();
                        showMsg(Language.lngList.get("SERVER_ERROR"));

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext has already hidden the indicator, so hideLoading is
                        // called twice on success.
                        hideLoading();
                    }
                });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // this.dialog names the static field, not the DialogInterface parameter, so the shared
        // slot is cleared.
        this.dialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        this.dialog = null;
    }

    /**
     * Implemented by whoever opens this dialog. It receives the card list from a successful add
     * response.
     */
    public interface OnCardAdd {
        void updateCardList(List<CardsRes> data);
    }
}
