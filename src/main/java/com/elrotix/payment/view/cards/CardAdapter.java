/*
 * RecyclerView adapter for saved cards that has two modes. With no amount, rows show update
 * controls and a remove icon; after enablePayLayout, the tapped row shows a pay section instead.
 * Clicks in every row go through one listener, which records the tapped position in selectDefault
 * and forwards select, remove or pay requests to the OnSelect callback by position. The callback
 * owns changes to the list; the adapter itself changes only the default flags, in
 * removeAllSelection.
 */
package com.elrotix.payment.view.cards;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.payment.R;
import com.elrotix.payment.model.card.CardsRes;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private static final String TAG = "CardAdapter";
    ArrayList<CardsRes> list;
    Context context;
    /**
     * Position of the last handled tap, -1 until then. In pay mode, only the row whose position
     * equals it shows llPay, so no pay row is visible at first.
     */
    int selectDefault = -1;

    OnSelect listener;
    /**
     * Null means list mode; any non-null value switches rows to pay mode and appears in the pay
     * label.
     */
    private String amount = null;

    public CardAdapter(ArrayList<CardsRes> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent here because the constructor receives no context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Call before the RecyclerView creates holders. The pay label is built once in the ViewHolder
     * constructor, so holders made earlier keep the old amount.
     */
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
     * Clears the default flag on every card and redraws all rows, leaving every checkbox
     * unchecked; selectDefault is not changed.
     */
    public void removeAllSelection() {
        for (CardsRes res : list) {
            res.setIs_default(false);
        }
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText edtCvv;
        private TextView tvCard;
        private CheckBox chkSelect;
        private TextView tvCardNumber;
        private ImageView imgItem, imgRemove;
        private RelativeLayout llLayout;
        private LinearLayout llPay, llUpdate, llButton;
        private TextView tvPay, tvAmount;
        RelativeLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            edtCvv = itemView.findViewById(R.id.edtCvc);
            tvCard = itemView.findViewById(R.id.tvCard);
            chkSelect = itemView.findViewById(R.id.chkSelect);
            tvCardNumber = itemView.findViewById(R.id.tvCardNumber);
            imgItem = itemView.findViewById(R.id.imgItem);
            imgRemove = itemView.findViewById(R.id.imgRemove);
            llLayout = itemView.findViewById(R.id.llLayout);
            llPay = itemView.findViewById(R.id.llPay);
            llUpdate = itemView.findViewById(R.id.llUpdate);
            llButton = itemView.findViewById(R.id.llButton);
            tvPay = itemView.findViewById(R.id.tvPay);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            llMain=itemView.findViewById(R.id.llMain);
            edtCvv.setHint(Language.lngList.get("ENTER_CVC"));
            tvPay.setText(Language.lngList.get("LBL_PAY") + " " + amount);
            setClickListener();
        }

        public void bindData(int position) {
            CardsRes data = list.get(position);
            tvCard.setText(data.getCardName());
            tvCardNumber.setText(data.getCardNumber());

            llUpdate.setVisibility(amount != null ? View.GONE : View.VISIBLE);
            if (amount == null) {
                imgRemove.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
                imgRemove.setVisibility(!data.isIs_default() ? View.VISIBLE : View.GONE);

            } else {
                // For example, after a tap on row 2, selectDefault is 2, so row 2 shows its pay
                // section and rows 0, 1 and 3 hide theirs.
                llPay.setVisibility(selectDefault == getAdapterPosition() ? View.VISIBLE : View.GONE);
            }

            chkSelect.setChecked(data.isIs_default());
            // getCardType must not be null, because a switch on a null String throws
            // NullPointerException. Types other than Visa and MasterCard get the generic icon.
            switch (data.getCardType()) {
                case "Visa":
                    imgItem.setImageResource(R.drawable.ic_visa_card);
                    break;
                case "MasterCard":
                    imgItem.setImageResource(R.drawable.ic_master_card);
                    break;
                default:
                    imgItem.setImageResource(R.drawable.ic_credit_card);
                    break;
            }

        }

        private void setClickListener() {
            View.OnClickListener clickAction = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener, every click is ignored and selectDefault is not updated.
                    if (listener == null) {
                        Log.e(TAG, "onClick: NULL");
                        return;
                    }
                    int position = getAdapterPosition();

                    // Set for every handled click, not only taps on a row, before the view id is
                    // checked.
                    selectDefault = position;
                    int id = view.getId();

                    if(id == R.id.llMain){

                        if(amount != null){
                            // Rebinds all rows so the pay section moves to the tapped card; in
                            // list mode, a row tap only records the position.
                            notifyDataSetChanged();
                        }
                    }

                        if (id == R.id.chkSelect) {
                            Log.e(TAG, "onClick: SELECT");
                            // With a single card, a checkbox tap is not forwarded to the listener.
                            if (list.size() > 1)
                                listener.select(getAdapterPosition());
                        }

                        if (id == R.id.imgRemove) {
                            Log.e(TAG, "onClick: REMOVE");
                            listener.remove(getAdapterPosition());
                        }

                        if (id == R.id.llButton) {
                            // An empty CVC blocks payment: the field takes focus and shows the
                            // required error instead of calling pay.
                            if (TextUtils.isEmpty(edtCvv.getText())) {
                                edtCvv.requestFocus();
                                edtCvv.setError(Language.lngList.get("LBL_REQUIRED"), null);
                            } else {
                                listener.pay(getAdapterPosition());
                            }
                        }


                }
            };

            chkSelect.setOnClickListener(clickAction);
            imgRemove.setOnClickListener(clickAction);
            llButton.setOnClickListener(clickAction);
            llMain.setOnClickListener(clickAction);
        }


    }

    public interface OnSelect {
        void select(int position);

        void remove(int position);

        void pay(int position);
    }
}
