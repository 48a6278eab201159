/*
 * Screen where the user picks an app language before logging in. On creation it binds its views,
 * sets up the list with a LanguageAdapter that shares languageList, and asks the presenter for the
 * languages. When a row is picked, the presenter fetches that language's labels.
 * updateLanguageLabel then hands the labels and the id to Language and moves on to LoginActivity.
 * Tapping tvChooseLanguage goes to LoginActivity without choosing a language.
 */
package com.misaren.driver.view.language;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misaren.driver.R;
import com.misaren.driver.base.MvpActivity;
import com.misaren.driver.view.login.LoginActivity;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectionActivity extends MvpActivity<LanguagePresenter> implements LanguageView {

    private static final String TAG = "Lang_sel_activity";

    @BindView(R.id.tvChooseLanguage)
    TextView tvChooseLanguage;
    @BindView(R.id.rvLanguage)
    RecyclerView rvLanguage;

    /**
     * The adapter keeps a reference to this exact list, so the list is refilled in place and never
     * replaced.
     */
    List<LanguageList.Language> languageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        init();
    }

    @Override
    protected LanguagePresenter createPresenter() {
        return new LanguagePresenter(this);
    }

    private void init() {
        ButterKnife.bind(this);
        setRecycleView();
        // The view must be bound and the adapter attached before this request, because the
        // response writes to rvLanguage's adapter.
        mvpPresenter.getLanguage("action");
        tvChooseLanguage.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }

    private void setRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLanguage.setLayoutManager(linearLayoutManager);
        rvLanguage.setItemAnimator(new DefaultItemAnimator());
        LanguageAdapter mAdapter = new LanguageAdapter(languageList);
        mAdapter.setListener(new LanguageAdapter.OnLanguageSelect() {
            @Override
            public void set(int pos) {
                // The position reported by the adapter indexes this same list, so it gives the
                // chosen language's id.
                mvpPresenter.getLableList(languageList.get(pos).getId());
            }
        });
        rvLanguage.setAdapter(mAdapter);
    }

    @Override
    public void updateLanguageList(List<LanguageList.Language> data) {
        // Clear and addAll keep the list object the adapter holds, and notifyDataSetChanged
        // redraws all rows with the new data.
        languageList.clear();
        languageList.addAll(data);
        rvLanguage.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void updateLanguageLabel(List<LanguageLableList.Label> data, String languageId) {

        // The labels are serialized to JSON with Gson and stored first; after that,
        // updateLabelList and setId receive the chosen id.
        Language.setString(new Gson().toJson(data));

        Language.updateLabelList(this, languageId);

        Language.setId(languageId);

        startActivity(new Intent(this, LoginActivity.class));
        // finish() takes this screen off the back stack, so pressing Back from login does not
        // return here.
        finish();


    }
}
