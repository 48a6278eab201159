/*
 * Shows each offered trip as a row. onCreateViewHolder records the context and the stored currency
 * before inflating, and binding uses both to fill time, price, a now-or-scheduled badge and the
 * two addresses from the list entry at that position. Button taps reach the OnSelect given to
 * setListener, with the row's position. The holder sets its fixed labels once, when it is created.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.DateTimeHelper;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

/**
 * Rows of the offered trips, each with accept and reject. The list is the fragment's own, changed
 * in place.
 */
public class NewJobAdapter extends RecyclerView.Adapter<NewJobAdapter.ViewHolder> {
    /**
     * The caller's own list object; the fragment changes it and then notifies the adapter.
     */
    private ArrayList<NewJobListRes.Data> list;
    private Context context;
    private OnSelect listener;
    private String currency;

    public NewJobAdapter(ArrayList<NewJobListRes.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every holder creation. RecyclerView always creates a holder before binding,
        // so bind finds both context and currency set.
        context = parent.getContext();
        currency = AppPrefrence.getInstance(context).getCurrency();
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_job, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewJobListRes.Data job = list.get(position);
        // Turns a schedule time in the pattern yyyy-MM-dd HH:mm into dd/MM/yy, hh:mm a, which is a
        // 12-hour clock with an AM/PM marker.
        holder.tvTime.setText(DateTimeHelper.parse(job.getScheduleDatetime(), "yyyy-MM-dd HH:mm", "dd/MM/yy, hh:mm a"));
        // Currency and price are joined with one space; for example "USD" and 12.50 give "USD
        // 12.50".
        holder.tvPrice.setText(currency + " " + job.getTotalPrice());
        // Only a book type of "Now", in any case, counts as immediate; any other value, null
        // included, shows the scheduled badge.
        boolean now = "Now".equalsIgnoreCase(job.getBookType());
        holder.tvStatus.setText(now ? Language.lngList.get("LBL_NOW") : Language.lngList.get("LBL_SCHEDULED"));
        holder.tvStatus.setTextColor(context.getResources().getColor(now ? R.color.colorPrimary : R.color.green));
        holder.tvPickupAddress.setText(job.getStartAddress());
        holder.tvDropAddress.setText(job.getFinishAddress());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPickup)
        TextView tvPickup;
        @BindView(R.id.tvPickupAddress)
        TextView tvPickupAddress;
        @BindView(R.id.tvDrop)
        TextView tvDrop;
        @BindView(R.id.tvDropAddress)
        TextView tvDropAddress;
        @BindView(R.id.btReject)
        Button btReject;
        @BindView(R.id.btAccept)
        Button btAccept;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The bind must come first, because the fields stay null until it fills them.
            ButterKnife.bind(this, itemView);
            tvPickup.setText(Language.lngList.get("LBL_PICKUP_ADDRESS"));
            tvDrop.setText(Language.lngList.get("LBL_DROP_ADDRESS"));
            btAccept.setText(Language.lngList.get("LBL_ACCEPT"));
            // The reject button is labelled with the cancel text.
            btReject.setText(Language.lngList.get("LBL_CANCEL"));
        }

        @OnClick({R.id.btReject, R.id.btAccept})
        public void OnClick(View view) {
            // listener must have been set before the first tap. The position given is the row's
            // current index in the adapter, which the fragment uses to index the shared list.
            switch (view.getId()) {
                case R.id.btReject:
                    listener.reject(getAdapterPosition());
                    break;
                case R.id.btAccept:
                    listener.accept(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Callbacks get the adapter position, an index into the shared list.
     */
    public interface OnSelect {
        void accept(int position);

        void reject(int position);
    }
}
