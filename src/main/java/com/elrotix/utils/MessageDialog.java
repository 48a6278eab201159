package com.elrotix.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrotix.payment.R;

/**
 * A message with one OK button. Arguments: "tvMsgInfoText" (the message) and "okTxt" (the button's
 * text). OK reports set(true) to the listener, which closes the dialog; without a listener (after
 * a restart) OK just closes it.
 */
public class MessageDialog extends DialogFragment {

    /**
     * Not kept in the arguments, so after a restart it is null and OK falls back to dismiss.
     */
    OnClick listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        TextView txt_dialog_msg = view.findViewById(R.id.txt_dialog_msg);
        TextView txt_dialog_ok = view.findViewById(R.id.txt_dialog_ok);
        // Arguments are required; without them getArguments() returns null and this throws.
        txt_dialog_msg.setText(getArguments().getString("tvMsgInfoText"));
        txt_dialog_ok.setText(getArguments().getString("okTxt"));
        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener, OK does not close the dialog itself; the listener has to
                // dismiss it.
                if (listener != null)
                    listener.set(true);
                else
                    dismiss();
            }
        });
        return view;
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    public interface OnClick {
        void set(boolean isClick);
    }
}
