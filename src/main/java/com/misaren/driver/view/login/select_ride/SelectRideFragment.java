/*
 * Screen in the signup flow where the driver picks a vehicle. onViewCreated binds the views, sets
 * the labels, installs an adapter over vehList and asks the presenter for vehicles in the current
 * language. The presenter calls back updateRide, which refills vehList in place and restores a
 * choice saved in the stored signup request. The adapter's listener records the chosen id in
 * vehId, and the continue button writes it into the stored signup request before moving on to the
 * document step. The adapter holds vehList itself, so the list must be changed in place and never
 * replaced.
 */
package com.misaren.driver.view.login.select_ride;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.misaren.driver.model.login_register.SignupReq;
import com.misaren.driver.model.vehicle.VehicleRes;
import com.misaren.driver.view.help.HelpFragment;
import com.misaren.driver.view.login.select_document.SelectDocumentFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

public class SelectRideFragment extends MvpFragment<SelectRidePresenter> implements SelectRideView {

    private static final String TAG = "SelectRideFragment";

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.btContinue)
    Button btContinue;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.rvRide)
    RecyclerView rvRide;

    /**
     * Null until a row is selected or a saved choice is restored, and the continue button refuses
     * to proceed while it is null.
     */
    String vehId;
    ArrayList<VehicleRes.Data> vehList = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_ride, container, false);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
        // Must come before the vehicle request, because updateRide casts and notifies rvRide's
        // adapter.
        setRecycleView();
        mvpPresenter.getVehicles(Language.getId());
    }

    @Override
    protected SelectRidePresenter createPresenter() {
        return new SelectRidePresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help, menu);
        // This listener handles clicks on the help item's action view and pushes the help screen
        // on top.
        menu.findItem(R.id.menu_help).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                base.setFragment(new HelpFragment(), true);
            }
        });
    }

    private void setLabel(){
        // When no labels are loaded, the layout's default texts stay.
        if(Language.lngList.size() == 0) return;

        btContinue.setText(Language.lngList.get("LBL_CONTINUE"));
        tvInfo.setText(Language.lngList.get("SELECT_RIDE_INFO"));
        tvEmpty.setText(Language.lngList.get("LBL_NO_DATA_FOUND"));
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar("",false);
    }

    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvRide.setLayoutManager(layoutManager);
        rvRide.setItemAnimator(new DefaultItemAnimator());
        SelectRideAdapter adapter = new SelectRideAdapter(vehList);
        adapter.setListener(new SelectRideAdapter.OnSelect() {
            @Override
            public void viewDetail(int pos) {
                // Runs for both a checkbox click and a row tap, so a row tap also changes vehId
                // without moving the checked row.
                vehId = vehList.get(pos).getId();
                Log.e(TAG, "vehId: " + vehId);
                Log.e(TAG, "vehName: " + vehList.get(pos).getName());
            }
        });
        rvRide.setAdapter(adapter);
    }


    @OnClick({R.id.btContinue})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btContinue) {
            if(vehId == null) {
               showMsg(Language.lngList.get("MSG_PLEASE_SELECT_VEHICLE"));
               return;
            }
            String signupJson = appPrefrence.getString("signup");
            // Parses the saved signup request, sets the vehicle id on it and stores it back under
            // the same key before opening the document step.
            SignupReq req = new Gson().fromJson(signupJson, SignupReq.class);
            req.setVehId(vehId);
            appPrefrence.putString("signup",req.toString());
            base.setFragment(new SelectDocumentFragment(),true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateRide(ArrayList<VehicleRes.Data> data) {
        // Clears and refills the list in place, because the adapter holds this same list object.
        vehList.clear();
        vehList.addAll(data);

        String signupJson = appPrefrence.getString("signup");
        SignupReq req = new Gson().fromJson(signupJson, SignupReq.class);
        String vId = req.getVehId();
        // With no saved id nothing is pre-checked, and vehId keeps any earlier value.
        if(vId != null){
            for (int i=0;i<vehList.size();i++){
                // Every matching row is checked and lastSelected and vehId end at the last match,
                // as a click on it would set them.
                if(vehList.get(i).getVehicle_type_id().equalsIgnoreCase(vId)) {
                    vehList.get(i).setCheck(true);
                    vehId = vehList.get(i).getId();
                    ((SelectRideAdapter)rvRide.getAdapter()).lastSelected = i;
                }
            }
        }

        // Redraws all rows so that the restored check flags appear.
        rvRide.getAdapter().notifyDataSetChanged();
    }
}
