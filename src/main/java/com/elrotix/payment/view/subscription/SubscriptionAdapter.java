/*
 * Binds subscription packages into rows that show title, price, ride count and description, and
 * records which row was last tapped. The adapter keeps the list passed to its constructor, so its
 * owner can change that list and then call notifyDataSetChanged to redraw. A tap on a row's main
 * layout stores the row's position in selectDefault, and getSelectDefault reads it back.
 */
package com.elrotix.payment.view.subscription;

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
import com.elrotix.payment.model.SubscriptionRes;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    ArrayList<SubscriptionRes.Data > list;
    OnSelect listener;
    Context context;
    /**
     * -1 means no row has been tapped yet.
     */
    int selectDefault = -1;
    private String amount = null;
    public SubscriptionAdapter(ArrayList<SubscriptionRes.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured from the parent so later code in the adapter has a Context without needing a
        // view.
        context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_subscription, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelect {
        public void pay(int pos);
        public void select(int pos);

        public void remove(int pos);
    }

    public void enablePayLayout(String amount) {
        this.amount = amount;
    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }


    public int getSelectDefault() {
        return selectDefault;
    }


    /**
     * Only redraws every row; selectDefault keeps whatever value it had.
     */
    public void removeAllSelection() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView       tvPackage, tvRideCount, tvPrice, tvPackageInfo;
        private ImageView imgItem;
        private LinearLayout llMain ;
        private RelativeLayout llLayout ;

        public ViewHolder(@NonNull View view) {
            super(view);
            imgItem         = view.findViewById(R.id.imgItem);
            tvPrice         = view.findViewById(R.id.tvPrice);
            tvPackage       = view.findViewById(R.id.tvPackage);
            tvRideCount     = view.findViewById(R.id.tvRideCount);
            tvPackageInfo   = view.findViewById(R.id.tvPackageInfo);
            llMain          = (LinearLayout) view.findViewById(R.id.llMain);
            llLayout       = (RelativeLayout) view.findViewById(R.id.llLayout);
            setClickListener();
        }


        public void bindData(int position) {
            SubscriptionRes.Data data= list.get(position);
            tvPackage.setText(data.getTitle());
            // Concatenating with an empty string turns the amount into text, so the CharSequence
            // form of setText is used.
            tvPrice.setText("" + data.getAmount());
            tvRideCount.setText(data.getTotal_rides());
            tvPackageInfo.setText(data.getDescription());


        }

        private void setClickListener() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored and selectDefault does not change.
                    if (listener == null)
                        return;
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                    // longer bound, which reads the same as "nothing selected".
                    selectDefault = getAdapterPosition();
                }
            };

            // Only the llMain area responds to taps; the rest of the row does not.
            llMain.setOnClickListener(clickListener);

        }
    }


}
