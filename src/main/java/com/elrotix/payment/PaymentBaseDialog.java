/*
 * Shows a bottom-anchored dialog fragment and gives payment screens shared helpers. These are a
 * connectivity check that pops a centred notice when offline, a loading spinner, toolbar setup
 * with a back action, and a one-off message dialog. The helper dialogs are built from the Context
 * saved in onAttach, so the helpers must only be called while the fragment is attached. The
 * spinner and the offline notice are each built on first use and reused by later calls.
 */
package com.elrotix.payment;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.utils.MessageDialog;

public class PaymentBaseDialog extends DialogFragment {

    public PaymentBaseFragment dialogBase;
    /**
     * Both start as null and are built lazily, networkDialog by showNoConnectionDialog and dialog
     * by showLoading, then kept for reuse.
     */
    Dialog networkDialog, dialog;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for building the helper dialogs and reaching the connectivity service; it stays
        // null until the fragment is attached.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Sets a transparent window background so the layout's own shape shows, a full-width
        // window with content height, and the bottom of the screen as its position.
        dialog.getWindow().setBackgroundDrawableResource(com.elrotix.payment.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network, whatever its type: a device may have no mobile radio.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A network that is still connecting counts as online; no active network yields null,
        // which counts as offline.
        boolean result = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // The notice is a side effect, so callers only need to act on the returned value.
        if (!result) {
            showNoConnectionDialog();
        }
        return result;
    }

    private void showNoConnectionDialog() {
        // Built on the first failed check; later failures reuse the same dialog and its views.
        if (networkDialog == null) {
            networkDialog = new Dialog(context, R.style.MaterialDialogSheet);
            networkDialog.setContentView(com.elrotix.payment.R.layout.dialog_message);
            networkDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            networkDialog.getWindow().setGravity(Gravity.CENTER);
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView txt_dialog_msg = (TextView) networkDialog.findViewById(com.elrotix.payment.R.id.txt_dialog_msg);

            TextView txt_dialog_ok = (TextView) networkDialog.findViewById(com.elrotix.payment.R.id.txt_dialog_ok);

            // OK only dismisses, so the cached dialog can be shown again by the next failed check.
            txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    networkDialog.dismiss();
                }
            });
        }
        // Keeps repeated failed checks from calling show on a notice that is already visible.
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    /**
     * Synchronized so two callers cannot both build the spinner. Each call shows the same dialog,
     * and a single hideLoading dismisses it.
     */
    public synchronized void showLoading() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(com.elrotix.payment.R.layout.progress_bar);
            dialog.getWindow().setBackgroundDrawableResource(com.elrotix.payment.R.color.transparent);
        }

        dialog.show();

    }

    public void hideLoading() {
        // Does nothing if the spinner was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setToolbar(Toolbar toolbar, String labelTitle, boolean ishome) {
        toolbar.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(labelTitle);
        ImageView imgMenu = (ImageView) toolbar.findViewById(R.id.imgMenu);

        // The menu icon is always replaced by a back arrow. Tapping it dismisses this dialog
        // unless ishome is true, in which case the tap does nothing.
        imgMenu.setImageResource(com.elrotix.payment.R.drawable.ic_back);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ishome) {
                    dismiss();
                }
            }
        });
    }

    public void showMsg(String msg) {
        // A new MessageDialog is built on every call. The text and the localized OK label travel
        // in its arguments under the keys it reads.
        final MessageDialog msgDialog = new MessageDialog();
        if (msgDialog.isAdded())
            return;
        Bundle bnd = new Bundle();
        bnd.putString("tvMsgInfoText", msg);
        bnd.putString("okTxt", Language.lngList.get("LBL_OK"));
        msgDialog.setArguments(bnd);
        msgDialog.setListener(new MessageDialog.OnClick() {
            @Override
            public void set(boolean isClick) {
                // Any click dismisses the dialog, whatever the isClick flag says.
                msgDialog.dismiss();
            }
        });
        msgDialog.show(getFragmentManager(), "");
    }
}
