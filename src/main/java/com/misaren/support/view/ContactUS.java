/*
 * Contact form screen. Once the view is bound, it fills its labels from the loaded language table.
 * A tap on send either warns about an empty message or posts the message with the user id and
 * role. The request runs on an IO thread and its results are handled on the main thread. A 200
 * reply leaves the screen and shows a confirmation, and other replies show an error toast.
 */
package com.misaren.support.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.view.BaseFragment;
import com.misaren.support.utils.EditTextCounter;
import com.elrotix.language.utils.Language;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ContactUS extends BaseFragment {

    private static final String TAG = "ContactUS";
    @BindView(R.id.tvNeedHelp)
    TextView tvNeedHelp;
    @BindView(R.id.tvContactInfo)
    TextView tvContactInfo;
    @BindView(R.id.edtMessage)
    EditTextCounter edtMessage;
    @BindView(R.id.btSend)
    Button btSend;
    // The send request, ended with the view so its reply never reaches a detached screen.
    Disposable sendDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_us, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before setLabel, because the view fields are null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, view);

        setLabel();
    }

    private void setLabel() {

        // With no language entries loaded, the views keep the texts set in the layout.
        if (Language.lngList.size() == 0)
            return;

        edtMessage.getView().setHint(Language.lngList.get("TYPE_YOUR_ISSUE_HERE"));

        // The translated text gets " ?" appended, so a value of Need help shows as Need help ?.
        tvNeedHelp.setText(Language.lngList.get("NEED_HELP").concat(" ?"));

        btSend.setText(Language.lngList.get("LBL_SEND"));

        tvContactInfo.setText(Language.lngList.get("OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and elevation come back when this screen is shown
        // again after another one.
        base.setToolbar(Language.lngList.get("CONTACT_US"), false);
        base.enableAppBarElevation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        base.disableAppBarElevation();
        if (sendDisposable != null) sendDisposable.dispose();
    }

    @OnClick({R.id.btSend})
    public void  OnClick(View view) {
        // The id check keeps this handler tied to the send button even if more ids are added to
        // the annotation.
        if(view.getId() == R.id.btSend) {
            if(edtMessage.isEmpty()) {
                showToast(Language.lngList.get("PLEASE_ENTER_MESSAGE"));
            } else {
                sendMessage();
            }
        }
    }

    public void sendMessage() {

        // Without a connection it returns before building any request, so no loading indicator
        // appears.
        if(!isOnline()) {
            return;
        }

        // The role constant is lowercased before sending, and the message is the counter field's
        // text as typed, with no trimming.
        NetworkManager.createRetrofit().create(ApiService.class).contact(appPrefrence.getUserId(),
                Constants.role.toLowerCase(),
                edtMessage.getText())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        sendDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<BaseRes> response) {
                        hideLoading();
                        // Only 200 counts as success. A 404 maps to a user-not-found toast, and
                        // any other code is read from the error body, with SERVER_ERROR passed as
                        // the fallback key.
                        if(response.code() == 200) {
                            // Navigation happens before showMsg, so the message appears after this
                            // screen is left.
                            getActivity().onBackPressed();
                            showMsg(Language.lngList.get("MSG_SEND"));
                        } else if (response.code() == 404) {
                            showToast(Language.lngList.get("MSG_USER_NOT_EXISTS"));
                        } else {
                            String errorMsg = NetworkManager.getErrorMsg(response.errorBody(), "SERVER_ERROR");
                            showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "getLanguage onError: "+e.toString() );
                        // A failure here has no response, so the error helper is given null for
                        // both arguments.
                        showToast(NetworkManager.getErrorMsg(null, null));
                    }

                    @Override
                    public void onComplete() {
                        // For a normal reply, hideLoading runs twice: once in onNext and again
                        // here.
                        hideLoading();
                    }
                });

    }
}
