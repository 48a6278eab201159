/*
 * Feedback screen with a star rating and a message field. Its texts come from Language.lngList. On
 * send it checks the message and passes the user id, role, message and rating to
 * FeedbackPresenter. When the presenter reports success, it closes itself and shows a thank-you
 * message.
 */
package com.misaren.support.view.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.utilis.Constants;
import com.misaren.support.utils.EditTextCounter;
import com.elrotix.language.utils.Language;

import java.util.Objects;

public class FeedBackFragment extends MvpFragment<FeedbackPresenter> implements FeedbackView {
    private static final String TAG = "FeedBackFragment";
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.edtMessage)
    EditTextCounter edtMessage;
    @BindView(R.id.tvRateUs)
    TextView tvRateUs;
    @BindView(R.id.tvRatingInfo)
    TextView tvRatingInfo;
    @BindView(R.id.tvRating)
    TextView tvRating;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the view fields stay null until ButterKnife assigns
        // them and setLabel and the listener use them.
        ButterKnife.bind(this, view);
        setLabel();
        // Shows the rating as plain float text, so 3.5 stars reads "3.5" and 4 stars reads "4.0".
        rating.setOnRatingBarChangeListener((ratingBar, v, b) -> tvRating.setText(v + ""));
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }


    /**
     * When no labels are loaded, the layout's own texts are left unchanged.
     */
    private void setLabel() {
        if (Language.lngList.size() == 0) {
            return;
        }
        tvRateUs.setText(Language.lngList.get("LBL_RATE_US"));
        tvRatingInfo.setText(Language.lngList.get("LBL_ITS_EXCELLENT"));
        edtMessage.getView().setHint(Language.lngList.get("TYPE_YOUR_ISSUE_HERE"));
        btSend.setText(Language.lngList.get("LBL_SEND"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title and elevation are set on every resume, so they are restored when
        // returning from another screen.
        base.setToolbar(Language.lngList.get("LBL_FEEDBACK"), false);
        base.enableAppBarElevation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the elevation enabled in onResume once the view is gone.
        base.disableAppBarElevation();
    }

    @OnClick({R.id.btSend})
    public void OnClick(View view) {
        if (view.getId() == R.id.btSend) {
            if (edtMessage.isEmpty()) {
                showToast(Language.lngList.get("PLEASE_ENTER_MESSAGE"));
            } else {
                // The rating is sent as float text, so 4.5 stars becomes "4.5". An empty message
                // shows a prompt and sends nothing.
                mvpPresenter.sendFeedBack(appPrefrence.getUserId(), Constants.role, edtMessage.getText(), rating.getRating() + "");
            }
        }
    }

    @Override
    public void OnFeedbackSubmit() {
        // Throws if the fragment is no longer attached to an activity. The screen is popped before
        // the thank-you message appears.
        Objects.requireNonNull(getActivity()).onBackPressed();
        showMsg(Language.lngList.get("MSG_THANK_YOU_FOR_YOUR_FEEDBACK"));
    }
}
