/*
 * Gives the payment module's activities a shared frame: onCreate inflates activity_payment_base,
 * finds the toolbar's back icon and title, and makes the toolbar the action bar with its default
 * title hidden so only tvTitle shows. Subclasses then call setFragment to put screens into
 * main_frame and the toolbar methods to restyle it. The loading and no-connection dialogs are
 * built on first use and kept in fields, so later calls reuse one instance. Messages read their
 * texts from Language.lngList when they are built.
 */
package com.elrotix.payment;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.utils.MessageDialog;

/**
 * Base of the payment module's activities: a toolbar, the fragment area main_frame, and, as
 * PaymentBaseDialog does for the module's dialogs, the loading spinner, the no-connection dialog
 * and messages in a MessageDialog.
 */
public class PaymentBaseActivity extends AppCompatActivity {

    public Toolbar toolbar;
    ImageView imgMenu;
    TextView tvTitle;
    /**
     * networkDialog and dialog stay null until their first use; after that the same Dialog is
     * shown and hidden again.
     */
    Dialog networkDialog, dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_base);
        toolbar = findViewById(R.id.toolbar);
        imgMenu = toolbar.findViewById(R.id.imgMenu);
        tvTitle = toolbar.findViewById(R.id.tvTitle);
        setSupportActionBar(toolbar);
        // Must come after setSupportActionBar, since only then does getSupportActionBar return
        // this toolbar's bar; hiding its title keeps it from showing beside tvTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Shows the no-connection dialog when offline.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network counts as offline, and so does one that exists but is not connected;
        // either way the dialog is shown and the caller gets false.
        boolean result = networkInfo != null && networkInfo.isConnected();
        if (!result) {
            showNoConnectionDialog();
        }
        return result;
    }

    private void showNoConnectionDialog() {
        // The label texts are read from Language.lngList only when the dialog is first built, so a
        // language change afterwards does not alter this dialog.
        if (networkDialog == null) {
            networkDialog = new Dialog(this, R.style.MaterialDialogSheet);
            networkDialog.setContentView(R.layout.dialog_message);
            networkDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            networkDialog.getWindow().setGravity(Gravity.CENTER);
            networkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            TextView txt_dialog_msg = networkDialog.findViewById(R.id.txt_dialog_msg);
            txt_dialog_msg.setText(Language.lngList.get("MSG_NO_INTERNET_CONNECTION"));
            TextView txt_dialog_ok = networkDialog.findViewById(R.id.txt_dialog_ok);
            txt_dialog_ok.setText(Language.lngList.get("LBL_OK"));
            txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    networkDialog.dismiss();
                }
            });
        }
        // Skips showing when the dialog is already up, so repeated offline checks do not stack it,
        // and when the activity is finishing.
        if (!networkDialog.isShowing() && !isFinishing()) {
            networkDialog.show();
        }
    }

    public synchronized void showLoading() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.progress_bar);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Not cancelable, so back does not close the spinner; only hideLoading does.
            dialog.setCancelable(false);
        }
        if (!isFinishing())
            dialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called or the spinner is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A message with an OK button that closes it.
     */
    public void showMsg(String msg) {
        if (isFinishing())
            return;
        // A new MessageDialog is made for each call, so several messages can be open at once; each
        // listener closes only its own dialog.
        final MessageDialog msgDialog = new MessageDialog();
        Bundle bnd = new Bundle();
        bnd.putString("tvMsgInfoText", msg);
        bnd.putString("okTxt", Language.lngList.get("LBL_OK"));
        msgDialog.setArguments(bnd);
        msgDialog.setListener(new MessageDialog.OnClick() {
            @Override
            public void set(boolean isClick) {
                msgDialog.dismiss();
            }
        });
        msgDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The back icon goes back unless this is the home screen.
     */
    public void setToolbar(String title, final boolean isHome) {
        toolbar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the home screen the back icon is still shown, but a tap does nothing.
                if (!isHome) {
                    onBackPressed();
                }
            }
        });
    }

    public void enableAppBarElevation() {
        // The elevation comes from the _4sdp dimension, in pixels.
        toolbar.setElevation(getResources().getDimension(R.dimen._4sdp));
    }

    public void disableAppBarElevation() {
        toolbar.setElevation(0);
    }

    /**
     * White toolbar with a primary-coloured title, for the wallet screen; resetToolbar undoes it.
     */
    public void invertToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void resetToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Replaces the screen in main_frame.
     */
    public void setFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, fragment);
        // Without the back stack, back leaves the activity instead of returning to the replaced
        // screen.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }
}
