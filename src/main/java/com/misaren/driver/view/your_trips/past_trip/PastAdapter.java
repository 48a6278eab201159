/*
 * Shows past trips in a RecyclerView, one row per TripData in a list the adapter holds by
 * reference, so the owner changes that list in place and then notifies. onCreateViewHolder stores
 * the parent's context and the saved currency in fields that the holder constructor,
 * onBindViewHolder and setStatus all rely on. Those fields are therefore only valid once a holder
 * has been created. Each bind formats the scheduled time, prefixes the price with the currency,
 * writes the payment type and a localized, colored status, and loads the trip image from its URL.
 * Row taps reach the OnSelect registered through setListener as an adapter position.
 */
package com.misaren.driver.view.your_trips.past_trip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.DateTimeHelper;
import com.misaren.driver.utilis.GlideHelper;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

import timber.log.Timber;

public class PastAdapter extends RecyclerView.Adapter<PastAdapter.ViewHolder> {
    private Context context;
    private ArrayList<TripData> list;
    private int maxWidth, maxHeight;
    private OnSelect listener;
    private static final String TAG = "PastAdapter";
    String currency;

    public PastAdapter(ArrayList<TripData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured on every holder creation. The ViewHolder constructor below reads it while
        // computing maxWidth and maxHeight, so it must be set before new ViewHolder runs.
        context = parent.getContext();
        currency = AppPrefrence.getInstance(context).getCurrency();
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_trip_past, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TripData data = list.get(position);
        // Rewrites the 24-hour "yyyy-MM-dd HH:mm" schedule string as day/month/two-digit year with
        // a 12-hour clock and an AM/PM marker.
        holder.tvTime.setText(DateTimeHelper.parse(data.getScheduleDatetime(), "yyyy-MM-dd HH:mm", "dd/MM/yy, hh:mm a"));
        // A currency of "$" and a total of "12.50" render as "$ 12.50", with a single space
        // between them.
        holder.tvPrice.setText(currency + " " + data.getTotalPrice());
        // Replaces the cash label that the ViewHolder constructor placed in this view.
        holder.tvPayType.setText(data.getPaymentType());
        setStatus(holder.tvStatus, data.getStatus());
        GlideHelper glideHelper = GlideHelper.init(context);
        glideHelper.loadImageNoDimension(holder.imgMap, data.getImage_url());
    }

    private void setStatus(TextView tvStatus, String status) {
        Timber.e("setStatus: "+status);
        // Upper-casing makes the match case-insensitive, so "complete" and "Complete" both take
        // the COMPLETE branch. A status matching no case leaves whatever text and color the
        // recycled view last had.
        switch (status.toUpperCase()) {
            case "NEW":
                Timber.e("setStatus: %s","New");
                tvStatus.setText(Language.lngList.get("LBL_NEW"));
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "LATER":
                Timber.e("setStatus: %s","Later");
                tvStatus.setText(Language.lngList.get("LBL_LATER"));
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "NOW":
                Timber.e("setStatus: %s","NOW");
                tvStatus.setText(Language.lngList.get("LBL_NOW"));
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "SCHEDULE":
                Timber.e("setStatus: %s","Schedule");

                tvStatus.setText(Language.lngList.get("LBL_SCHEDULE"));
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "CANCEL":
                Timber.e("setStatus: %s","CANCEL");

                tvStatus.setText(Language.lngList.get("LBL_CANCEL"));
                // Cancelled trips are the only status drawn in colorPrimary; every other matched
                // status is green.
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case "COMPLETE":
                Timber.e("setStatus: %s","COMPLETE");

                tvStatus.setText(Language.lngList.get("LBL_COMPLETE"));
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.llLayout)
        LinearLayout llLayout;
        @BindView(R.id.imgMap)
        ImageView imgMap;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the adapter's context field, which onCreateViewHolder assigns just before
            // constructing this holder.
            maxWidth = (int) context.getResources().getDimension(R.dimen._400sdp);
            maxHeight = (int) context.getResources().getDimension(R.dimen._120sdp);
            tvPayType.setText(Language.lngList.get("LBL_CASH"));

        }

        @OnClick(R.id.llLayout)
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.llLayout:
                    // The current adapter position indexes the same list instance the owning
                    // fragment passed in, so the listener can look the trip up directly.
                    listener.viewDetail(getAdapterPosition());
                    break;
            }
        }

    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public interface OnSelect {
        void viewDetail(int pos);
    }
}
