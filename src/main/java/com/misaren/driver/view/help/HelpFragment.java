/*
 * Shows the list of FAQ categories. When the view is created it sets the empty-state label, builds
 * a list and adapter over helpList, and asks HelpPresenter for the categories in the current
 * language and role. The presenter answers through OnHelp, which refills helpList and switches
 * between the list and the empty message. Tapping a category opens HelpSubFragment with that
 * category's id.
 */
package com.misaren.driver.view.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.misaren.driver.utilis.Constants;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends MvpFragment<HelpPresenter> implements HelpView {

    private static final String TAG = "HelpFragment";
    @BindView(R.id.rvHelp)
    RecyclerView rvHelp;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * The adapter shares this list, so OnHelp changes it in place rather than replacing it.
     */
    ArrayList<HelpCategoryRes.Data> helpList = new ArrayList<>();

    public HelpFragment() {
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
        setRecycleView();
        // The request is made after setRecycleView, so the adapter already exists when OnHelp
        // calls rvHelp.getAdapter().
        mvpPresenter.getCategories(Language.getId(), Constants.ROLE);
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }

    /*********************
     * HELPER METHOD
     *******************/
    private void setLabel() {
        // When no language strings are loaded, tvEmpty keeps the text from its layout.
        if (Language.lngList.size() == 0) return;
        tvEmpty.setText(Language.lngList.get("LBL_NO_DATA_FOUND"));
    }


    //RECYCLEVIEW METHOD
    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvHelp.setLayoutManager(layoutManager);
        rvHelp.setItemAnimator(new DefaultItemAnimator());
        // The field lives longer than the view, so rows left from an earlier view are removed
        // before the new adapter is built and the request fills the list again.
        helpList.clear();
        HelpAdapter adapter = new HelpAdapter(helpList);
        adapter.setListener(position -> {
            Log.e(TAG, "select: " + position);
            // A row tapped while the list is refreshed has no position.
            if (position == RecyclerView.NO_POSITION) return;
            Bundle bundle = new Bundle();
            // Sends the category id under "categoryId", which is the key HelpSubFragment reads.
            bundle.putString("categoryId", helpList.get(position).getFaq_category_id());
            HelpSubFragment fragment = new HelpSubFragment();
            fragment.setArguments(bundle);
            base.setFragment(fragment, true);
        });
        rvHelp.setAdapter(adapter);
    }

    /**********************
     * LIFECYCLE METHOD
     ********************/
    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume so that it comes back when this screen returns to
        // the front.
        base.setToolbar(Language.lngList.get("LBL_FAQs"), false);
    }

    /*******************
     * CALLBACK METHOD
     *******************/
    @Override
    public void OnHelp(ArrayList<HelpCategoryRes.Data> list) {
        // Replaces the contents in place so the adapter sees them. For example, an empty response
        // hides rvHelp and shows tvEmpty.
        helpList.clear();
        helpList.addAll(list);
        rvHelp.setVisibility(helpList.size() == 0 ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(helpList.size() == 0 ? View.VISIBLE : View.GONE);
        rvHelp.getAdapter().notifyDataSetChanged();
    }

    /**
     * This screen only requests categories, so question results are not used here.
     */
    @Override
    public void OnSubHelp(List<HelpSubCategoryRes.Data> list) {

    }
}
