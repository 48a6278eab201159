/*
 * Shows trips as rows, each with schedule time, vehicle, price, addresses, a booking-type label,
 * and cancel and start buttons. The adapter holds the caller's list by reference, so changes the
 * caller makes to that list appear after notifyDataSetChanged. Context and currency are captured
 * when a row is created and reused when rows are bound. Button taps pass from the ViewHolder to
 * the OnSelect listener as adapter positions.
 */
package com.misaren.driver.view.your_trips.upcoming_trip;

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
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.DateTimeHelper;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

public class UpcomigAdapter extends RecyclerView.Adapter<UpcomigAdapter.ViewHolder> {
    /**
     * Same object the constructor received; it is never copied or replaced here.
     */
    ArrayList<TripData> list;
    Context context;
    OnSelect listener;
    String currency;

    public UpcomigAdapter(ArrayList<TripData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Read once per created row rather than per bind; onBindViewHolder relies on RecyclerView
        // creating a holder before binding it.
        currency = AppPrefrence.getInstance(context).getCurrency();

        View view = LayoutInflater.from(context).inflate(R.layout.item_single_trip, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TripData model = list.get(position);

        holder.tvTime.setText(DateTimeHelper.parse(model.getScheduleDatetime(), "yyyy-MM-dd HH:mm",
                "dd/MM/yy, hh:mm a"));

        holder.tvVehicle.setText(model.getVehicleName());

        // For currency "USD" and a total of 150, the label reads "USD 150".
        holder.tvPrice.setText(currency + " " + model.getTotalPrice());

        holder.tvPickupAddress.setText(model.getStartAddress());

        holder.tvDropAddress.setText(model.getFinishAddress());

        // The match ignores case, so "now" or "NOW" gets the LBL_NOW label in colorPrimary; any
        // other book type gets LBL_SCHEDULED in green.
        holder.tvStatus.setText(model.getBookType().equalsIgnoreCase("Now") ? Language.lngList.get("LBL_NOW") : Language.lngList.get("LBL_SCHEDULED"));
        holder.tvStatus.setTextColor(model.getBookType().equalsIgnoreCase("Now") ? context.getResources().getColor(R.color.colorPrimary)
                : context.getResources().getColor(R.color.green));

    }




    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Must be set before a button is tapped, since OnClick calls the listener directly.
     */
    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class, so OnClick can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvVehicle)
        TextView tvVehicle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvPickup)
        TextView tvPickup;
        @BindView(R.id.tvPickupAddress)
        TextView tvPickupAddress;
        @BindView(R.id.tvDrop)
        TextView tvDrop;
        @BindView(R.id.tvDropAddress)
        TextView tvDropAddress;
        @BindView(R.id.btCancel)
        Button btCancel;
        @BindView(R.id.btAccept)
        Button btAccept;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These labels do not depend on the trip, so they are set once per holder instead of
            // on every bind.
            btAccept.setText(Language.lngList.get("LBL_START_RIDE"));
            btCancel.setText(Language.lngList.get("LBL_CANCEL_RIDE"));
            tvPickup.setText(Language.lngList.get("LBL_PICKUP_ADDRESS"));
            tvDrop.setText(Language.lngList.get("LBL_DROP_ADDRESS"));

        }

        @OnClick({R.id.btCancel, R.id.btAccept})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.btCancel:
                    // getAdapterPosition gives the row's current place in the adapter, which
                    // matches its index in the shared list.
                    listener.cancel(getAdapterPosition());
                    break;
                case R.id.btAccept:
                    listener.accept(getAdapterPosition());
                    break;
            }

        }
    }

    public interface OnSelect {
        void accept(int position);

        void cancel(int position);
    }
}
