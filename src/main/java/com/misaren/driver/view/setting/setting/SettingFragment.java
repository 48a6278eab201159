/*
 * Shows the settings screen and turns its controls into server calls. Two presenters share this
 * fragment as their view: SettingPresenter handles notifications and deletion, and a
 * LanguagePresenter handles the language list and labels. The list loads when the view is created,
 * and tapping a row fetches that language's labels, which are stored through Language and then
 * redrawn here and in the dashboard drawer. The notification switch and the stored
 * ENB_NOTIFICATION flag change only after the server agrees. Deletion asks for confirmation first,
 * then clears the session and returns to sign in.
 */
package com.misaren.driver.view.setting.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.language.LanguageChangeAdapter;
import com.misaren.driver.view.language.LanguagePresenter;
import com.misaren.driver.view.login.LoginActivity;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings (drawer item 4): the app's language, push notifications on or off, and deleting the
 * driver's account.
 */
public class SettingFragment extends MvpFragment<SettingPresenter> implements SettingView {

    /**
     * The language screen's presenter, for the languages and their labels.
     */
    LanguagePresenter languagePresenter;

    /**
     * These fields are set through SettingFragment_ViewBinding when ButterKnife.bind runs in
     * onViewCreated.
     */
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.rvLanguage)
    RecyclerView rvLanguage;
    @BindView(R.id.swNotification)
    SwitchCompat swNotification;
    @BindView(R.id.btDelete)
    Button btDelete;

    /**
     * Shared with the adapter, so it is refilled in place and never replaced.
     */
    List<LanguageList.Language> languageList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
        // The adapter must be attached before the language request is sent, because
        // updateLanguageList calls getAdapter().notifyDataSetChanged().
        setRecycleView();
        // The switch starts from the locally stored flag, which onNotificationUpdate keeps in step
        // with the server.
        swNotification.setChecked(appPrefrence.getBoolean("ENB_NOTIFICATION"));
        // languagePresenter is set only here, after the adapter exists. The adapter's listener
        // reads it only when a row is tapped, and by then it is set.
        languagePresenter = new LanguagePresenter(this);
        languagePresenter.getLanguage("action");
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    private void setLabel() {
        // If no labels are loaded yet, the layout's own texts stay.
        if (Language.lngList.size() == 0) return;
        tvLanguage.setText(Language.lngList.get("LBL_LANGUAGE"));
        swNotification.setText(Language.lngList.get("LBL_PUSH_NOTIFICATIONS"));
        btDelete.setText(Language.lngList.get("LBL_DELETE_YOUR_ACCOUNT"));
    }

    private void setRecycleView() {
        rvLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvLanguage.setItemAnimator(new DefaultItemAnimator());
        LanguageChangeAdapter adapter = new LanguageChangeAdapter(languageList);
        // The tapped position indexes languageList, the same list the adapter shows, and that
        // language's id requests its labels. The reply comes back in updateLanguageLabel.
        adapter.setListener(position -> languagePresenter.getLableList(languageList.get(position).getId()));
        rvLanguage.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, so it returns when the user comes back from
        // another screen.
        base.setToolbar(Language.lngList.get("LBL_SETTINGS"), false);
    }

    @OnClick({R.id.swNotification, R.id.btDelete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.swNotification:
                // The switch has already toggled itself by the time this runs, so isChecked is the
                // value the user asked for.
                boolean enable = swNotification.isChecked();
                // The switch shows only what the server has kept, so it goes back until the reply
                // comes.
                swNotification.setChecked(!enable);
                // For example, switching on sends enable true and the switch stays off until
                // onNotificationUpdate(true) checks it. If the request fails, the switch stays
                // off.
                mvpPresenter.updateNotification(appPrefrence.getUserId(), enable);
                break;
            case R.id.btDelete:
                confirmDelete();
                break;
        }
    }

    private void confirmDelete() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tvMsgText", Language.lngList.get("MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT"));
        bundle.putString("cancelTxt", Language.lngList.get("LBL_NO"));
        bundle.putString("okTxt", Language.lngList.get("LBL_YES"));
        confirmDialog.setArguments(bundle);
        // The dialog closes for either answer; only a yes sends the delete request.
        confirmDialog.setListener(confirm -> {
            confirmDialog.dismiss();
            if (confirm)
                mvpPresenter.deleteAccount(appPrefrence.getUserId());
        });
        // It is shown in the child fragment manager, so the dialog belongs to this fragment.
        confirmDialog.show(getChildFragmentManager(), "");
    }

    /*******************
     * CALLBACK METHOD
     *******************/
    @Override
    public void updateLanguageList(List<LanguageList.Language> data) {
        languageList.clear();
        languageList.addAll(data);
        // The language in use is the checked row.
        for (LanguageList.Language language : languageList) {
            // For example, with ids 1, 2 and 3 and a Language.getId() of 2, only the second row is
            // marked. The other rows are unmarked, which clears any earlier selection.
            language.setSelect(language.getId().equals(Language.getId()));
        }
        // All rows are redrawn, because both the contents and every selection flag may have
        // changed.
        rvLanguage.getAdapter().notifyDataSetChanged();
    }

    /**
     * Stores the labels as the language screen does, then redraws the drawer and this screen.
     */
    @Override
    public void updateLanguageLabel(List<LanguageLableList.Label> data, String languageId) {
        // The label JSON is set first, then the label list is updated and the id switched.
        // setLabel and the toolbar below read lngList, so they run after these three calls.
        Language.setString(new Gson().toJson(data));
        Language.updateLabelList(getContext(), languageId);
        Language.setId(languageId);

        // Only a DashboardActivity host gets its labels refreshed; any other host is skipped.
        if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).updateLabel();
        }
        setLabel();
        base.setToolbar(Language.lngList.get("LBL_SETTINGS"), false);
    }

    @Override
    public void onNotificationUpdate(boolean enable) {
        // This runs only after SettingPresenter sees a 200 reply, so the stored flag and the
        // switch show what the server accepted.
        appPrefrence.putBoolean("ENB_NOTIFICATION", enable);
        swNotification.setChecked(enable);
    }

    /**
     * Signs out as logout does: the location service stops, the stored session is cleared and
     * sign-in opens.
     */
    @Override
    public void onAccountDeleted() {
        base.stopService();
        appPrefrence.clear();
        startActivity(new Intent(getContext(), LoginActivity.class));
        // finish closes the hosting activity, so Back from sign in does not lead to a screen whose
        // session has been cleared.
        getActivity().finish();
    }
}
