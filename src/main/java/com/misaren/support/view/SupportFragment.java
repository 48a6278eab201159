/*
 * Support menu screen with five fixed rows: About us, Privacy policy, Terms, Contact and FAQs. On
 * view creation, the rows are built from translated labels, and then a CMS request fills in page
 * links by code. Tapping one of the first three rows opens it as a web page, using the link fields
 * as they are at that moment. The last two rows open ContactUS and HelpFragment. The select
 * position checks rely on the row order set in setRecycleView.
 */
package com.misaren.support.view;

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
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.model.cms.CmsData;
import com.misaren.driver.model.cms.cmsRes;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.help.HelpFragment;
import com.misaren.support.model.SupportRes;
import com.elrotix.language.utils.Language;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class SupportFragment extends BaseFragment {

    @BindView(R.id.rvSupport)
    RecyclerView rvSupport;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private static final String TAG = "SupportFragment";

    /**
     * These links are filled from the CMS reply and read when a row is tapped. Each stays null
     * until a reply with the matching code arrives.
     */
    String learnMore, aboutUs, privacy, terms, copyright;
    /**
     * This list outlives view recreation, which is why setRecycleView clears it before adding
     * rows.
     */
    ArrayList<SupportRes.Data> helpList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setRecycleView();

        // The rows are shown before the request, so they appear at once and only their links
        // depend on the reply.
        getCms();
    }

    private void getCms() {

        if(!isOnline()) {
            return;
        }

        NetworkManager.createRetrofit().create(ApiService.class).getCms(Language.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<cmsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<cmsRes> response) {
                        hideLoading();

                        Log.e(TAG, "onNext: " + response );
                        Log.e(TAG, "onNext: " + response.body() );

                        // On 200, only the driver section is scanned. Codes are compared ignoring
                        // case, so about_us still sets aboutUs. A code listed twice keeps its last
                        // link, and unknown codes are skipped.
                        if (response.code() == 200) {

                            for (CmsData data : response.body().getData().getDriver()) {
                                if (data.getCode().equalsIgnoreCase("ABOUT_US")) {
                                    aboutUs = data.getLink();
                                }

                                if (data.getCode().equalsIgnoreCase("PRIVACY_POLICY")) {
                                    privacy = data.getLink();
                                }

                                if (data.getCode().equalsIgnoreCase("TERM_CONDITION")) {
                                    terms = data.getLink();
                                }

                                if (data.getCode().equalsIgnoreCase("COPY_RIGHT")) {
                                    copyright = data.getLink();
                                }

                                if (data.getCode().equalsIgnoreCase("LEARN_MORE")) {
                                    learnMore = data.getLink();
                                }
                            }

                        } else {
                            // Any other code shows the message from the error body, with
                            // SERVER_ERROR as the fallback key.
                            String errorMsg = NetworkManager.getErrorMsg(response.errorBody(), "SERVER_ERROR");
                            showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                        showToast(NetworkManager.getErrorMsg(null, null));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    private void setRecycleView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvSupport.setLayoutManager(layoutManager);
        rvSupport.setItemAnimator(new DefaultItemAnimator());

        // Without this, recreating the view would add to the same list again and show ten rows
        // instead of five.
        helpList.clear();
        // These locals shadow the link fields of the same names, which is why the listener below
        // reads the links through SupportFragment.this.
        SupportRes.Data aboutUs = new SupportRes.Data();
        aboutUs.setTitle(Language.lngList.get("LBL_ABOUT_US"));
        aboutUs.setIcon(R.drawable.about_us);

        SupportRes.Data privacy = new SupportRes.Data();
        privacy.setTitle(Language.lngList.get("LBL_PRIVACY_POLICY"));
        privacy.setIcon(R.drawable.privacy_policy);

        SupportRes.Data terms = new SupportRes.Data();
        terms.setTitle(Language.lngList.get("LBL_TERMS_&_CONDITIONS"));
        terms.setIcon(R.drawable.terms_condition);

        SupportRes.Data contact = new SupportRes.Data();
        contact.setTitle(Language.lngList.get("LBL_CONTACT"));
        contact.setIcon(R.drawable.contact_us);

        SupportRes.Data faq = new SupportRes.Data();
        faq.setTitle(Language.lngList.get("LBL_FAQs"));
        faq.setIcon(R.drawable.faq);

        // The add order fixes the positions: 0 About us, 1 Privacy, 2 Terms, 3 Contact, 4 FAQs.
        helpList.add(aboutUs);
        helpList.add(privacy);
        helpList.add(terms);
        helpList.add(contact);
        helpList.add(faq);

        SupportAdapter adapter = new SupportAdapter(helpList);

        adapter.setListener(new SupportAdapter.OnSelect() {
            @Override
            public void select(int item) {

                Log.e(TAG, "select: " + item);

                // Each web row passes its link field as read at tap time, so a tap made after the
                // CMS reply uses the fetched link. A position of -1 matches no branch and does
                // nothing.
                if(item == 0) {
                    base.showWebView(SupportFragment.this.aboutUs, Language.lngList.get("LBL_ABOUT_US"));
                } if(item ==1) {
                    base.showWebView(SupportFragment.this.privacy, Language.lngList.get("LBL_PRIVACY_POLICY"));
                } if(item==2) {
                    base.showWebView(SupportFragment.this.terms, Language.lngList.get("LBL_TERMS_&_CONDITIONS"));
                } if(item == 3) {
                    // Contact and FAQs need no CMS link, and each tap creates a new fragment and
                    // hands it to the host.
                    ContactUS contactUS = new ContactUS();
                    base.setFragment(contactUS,true);
                } else if (item == 4) {
                    HelpFragment helpFragment = new HelpFragment();
                    base.setFragment(helpFragment, true);
                }

            }
        });
        rvSupport.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title and elevation return when this screen is shown again.
        base.setToolbar(Language.lngList.get("LBL_SUPPORT"), false);
        base.enableAppBarElevation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns elevation off as the view goes away, pairing with the call in onResume.
        base.disableAppBarElevation();
    }
}
