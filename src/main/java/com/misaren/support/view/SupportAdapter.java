/*
 * RecyclerView adapter that shows each list entry as a row with an icon and a title, and reports
 * taps as positions. Each holder binds its views with ButterKnife when created. A tap on the row
 * container passes the holder's adapter position to the OnSelect listener.
 */
package com.misaren.support.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.support.model.SupportRes;

import java.util.ArrayList;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {

    ArrayList<SupportRes.Data> list;
    Context context;

    OnSelect listener;
    public SupportAdapter(ArrayList<SupportRes.Data> list) {
        // The list is kept by reference, so the caller's later changes reach the rows once the
        // adapter is notified.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SupportRes.Data data = list.get(position);

        // The icon is a drawable resource id set by the caller.
        holder.imgItem.setImageResource(data.getIcon());

        holder.tvItem.setText(data.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgItem)
        ImageView imgItem;
        @BindView(R.id.tvItem)
        TextView tvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.llLayout)
        public void OnClick(View view) {
            if(view.getId() == R.id.llLayout) {
                // setListener must be called before any tap, because the listener is used without
                // a null check. While a layout is pending, the position passed can be
                // RecyclerView.NO_POSITION (-1).
                listener.select(getAdapterPosition());
            }
        }
    }

    public void setListener(OnSelect listener){
        this.listener = listener;
    }


    public interface OnSelect{
        void select(int item);
    }
}
