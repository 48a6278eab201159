/*
 * Shows the driver the receipt for one trip, then moves on to the rating screen. onViewCreated
 * binds the views, fills the fixed labels from the Language map and asks ReceiptPresenter for the
 * receipt of the trip id passed in the arguments. The presenter answers through setReceiptData,
 * which fills in the amounts, the addresses and the payment type. The confirm button then either
 * asks the presenter to confirm a cash payment, whose success calls navigateToRate, or goes
 * straight to navigateToRate. The fields tripId, payType and tripdata carry state between these
 * callbacks.
 */
package com.misaren.driver.view.dashboard.trip.recepit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.trip.TripReceiptRes;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.dashboard.trip.rate_us.RateUsFragment;
import com.elrotix.language.utils.Language;

import timber.log.Timber;

public class ReceiptFragment extends MvpFragment<ReceiptPresenter> implements ReceiptView {
    private static final String TAG = "ReceiptFragment";

    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvPickupAddress)
    TextView tvPickupAddress;
    @BindView(R.id.tvDropAddress)
    TextView tvDropAddress;
    @BindView(R.id.tvCash)
    TextView tvCash;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvPaidAmount)
    TextView tvPaidAmount;

    /**
     * Trip id read from the arguments, or null if the fragment was created without any. It is sent
     * with both the receipt call and the payment call and is passed on to the rating screen.
     */
    String tripId;
    /**
     * Starts as "Cash" and changes only in setReceiptData, so a confirm tap before the receipt
     * arrives takes the cash-confirmation path.
     */
    String payType = "Cash";
    @BindView(R.id.tvPickup)
    TextView tvPickup;
    @BindView(R.id.tvDrop)
    TextView tvDrop;
    @BindView(R.id.lblTripFare)
    TextView lblTripFare;
    @BindView(R.id.lblCash)
    TextView lblCash;
    @BindView(R.id.lblDiscount)
    TextView lblDiscount;
    @BindView(R.id.lblPaid)
    TextView lblPaid;
    @BindView(R.id.lblTax)
    TextView lblTax;
    @BindView(R.id.tvTax)
    TextView tvTax;
    @BindView(R.id.llAdditional)
    LinearLayout llAdditional;
    @BindView(R.id.lblAdditional)
    TextView lblAdditional;
    @BindView(R.id.lblParking)
    TextView lblParking;
    @BindView(R.id.tvParking)
    TextView tvParking;
    @BindView(R.id.btConfirm)
    TextView btConfirm;
    /**
     * Receipt last received from the presenter, which navigateToRate hands to the rating screen;
     * it is null until setReceiptData has run.
     */
    TripReceiptRes.Data tripdata;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;

    public ReceiptFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recepit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel, because setLabel writes into the bound views and they
        // are null until this call.
        ButterKnife.bind(this, view);
        setLabel();
        // Without arguments no receipt is requested, and the screen shows only its labels.
        if (getArguments() != null) {
            tripId = getArguments().getString("tripId");
            mvpPresenter.getReceipt(tripId, Language.getId());
        }
    }

    @Override
    protected ReceiptPresenter createPresenter() {
        return new ReceiptPresenter(this);
    }

    private void disableBack(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                Timber.e("onKey: " + keyCode + " " + event.getCharacters());
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    showToast("CHK: " + Language.lngList.get("LBL_CONFIRM_PAYMENT"));
                    return true;
                }
                return false;
            }
        });
    }

    private void setLabel() {
        // An empty language map leaves the texts from the layout in place instead of replacing
        // them with lookups that find nothing.
        if (Language.lngList.size() == 0)
            return;
        tvPickup.setText(Language.lngList.get("LBL_PICKUP_ADDRESS"));
        tvDrop.setText(Language.lngList.get("LBL_DROP_ADDRESS"));
        lblTripFare.setText(Language.lngList.get("TRIP_FARE"));
        lblDiscount.setText(Language.lngList.get("LBL_DISCOUNT"));
        lblPaid.setText(Language.lngList.get("PAID_AMOUNT"));
        lblAdditional.setText(Language.lngList.get("ADDITIONAL_CHARGE"));
        lblTax.setText(Language.lngList.get("TOLL_TAX"));
        lblParking.setText(Language.lngList.get("LBL_PARKING"));
        btConfirm.setText(Language.lngList.get("LBL_CONFIRM"));
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Language.lngList.get("LBL_RECEIPT"), false);
    }


    @OnClick({R.id.btConfirm})
    public void OnClick(View view) {
        // A cash payment is confirmed with the server first, and navigation happens only when the
        // presenter gets status 200. Any other payment type, compared ignoring case, skips the
        // confirmation and navigates at once.
        if (view.getId() == R.id.btConfirm)
            if (payType.equalsIgnoreCase("cash"))
                mvpPresenter.confirmPayment(tripId, Constants.role);
            else
                navigateToRate();
    }

    @Override
    public void setReceiptData(TripReceiptRes.Data data) {
        this.tripdata = data;
        GlideHelper.init(getContext()).loadImage(imgProfile, data.getConsumerProfileImage());
        tvPrice.setText(appPrefrence.getCurrency() + " " + data.getTotalPrice());
        tvDistance.setText(data.getDistance() / 1000 + getString(R.string.unit_distance));
        tvName.setText(data.getConsumerFirstName().concat(" ").concat(data.getConsumerLastName()));
        tvPickupAddress.setText(data.getStartAddress());
        tvDropAddress.setText(data.getFinishAddress());
        tvCash.setText(appPrefrence.getCurrency() + " " + data.getTotalPrice());
        lblCash.setText(data.getPaymentType());
        tvPayType.setText(data.getPaymentType());
        // The discount row is hidden only when the discount is exactly zero.
        llDiscount.setVisibility(data.getDiscount() == 0 ? View.GONE : View.VISIBLE);
        tvDiscount.setText(appPrefrence.getCurrency() + " " + data.getDiscount());
        // Stored here so OnClick can choose between confirming a cash payment and going straight
        // to the rating screen.
        payType = data.getPaymentType();
        Log.e(TAG, "setReceiptData: " + payType);
        // The extra-charges row appears if either charge is non-zero. For example, with toll 0 and
        // parking 5 the row is shown and the toll line reads the currency followed by 0.
        if (data.getTollTaxCharge()!=0 || data.getParkingCharge()!=0) {
            llAdditional.setVisibility(View.VISIBLE);
            tvTax.setText(appPrefrence.getCurrency() + " " + data.getTollTaxCharge());
            tvParking.setText(appPrefrence.getCurrency() + " " + data.getParkingCharge());
        } else
            llAdditional.setVisibility(View.GONE);
        tvPaidAmount.setText(appPrefrence.getCurrency() + " " + data.getTotalPrice());
    }

    @Override
    public void navigateToRate() {
        Bundle bundle = new Bundle();
        // The rating screen receives the stored receipt under "data" and the trip id under
        // "tripId". If this runs before any receipt has arrived, "data" holds null.
        bundle.putSerializable("data", tripdata);
        bundle.putString("tripId", tripId);
        RateUsFragment fragment = new RateUsFragment();
        fragment.setArguments(bundle);
        base.setFragment(fragment, false);
    }
}
