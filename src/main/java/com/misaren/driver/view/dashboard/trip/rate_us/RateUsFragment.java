/*
 * Shows the rate screen after a trip: the customer's photo and name taken from the receipt in the
 * fragment arguments, a star bar, and an optional message. Submit passes the trip id, the rating
 * and the text to RateUsPresenter, which calls OnRateUs on success. Back, the toolbar menu icon
 * and a successful submit all clear the back stack and open DashboardFragment, so this screen
 * cannot be left by popping back.
 */
package com.misaren.driver.view.dashboard.trip.rate_us;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.trip.TripReceiptRes;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.elrotix.language.utils.Language;

public class RateUsFragment extends MvpFragment<RateUsPresenter> implements RateUsView {
    private static final String TAG = "RateUsFragment";
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRateInfo)
    TextView tvRateInfo;
    @BindView(R.id.tvServerBetter)
    TextView tvServerBetter;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tvRating)
    TextView tvRating;
    @BindView(R.id.tvRatingInfo)
    TextView tvRatingInfo;
    @BindView(R.id.tvYourMsg)
    TextView tvYourMsg;
    @BindView(R.id.btSubmit)
    Button btSubmit;


    /**
     * Stays null when the arguments hold no "data" (the receipt confirmed before it loaded);
     * setData is then never called.
     */
    TripReceiptRes.Data tripdata;
    /**
     * Stays "" when the fragment has no arguments; it becomes "00" when the arguments lack
     * "tripId". Either value is sent unchanged to updateRating.
     */
    String tripId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate_us, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to run before setLabel and setData, because both of them write to the bound
        // views.
        ButterKnife.bind(this, view);
        setLabel();
        if (getArguments() != null) {
            tripdata = (TripReceiptRes.Data) getArguments().getSerializable("data");
            tripId = getArguments().getString("tripId", "00");
            if (tripdata != null) setData();
        }

        // fromUser is ignored, so the label also follows programmatic changes; a bar at three and
        // a half stars shows "3.5".
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvRating.setText("" + rating);
            }
        });


        disableBack(view);
    }

    @Override
    protected RateUsPresenter createPresenter() {
        return new RateUsPresenter(this);
    }

    private void disableBack(View view) {
        // The view must hold focus, even in touch mode, or key events never reach its
        // OnKeyListener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                Log.e(TAG, "onKey: " + keyCode + " " + keyEvent.getCharacters());
                // Returning true consumes the back key, so the normal back navigation never runs.
                // The dashboard opens once, on the key's release.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        base.clearBackStack();
                        base.setFragment(new DashboardFragment(), false);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    private void setLabel() {
        // An empty language table leaves the layout's own texts in place. tvVehicleType is never
        // set in this class.
        if (Language.lngList.size() == 0) return;
        tvRateInfo.setText(Language.lngList.get("HOW_WAS_EXPERIENCE"));
        tvServerBetter.setText(Language.lngList.get("HELP_TO_SERVER_BETTER"));
        tvRatingInfo.setText(Language.lngList.get("LBL_ITS_EXCELLENT"));
        tvYourMsg.setText(Language.lngList.get("YOUR_MSG_OPTIONAL"));
        edtMessage.setHint(Language.lngList.get("SPECIFY_IN_DETAIL"));
        btSubmit.setText(Language.lngList.get("LBL_SUBMIT"));
    }

    private void setData() {
        // The name is first and last name joined by one space, for example "Ana" and "Ruiz" give
        // "Ana Ruiz".
        GlideHelper.init(getContext()).loadImage(imgProfile,
                tripdata.getConsumerProfileImage());
        tvName.setText(tripdata.getConsumerFirstName() + " " + tripdata.getConsumerLastName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the title and the menu-icon listener are set again each
        // time the fragment returns to the foreground.
        base.setToolbar(Language.lngList.get("LBL_RATE_US"), false);


        base.imgMenu.setOnClickListener(view -> {
            base.clearBackStack();
            base.setFragment(new DashboardFragment(), false);
        });
    }


    @OnClick(R.id.btSubmit)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                // A rating of 0.0 means no star was chosen. Otherwise the float goes to the
                // presenter as text (4.5 becomes "4.5"), and the message may be empty.
                if (rating.getRating() != 0.0) {
                    mvpPresenter.updateRating(tripId, "" + rating.getRating(), edtMessage.getText().toString());
                } else {
                    showMsg(Language.lngList.get("PLEASE_PROVIDE_RATING"));
                }
                break;
        }
    }


    @Override
    public void OnRateUs() {
        showMsg(Language.lngList.get("LBL_RATING_UPDATED"));
        base.clearBackStack();
        base.setFragment(new DashboardFragment(), false);
    }
}
