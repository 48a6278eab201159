/*
 * Shows a full-width dialog pinned to the bottom of the screen that collects one line of text and
 * reports the outcome through an OnClick callback supplied by the host. The host must call
 * setListener before the dialog's view is created. Cancel reports false with null, and Apply
 * reports true with the entered text. An empty entry marks the field with a localized required
 * error and makes no callback. Neither button closes the dialog; the host's callback has to
 * dismiss it.
 */
package com.elrotix.payment.view.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.R;

public class AddWalletDialog extends DialogFragment implements View.OnClickListener {


    private static final String TAG = "AddWalletDialog";

    private ImageView imgPromo;

    private TextView lblAddPromo;

    private View bottomPart;

    private EditText edtPromo;

    private Button btCancel;
    private Button btApply;

    OnClick listener;
    boolean cancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the Dialog is built, because the fragment applies it
        // when it creates the dialog.
        setStyle(android.support.v4.app.DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);

    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Stretches the window to the full screen width and the height of its content, then
        // anchors it to the bottom; clearing both focus flags lets the text field take focus and
        // bring up the soft keyboard.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_wallet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // A dialog the system restored (after a rotation) has lost its listener: it closes, and
        // the wallet's add button opens a new one.
        if (listener == null) dismiss();
    }

    private void initView(View view) {
        imgPromo = view.findViewById(R.id.imgPromo);

        lblAddPromo = view.findViewById(R.id.lblAddPromo);

        bottomPart = view.findViewById(R.id.bottomPart);

        edtPromo = view.findViewById(R.id.edtPromo);

        btCancel = view.findViewById(R.id.btCancel);
        btApply = view.findViewById(R.id.btApply);

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        btCancel.setOnClickListener(this);
        btApply.setOnClickListener(this);

    }

    private void setLabel() {
        if (Language.lngList.size() == 0) return;

    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Neither branch null-checks listener; onViewCreated closes any dialog that was shown
        // without one.
        int id = view.getId();
        if (id == R.id.btCancel) {
            listener.set(false, null);
        } else if (id == R.id.btApply) {
            // TextUtils.isEmpty is true only for null or zero length, so text of just spaces such
            // as "  " passes and is sent unchanged.
            if (TextUtils.isEmpty(edtPromo.getText())) {
                edtPromo.requestFocus();
                edtPromo.setError(Language.lngList.get("LBL_REQUIRED"));
            } else {
                // The raw text is handed over unparsed, so any number format or validation is left
                // to the callback's receiver.
                listener.set(true, edtPromo.getText().toString());
            }
        }
    }


    public interface OnClick {
        /**
         * apply is true only for the Apply button; the text is null whenever apply is false.
         */
        void set(boolean apply, String amount);
    }
}
