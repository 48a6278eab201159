/*
 * Shows a list of strings as rows of item_select_document, one label per row. A tapped row's
 * position is reported to an optional OnSelect listener. ViewHolder binds its views with
 * ButterKnife, and a tap on llLayout reaches OnClick, which forwards the holder's current adapter
 * position.
 */
package com.misaren.driver.view.login.select_document;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;

import java.util.ArrayList;

public class SelectDocumentAdapter extends RecyclerView.Adapter<SelectDocumentAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    Context context;
    /**
     * The list passed to the constructor is held by reference, not copied.
     */
    ArrayList<String> list;
    OnSelect listener;
    private String TAG = "SelectDocumentAdapter";

    public SelectDocumentAdapter(ArrayList<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public SelectDocumentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_select_document, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String item = list.get(position);

        holder.tvItem.setText(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner class so that OnClick can read the adapter's listener and TAG.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItem)
        TextView tvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llLayout)
        public void OnClick(View v){
            switch (v.getId()){
                case R.id.llLayout:
                    Log.e(TAG, "OnClick: " +getAdapterPosition());
                    // With no listener set, a tap is only logged. The position comes from
                    // getAdapterPosition, which RecyclerView reports as NO_POSITION (-1) for a row
                    // no longer in the adapter.
                    if(listener != null){
                        listener.select(getAdapterPosition());
                    }
                    break;
            }
        }

    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public interface OnSelect{
        void select(int position);
    }

}
