/*
 * Shows the fare breakdown of one past trip. onViewCreated binds the views, reads the TripData
 * passed under the argument key "data" and requests that trip's details by trip id and
 * Constants.role. The response arrives on the main thread and setData fills the date, map image,
 * consumer, rating, fare, extra charges and discount. The toolbar title switches to the
 * trip-detail label on resume and back to the trips-list label when the view is destroyed.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.misaren.driver.R;
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.CustomObserver;
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.model.trip.PastTripDetail;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.utilis.DateTimeHelper;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.BaseFragment;
import com.elrotix.payment.PaymentModule;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import static com.elrotix.language.utils.Language.lngList;

public class TripsDetailFragment extends BaseFragment{

    private static final String TAG = "TripsFragment";
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRatingProvided)
    TextView tvRatingProvided;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvPayable)
    TextView tvPayable;
    @BindView(R.id.imgMap)
    ImageView imgMap;
    @BindView(R.id.tvTopFare)
    TextView tvTopFare;
    @BindView(R.id.tvTripFare)
    TextView tvTripFare;
    @BindView(R.id.tvAdditionalFare)
    TextView tvAdditionalFare;
    @BindView(R.id.tvTax)
    TextView tvTax;
    @BindView(R.id.tvParking)
    TextView tvParking;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvPayableLbl)
    TextView tvPayableLbl;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;
    @BindView(R.id.llAdditional)
    LinearLayout llAdditional;
    @BindView(R.id.tvDiscountLbl)
    TextView tvDiscountLbl;
    @BindView(R.id.tvParkingLbl)
    TextView tvParkingLbl;
    @BindView(R.id.tvTaxLbl)
    TextView tvTaxLbl;
    @BindView(R.id.tvTripFareLbl)
    TextView tvTripFareLbl;

    TripData trip = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Mapbox is initialised with the token before the layout is inflated, as the map fragment
        // does with the same layout.
        Mapbox.getInstance(getContext(), getString(R.string.map_token));
        return inflater.inflate(R.layout.fragment_tripdetail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The caller must pass a TripData under "data", because getTripData reads trip.getTripId()
        // without a null check.
        if(getArguments() != null)
            trip = (TripData) getArguments().getSerializable("data");

        getTripData();
    }

    private void getTripData() {
        if (!isOnline()) return;

        // Subscribing on io and observing on the main thread lets setData update views directly
        // from onNext.
        Observable<Response<PastTripDetail>> observable = NetworkManager.createRetrofit().create(ApiService.class).getPastTripDeatil(trip.getTripId(), Constants.role);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Response<PastTripDetail>>(base) {
            @Override
            public void onNext(Response<PastTripDetail> response) {
                super.onNext(response);
                Timber.e("getPastTripDeatil:");
                if (response.code() == 200) {
                    // On 200 the body is assumed non-null; any other code shows the localised
                    // SOMETHING_WENT_WRONG toast.
                    setData(response.body().getData());
                }else{
                    showToast(lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    private void setData(PastTripDetail.Data data) {
        Timber.e("setData: "+new Gson().toJson(data));
        GlideHelper.init(getContext()).loadImage(imgMap, data.getImageUrl(), (int) getResources().getDimension(R.dimen._300sdp), (int) getResources().getDimension(R.dimen._150sdp));
        tvDate.setText(DateTimeHelper.parse(data.getTripDatetime(), DateTimeHelper.FORMAT_STANDARD,"dd MMM yy, hh:mm a"));
        tvTopFare.setText(PaymentModule.getCurrency() + " " + data.getTripFare());
        tvVehicle.setText(data.getVehicleName());
        tvPayType.setText(data.getPaymentType());
        tvName.setText(data.getConsumerName() +" " +data.getConsumerLastName());
        // An empty rating string shows "No Rating provided"; a rating of 4 shows "You have rated
        // 4".
        tvRatingProvided.setText(data.getConsumer2driverRating().equalsIgnoreCase("")?"No Rating provided":"You have rated " + data.getConsumer2driverRating());
        tvComment.setText(data.getComment());
        tvTripFareLbl.setText(lngList.get("TRIP_FARE"));
        tvTripFare.setText(PaymentModule.getCurrency() + " " + data.getTotalPrice());

        // This visibility is overwritten a few lines below by the toll and parking check, so the
        // final state of the row depends only on those two charges. For example, a non-empty
        // charge list with toll 0 and parking 0 ends up hidden.
        llAdditional.setVisibility(data.getAdditionalCharge().size()>0?View.VISIBLE:View.GONE);

        tvAdditionalFare.setText(lngList.get("ADDITIONAL_CHARGE"));
        tvTaxLbl.setText(lngList.get("TOLL_TAX"));
        tvParkingLbl.setText(lngList.get("LBL_PARKING"));
        // Exact float comparison: the row is hidden only when both charges are exactly zero.
        if(data.getTollTaxCharge()==0.00f && data.getParkingCharge()==0.00f){
            llAdditional.setVisibility(View.GONE);
        } else {
            llAdditional.setVisibility(View.VISIBLE);
            tvTax.setText(PaymentModule.getCurrency() + " " + data.getTollTaxCharge());
            tvParking.setText(PaymentModule.getCurrency() + " " + data.getParkingCharge());
        }

        // A null discount is turned into "" so the string comparisons below can run.
        if(data.getDiscount()==null)
            data.setDiscount("");

        // Only the exact strings "" and "0.0" hide the discount row, so "0" or "0.00" would still
        // show it. Otherwise the label reads as the localised discount text followed by the coupon
        // code in parentheses.
        if(data.getDiscount().equalsIgnoreCase("") || data.getDiscount().equalsIgnoreCase("0.0"))
            llDiscount.setVisibility(View.GONE);
        else {
            tvDiscountLbl.setText(lngList.get("LBL_DISCOUNT")+" ("+data.getCoupon_code()+")");
            tvDiscount.setText(PaymentModule.getCurrency() + " " + data.getDiscount());
        }
        tvPayableLbl.setText(lngList.get("LBL_TOTAL_FARE"));
        // The payable amount shows the trip fare, the same value as the top fare, while the
        // trip-fare row shows the total price.
        tvPayable.setText(PaymentModule.getCurrency() + " " + data.getTripFare());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity check keeps the toolbar update from running while the fragment is detached.
        if (getActivity() != null)
            base.setToolbar(lngList.get("LBL_TRIP_DETAIL"), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving this screen restores the trips-list title.
        base.setToolbar(lngList.get("LBL_YOUR_TRIPS"), false);
    }
}
