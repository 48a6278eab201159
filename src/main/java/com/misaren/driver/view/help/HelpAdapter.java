/*
 * Shows FAQ categories as list rows, one for each element of the list passed to the constructor,
 * with each row displaying getValue. A tap on a row goes through ViewHolder.OnClick to the
 * OnSelect listener along with the adapter position, and the owner decides what happens next. The
 * adapter keeps the caller's list object, so the owner changes that list in place and then calls
 * notifyDataSetChanged.
 */
package com.misaren.driver.view.help;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.model.help.HelpCategoryRes;

import java.util.ArrayList;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    /**
     * The same list object the owner holds, so changes the owner makes show up here after a notify
     * call.
     */
    ArrayList<HelpCategoryRes.Data> list;
    Context context;
    /**
     * Must be set before any row is tapped, because OnClick calls it directly.
     */
    OnSelect listener;

    public HelpAdapter(ArrayList<HelpCategoryRes.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_help, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HelpCategoryRes.Data item = list.get(position);

        holder.tvItem.setText(item.getValue());

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows no rows.
        return list.size();
    }


    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public interface OnSelect {
        /**
         * The position can be RecyclerView.NO_POSITION (-1) while the row is being rebound, and
         * HelpFragment checks for that.
         */
        void select(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItem)
        TextView tvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llLayout)
        public void OnClick(View view) {
            if (view.getId() == R.id.llLayout) {
                // getAdapterPosition gives the row's current place in the data, not the place it
                // had when it was bound.
                listener.select(getAdapterPosition());
            }
        }
    }
}
