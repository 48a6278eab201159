/*
 * Binds a list of payment options to rows showing a title, an optional message and an icon. Taps
 * on a row's layout, detail area or icon are reported to an OnSelect listener as the row's adapter
 * position. The adapter reads the caller's list directly, so the caller must notify it after
 * changing that list.
 */
package com.elrotix.payment.view.choose_payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrotix.payment.R;
import com.elrotix.payment.model.payment.PaymentOption;

import java.util.ArrayList;

public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder> {
    private static final String TAG = "PaymentOptionAdapter";
    ArrayList<PaymentOption> list;
    Context context;
    OnSelect listener;
    /**
     * Keeps the caller's list object itself, so later edits to that list show up after a notify
     * call.
     */
    public PaymentOptionAdapter(ArrayList<PaymentOption> list) {
        this.list = list;
    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_payment_option, parent, false);
        return new PaymentOptionAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionAdapter.ViewHolder holder, int position) {
        PaymentOption item = list.get(position);
        holder.tvItem.setText(item.getTitle());
        holder.tvMsg.setText(item.getMsg());
        // The message line is hidden only when getMsg is null; an empty string still leaves it
        // visible.
        holder.tvMsg.setVisibility(item.getMsg() == null ? View.GONE : View.VISIBLE);
        // getIcon is used as a drawable resource id.
        holder.imgItem.setImageResource(item.getIcon());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelect {
        void select(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;
        private TextView tvMsg;
        private RelativeLayout rlLayout;
        private LinearLayout llDetail;
        private ImageView imgItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            rlLayout = itemView.findViewById(R.id.rlLayout);
            llDetail = itemView.findViewById(R.id.llDetail);
            imgItem = itemView.findViewById(R.id.imgItem);
            setClickListener();
        }

        /**
         * One handler is shared by all three views. Taps are ignored while no OnSelect is set. The
         * position is read at click time, so it reflects where the row currently sits.
         */
        private void setClickListener() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PaymentOptionAdapter.this.listener == null) {
                        return;
                    }
                    int id = view.getId();
                    if (id == R.id.rlLayout || id == R.id.llDetail || id == R.id.imgItem) {
                        PaymentOptionAdapter.this.listener.select(getAdapterPosition());
                    }
                }
            };
            llDetail.setOnClickListener(clickListener);
            imgItem.setOnClickListener(clickListener);
            rlLayout.setOnClickListener(clickListener);
        }
    }
}
