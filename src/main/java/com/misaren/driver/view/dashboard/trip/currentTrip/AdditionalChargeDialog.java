/*
 * Shows a bottom-anchored dialog where the driver picks a charge type and enters an amount, then
 * tells a registered callback that the charge was confirmed. getInstance hands out one shared
 * instance. Its amount field is cleared on reuse, on view creation and after state restoration, so
 * an earlier entry never reappears. After the callback fires, the caller reads getAmount and
 * getTypeId, and getTypeId relies on the item order built in setSpinner.
 */
package com.misaren.driver.view.dashboard.trip.currentTrip;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misaren.driver.R;
import com.misaren.driver.utilis.AppPrefrence;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

public class AdditionalChargeDialog extends DialogFragment {

    private static final String TAG = "AdditionalChargeDialog";

    static AdditionalChargeDialog dialog;
    @BindView(R.id.lblAddCharge)
    public TextView lblAddCharge;
    @BindView(R.id.lblSelectChargeType)
    public TextView lblSelectChargeType;
    @BindView(R.id.spnrAdditional)
    public Spinner spnrAdditional;
    @BindView(R.id.btConfirm)
    public Button btConfirm;
    @BindView(R.id.edtAmount)
    public EditText edtAmount;

    OnClick listener;

    /**
     * Holds the spinner items. It is rebuilt on every view creation, so position 0 is always toll
     * and position 1 is always parking.
     */
    ArrayList<String> taxList = new ArrayList<>();

    String tvMsgText = "";
    String tvMsgInfoText = "";
    String cancelTxt = "";
    String okTxt = "";


    /**
     * Creates the instance only on the first call. Later calls return the same object and, if its
     * views are already bound, blank the amount.
     */
    public static AdditionalChargeDialog getInstance() {
        if (dialog == null) {
            dialog = new AdditionalChargeDialog();
        } else if (dialog.edtAmount != null) {
            dialog.edtAmount.setText("");
        }
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Stretches the window to full width with content height and pins it to the bottom of the
        // screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_additional, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        if (getArguments() != null) {
            // A missing message key yields null, which hides the matching label below. The button
            // texts fall back to an empty string instead.
            tvMsgText = getArguments().getString(DialogArgument.tvMsgText, null);
            tvMsgInfoText = getArguments().getString(DialogArgument.tvMsgInfoText, null);
            cancelTxt = getArguments().getString(DialogArgument.cancelTxt, "");
            okTxt = getArguments().getString(DialogArgument.okTxt, "");

            lblAddCharge.setVisibility(tvMsgText == null ? View.GONE : View.VISIBLE);
            lblSelectChargeType.setVisibility(tvMsgInfoText == null ? View.GONE : View.VISIBLE);

            btConfirm.setText(okTxt);

            lblAddCharge.setText(tvMsgText);
            lblSelectChargeType.setText(tvMsgInfoText);

        }
        edtAmount.setText("");
        setSpinner();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.e(TAG, "onViewStateRestored: ");
        // Restoration runs after onViewCreated and would bring back the typed amount, so the field
        // is blanked again here.
        if(edtAmount != null){
            edtAmount.setText("");
        }
    }



    public void setSpinner() {
        // Clearing first keeps a repeated call from appending duplicate entries. Index 0 must be
        // toll and index 1 parking to match getTypeId.
        taxList.clear();
        taxList.add(Language.lngList.get("TOLL_TAX"));
        taxList.add(Language.lngList.get("LBL_PARKING"));

        edtAmount.setText("");
        // The stored currency serves as the hint, so an empty field shows the expected unit.
        edtAmount.setHint(AppPrefrence.getInstance(getContext()).getCurrency());


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, taxList);
        spnrAdditional.setAdapter(adapter);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_white, R.id.tvSpinnerItem, taxList);
        spnrAdditional.setAdapter(dataAdapter);

    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    public interface OnClick {
        void set(boolean confirm);
    }

    @butterknife.OnClick(R.id.btConfirm)
    public void OnClick(View view) {
        if (view.getId() == R.id.btConfirm) {
            // An empty amount shows the required message on the field and does not notify. The
            // listener only ever receives true, and it must be set through setListener before the
            // button is tapped.
            if (TextUtils.isEmpty(edtAmount.getText())) {
                edtAmount.setError(Language.lngList.get("LBL_REQUIRED"));
            } else {
                listener.set(true);
            }
        }
    }

    public String getAmount() {
        return edtAmount.getText().toString();
    }

    public String getTypeId() {
        // Position 0 maps to "TOLL_TAX" and every other position to "PARKING". For example,
        // selecting the second entry (position 1) gives "PARKING".
        return spnrAdditional.getSelectedItemPosition() == 0 ? "TOLL_TAX" : "PARKING";
    }


    /**
     * Holds the keys for the argument bundle that onViewCreated reads.
     */
    public static class DialogArgument {
        public static String tvMsgText = "tvMsgText";
        public static String tvMsgInfoText = "tvMsgInfoText";
        public static String cancelTxt = "cancelTxt";
        public static String okTxt = "okTxt";
    }

}
