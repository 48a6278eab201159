/*
 * Lists the questions of one FAQ category, named by the "categoryId" argument that HelpFragment
 * sets. When the view is created it sets the empty-state label, reads the id, builds the list and
 * adapter, and asks HelpPresenter for that category's questions. OnSubHelp appends the results and
 * switches between the list and the empty message. Tapping a question opens its answer in the
 * host's web view under the LBL_FAQs title.
 */
package com.misaren.driver.view.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.help.HelpCategoryRes;
import com.misaren.driver.model.help.HelpSubCategoryRes;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.List;

public class HelpSubFragment extends MvpFragment<HelpPresenter> implements HelpView {
    private static final String TAG = "HelpSubFragment";
    @BindView(R.id.rvHelp)
    RecyclerView rvHelp;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    ArrayList<HelpSubCategoryRes.Data> helpList = new ArrayList<>();
    /**
     * Stays null until onViewCreated reads it from the arguments.
     */
    String category_id = null;


    public HelpSubFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
        // The arguments must be set before the view is created; HelpFragment sets them before
        // showing this screen.
        category_id = getArguments().getString("categoryId");
        setRecycleView();
        mvpPresenter.getSubCategories(Language.getId(), category_id);
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }


    /*********************
     * HELPER METHOD
     *******************/
    private void setLabel() {
        if (Language.lngList.size() == 0) return;
        tvEmpty.setText(Language.lngList.get("LBL_NO_DATA_FOUND"));
    }

    //RECYCLEVIEW METHOD
    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvHelp.setLayoutManager(layoutManager);
        rvHelp.setItemAnimator(new DefaultItemAnimator());
        // Clearing here, just before each request, means OnSubHelp's append leaves the list
        // holding a single response.
        helpList.clear();
        HelpSubAdapter adapter = new HelpSubAdapter(helpList);
        adapter.setListener(position -> {
            // The answer is passed to the host's web view as its content, and the localized FAQ
            // label is used as its title.
            base.showWebView(helpList.get(position).getAnswer(), Language.lngList.get("LBL_FAQs"));
        });
        rvHelp.setAdapter(adapter);
    }

    /**********************
     * LIFECYCLE METHOD
     ********************/
    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Language.lngList.get("LBL_FAQs"), false);
    }

    /*******************
     * CALLBACK METHOD
     *******************/
    @Override
    public void OnHelp(ArrayList<HelpCategoryRes.Data> list) {

    }

    @Override
    public void OnSubHelp(List<HelpSubCategoryRes.Data> list) {
        // Appends to the list without clearing it, relying on the clear in setRecycleView. For
        // example, 3 questions fill three rows and hide tvEmpty.
        helpList.addAll(list);
        rvHelp.setVisibility(helpList.size() == 0 ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(helpList.size() == 0 ? View.VISIBLE : View.GONE);
        rvHelp.getAdapter().notifyDataSetChanged();
    }

}
