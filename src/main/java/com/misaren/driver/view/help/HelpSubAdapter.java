/*
 * Shows the questions of one FAQ category as list rows, one for each element of the list passed to
 * the constructor, with each row displaying getQuestion. It reuses the same row layout as
 * HelpAdapter. A tap goes through ViewHolder.OnClick to the OnSelect listener along with the
 * adapter position. The adapter keeps the caller's list object, so the owner fills that list in
 * place and calls notifyDataSetChanged.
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
import com.misaren.driver.model.help.HelpSubCategoryRes;

import java.util.ArrayList;

public class HelpSubAdapter extends RecyclerView.Adapter<HelpSubAdapter.ViewHolder> {

    /**
     * The same list object HelpSubFragment holds, so rows reflect that list after a notify call.
     */
    ArrayList<HelpSubCategoryRes.Data> list;
    Context context;
    /**
     * Must be set before any row is tapped, because OnClick calls it directly.
     */
    OnSelect listener;

    public HelpSubAdapter(ArrayList<HelpSubCategoryRes.Data> list) {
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

        HelpSubCategoryRes.Data item = list.get(position);

        holder.tvItem.setText(item.getQuestion());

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
                // getAdapterPosition gives the row's current place in the data, and
                // HelpSubFragment uses it as an index into its list.
                listener.select(getAdapterPosition());
            }
        }
    }
}
