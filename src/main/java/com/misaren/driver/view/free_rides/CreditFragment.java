/*
 * Shows the driver's current credit balance on a full-screen page. When the view is created it
 * binds the widgets, lets the window draw past the system bars, starts a profile request and fills
 * the title and caption with the localized "CREDIT_BALANCE" text. A 200 response writes the
 * balance, prefixed by the stored currency, into tvEarned. onResume hides the host toolbar, and
 * onDestroyView clears the window flag and shows the toolbar again, so these calls stay paired
 * with onViewCreated.
 */
package com.misaren.driver.view.free_rides;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misaren.driver.R;
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.model.profile.ProfileRes;
import com.misaren.driver.view.BaseFragment;
import com.elrotix.language.utils.Language;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class CreditFragment extends BaseFragment {

    /**
     * Log tag for the response dump and the error line in getProfile.
     */
    private static final String TAG = "CreditFragment";
    @BindView(R.id.tvEarned)
    TextView tvEarned;
    @BindView(R.id.tvTotalEarned)
    TextView tvTotalEarned;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credits, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before getProfile and the setText calls, because those use the bound
        // fields, which stay null until this runs.
        ButterKnife.bind(this, view);
        // The flag is set on the activity's window, not on this fragment's view, so it stays in
        // force for every screen in the activity until onDestroyView clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getProfile();
        tvTotalEarned.setText(Language.lngList.get("CREDIT_BALANCE"));
        tvTitle.setText(Language.lngList.get("CREDIT_BALANCE"));
    }

    /*******************
     * API CALL - GET PROFILE
     *****************/

    public void getProfile() {
        // When offline no request is made and nothing is shown, so tvEarned keeps the text from
        // the layout.
        if (!isOnline()) return;
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which lets the observer touch views and show toasts.
        NetworkManager.createRetrofit().create(ApiService.class)
                .getProfile(appPrefrence.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ProfileRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown when the subscription starts; onNext,
                        // onError and onComplete each hide it again.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<ProfileRes> res) {
                        hideLoading();
                        // Only status 200 counts as success. Any other status, such as 401, passes
                        // the error body and the key "SERVER_ERROR" to NetworkManager.getErrorMsg
                        // and shows the returned text as a toast.
                        if (res.code() == 200) {
                            Log.e(TAG, new Gson().toJson(res.body()));
                            setProfileData(res.body().getData());
                        } else {
                            showToast(NetworkManager.getErrorMsg(res.errorBody(), "SERVER_ERROR"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.toString());
                        // This path runs when no HTTP response arrived at all, so there is no
                        // error body to pass and both arguments are null.
                        showToast(NetworkManager.getErrorMsg(null, null));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /*******************
     * HELPER METHOD
     *****************/

    //SET PROFILE DATA
    private void setProfileData(ProfileRes.Profile profile) {
        // The currency and balance are joined with one space; if getCurrency returns "USD" and the
        // balance prints as 25.5, the label reads "USD 25.5".
        tvEarned.setText(appPrefrence.getCurrency() + " " + profile.getCurrentBalance());
    }


    /***************************
     * EVENT METHOD
     **************************/

    @OnClick({R.id.tvTitle, R.id.imgMenu})
    public void OnClick(View view) {
        // tvTitle is also routed to this handler, but only imgMenu has an effect: it acts as a
        // back button, and taps on the title do nothing.
        if (view.getId() == R.id.imgMenu) {
            getActivity().onBackPressed();
        }
    }

    /*********************
     * LIFE CYCLE METHOD
     ***********************/
    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden on each resume because this page uses its own title and menu icon
        // inside the layout.
        base.hideToolbar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the window and the toolbar so the next screen is not laid out under the system
        // bars without a toolbar.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        base.showToolbar();
    }
}
