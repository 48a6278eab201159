package com.misaren.driver.utilis;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misaren.driver.R;
import com.elrotix.language.utils.Language;

/**
 * A yes/no question: a message, an optional second line, and Cancel and OK buttons that tell the
 * listener false or true. The caller dismisses it. Without arguments it asks to turn on location.
 */
public class ConfirmDialog extends DialogFragment {

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvMsgInfo)
    TextView tvMsgInfo;
    @BindView(R.id.btCancel)
    Button btCancel;
    @BindView(R.id.btOk)
    Button btOk;

    /**
     * This must be set before the first tap, because OnClick calls it with no null check. It is a
     * plain field, so a dialog that Android rebuilds, for example after a rotation, comes back
     * without it.
     */
    OnConfirm listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two buttons close it, so the listener always hears an answer.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        String tvMsgText, tvMsgInfoText, cancelTxt, okTxt;
        Bundle args = getArguments();
        // Without arguments the location-service texts are used.
        if (args == null) {
            // BaseFragment.showLocationDialog sets no arguments.
            tvMsgText = Language.lngList.get("MSG_TURN_ON_LOCATION_SERVICE");
            tvMsgInfoText = Language.lngList.get("MSG_GPS_IS_NOT_ENABLED_DO_YOU_WANT_TO_GO_TO_SETTINGS_MENU");
            cancelTxt = Language.lngList.get("LBL_CANCEL");
            okTxt = Language.lngList.get("LBL_SETTINGS");
        } else {
            // A caller must use these exact argument keys. A missing key gives null, and the
            // layout's own text stays.
            tvMsgText = args.getString("tvMsgText");
            tvMsgInfoText = args.getString("tvMsgInfoText");
            cancelTxt = args.getString("cancelTxt");
            okTxt = args.getString("okTxt");
        }

        // A text that is not given keeps the layout's own; the second line is hidden without one.
        if (tvMsgText != null)
            tvMsg.setText(tvMsgText);
        tvMsgInfo.setText(tvMsgInfoText);
        tvMsgInfo.setVisibility(tvMsgInfoText == null ? View.GONE : View.VISIBLE);
        if (cancelTxt != null)
            btCancel.setText(cancelTxt);
        if (okTxt != null)
            btOk.setText(okTxt);
    }

    public void setListener(OnConfirm listener) {
        this.listener = listener;
    }

    public interface OnConfirm {
        void set(boolean confirm);
    }

    @butterknife.OnClick({R.id.btCancel, R.id.btOk})
    public void OnClick(View view) {
        // Each tap calls the listener again. The dialog stays up until the caller dismisses it, so
        // a second tap gives a second answer.
        if (view.getId() == R.id.btOk)
            listener.set(true);
        else if (view.getId() == R.id.btCancel)
            listener.set(false);
    }
}
