/*
 * Lists in-progress trips using the same row layout as the past-trip list, with rows drawn from a
 * TripData list held by reference. onCreateViewHolder stores the context and currency that the
 * holder constructor and bind step read. Each holder also computes maxWidth and maxHeight, which
 * size the static map drawable loaded on every bind. Status text is shown exactly as received and
 * colored by status, and the payment-type view is hidden. Row taps reach the OnSelect set through
 * setListener as an adapter position.
 */
package com.misaren.driver.view.your_trips.progress_trip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.util.ArrayList;

public class InProgressAdapter extends RecyclerView.Adapter<InProgressAdapter.ViewHolder> {
    Context context;
    ArrayList<TripData> list;
    private int maxWidth, maxHeight;
    OnSelect listener;
    private static final String TAG = "PastAdapter";
    String currency;

    public InProgressAdapter(ArrayList<TripData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be assigned before new ViewHolder below, whose constructor reads it for the map
        // dimensions.
        context = parent.getContext();
        currency = AppPrefrence.getInstance(context).getCurrency();
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_trip_past, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TripData data = list.get(position);
        holder.tvTime.setText(DateTimeHelper.parse(data.getScheduleDatetime(), "yyyy-MM-dd HH:mm", "dd/MM/yy, hh:mm a"));
        holder.tvPrice.setText(currency + " " + data.getTotalPrice());
        setStatus(holder.tvStatus, data.getStatus());
        GlideHelper glideHelper = GlideHelper.init(context);
        // Every row loads the same bundled map drawable, scaled within the size computed in the
        // ViewHolder constructor.
        glideHelper.loadImage(holder.imgMap, R.drawable.map_static, maxWidth, maxHeight);

    }

    private void setStatus(TextView tvStatus, String status) {
        Log.e(TAG, "setStatus: " + status);
        // Matching uses the upper-cased status while the original string is displayed, so
        // "ongoing" takes the ONGOING branch and still shows as "ongoing". Unmatched statuses keep
        // the recycled view's previous text and color.
        switch (status.toUpperCase()) {
            case "NEW":
            case "LATER":
            case "NOW":
            case "SCHEDULE":
                tvStatus.setText(status);
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            // In-progress, ongoing and cancelled trips use colorPrimary; the other matched
            // statuses are green.
            case "INPROGRESS":
            case "ONGOING":
            case "CANCEL":
                tvStatus.setText(status);
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case "COMPLETE":
                tvStatus.setText(status);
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
            maxWidth = (int) context.getResources().getDimension(R.dimen._400sdp);
            maxHeight = (int) context.getResources().getDimension(R.dimen._120sdp);
            // INVISIBLE rather than GONE keeps the view's space, so the rest of the row layout
            // does not shift.
            tvPayType.setVisibility(View.INVISIBLE);
        }

        @OnClick(R.id.llLayout)
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.llLayout:
                    // Hands back the holder's current adapter position, which indexes the list the
                    // owning fragment also holds.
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
