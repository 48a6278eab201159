/*
 * Binds wallet transactions from a list it shares with its caller to rows. Each row shows the
 * transaction id, a signed amount, an icon and a colour chosen by the transaction code, and a
 * creation time formatted for display. Because the list is not copied, the caller must call
 * notifyDataSetChanged after changing it. A tap on a row passes that row's adapter position to the
 * OnSelect listener, if one is set.
 */
package com.elrotix.payment.view.wallet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrotix.payment.R;
import com.elrotix.payment.model.wallet.WalletTransaction;
import com.elrotix.utils.DateTimeHelper;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list instance, so any change the caller makes is seen at the next bind.
     */
    ArrayList<WalletTransaction.Data> list;
    private static final int HEADER = 0;
    private static final int ROW = 1;
    private Context context;
    private OnSelect listener;


    public WalletAdapter(ArrayList<WalletTransaction.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for the colour lookups in onBindViewHolder; RecyclerView always
        // creates a holder before binding it, so it is set by then.
        context = parent.getContext();
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == ROW) {
            view = inflater.inflate(R.layout.item_wallet, parent, false);
            return new ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_wallet_header, parent, false);
            return new HeaderViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WalletTransaction.Data data = list.get(position);
        // The cast holds because getItemViewType returns ROW for every position, so every holder
        // is a ViewHolder.
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tvTransactionId.setText(data.getWallet_id());
        viewHolder.tvAmount.setText(data.getAmount());
        // The match ignores case. For a deduction, every "-" is stripped and one is prefixed:
        // "-25.00" and "25.00" both show "- 25.00" with the car icon and the primary colour. Any
        // other code shows "+ 40.00" for "40.00", with the money icon.
        if (data.getCode().equalsIgnoreCase("DEDUCT_FOR_TRIP_BOOKING")) {
            String amount = "- " + data.getAmount().replace("-", "");
            viewHolder.tvAmount.setText(amount);
            viewHolder.imgItem.setImageResource(R.drawable.car_circle_black);
            viewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            String amount = "+ " + data.getAmount();
            viewHolder.tvAmount.setText(amount);
            viewHolder.imgItem.setImageResource(R.drawable.money_circle_black);
            viewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_1C));
        }

        // The UTC ISO timestamp is shown in the device's time zone as month, day and 24-hour time,
        // e.g. "Mar 05,14:30".
        String dt = DateTimeHelper.timestamp(data.getCreated_at(), DateTimeHelper.FORMAT_STANDARD_ISO_UTC, "MMM dd,HH:mm");

        viewHolder.tvDate.setText(dt);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Every item is shown as a transaction row
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return ROW;
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeader;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgItem;
        private TextView tvTransactionId;
        private TextView tvAmount;
        private TextView tvDate;

        private RelativeLayout rlLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgItem = itemView.findViewById(R.id.imgItem);
            tvTransactionId = itemView.findViewById(R.id.tvTransactionId);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDate = itemView.findViewById(R.id.tvDate);
            rlLayout = itemView.findViewById(R.id.rlLayout);

            setClickListener();
        }


        private void setClickListener() {

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is set are ignored.
                    if (listener == null) return;
                    if (view.getId() == R.id.rlLayout) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout
                        // update is pending, and that value is passed on unchanged.
                        listener.select(getAdapterPosition());
                    }
                }
            };

            rlLayout.setOnClickListener(clickListener);
        }
    }


    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public interface OnSelect {
        /**
         * index is the adapter position of the tapped row, which is also its index in the shared
         * list.
         */
        void select(int index);

        void pay(int index);
    }
}
