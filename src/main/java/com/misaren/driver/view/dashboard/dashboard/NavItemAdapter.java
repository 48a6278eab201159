/*
 * RecyclerView adapter for the navigation list. Each row shows the label at a position in list and
 * the drawable resource id at the same position in img. A tap on a row calls the OnSelect listener
 * with the row's adapter position. setListener must be called before any row is tapped, because
 * the click handler uses the listener directly.
 */
package com.misaren.driver.view.dashboard.dashboard;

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

import java.util.ArrayList;

public class NavItemAdapter extends RecyclerView.Adapter<NavItemAdapter.ViewHolder> {
    ArrayList<String> list;
    /**
     * Drawable resource ids matched by index to list. The row count comes from list alone, so img
     * needs at least as many entries.
     */
    ArrayList<Integer> img;
    OnSelect listener;
    Context context;


    public NavItemAdapter(ArrayList<String> list, ArrayList<Integer> img) {
        this.list = list;
        this.img = img;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String data = list.get(position);
        holder.tvItem.setText(data);
        // The icon is set from the resource id in img at the same position as the label.
        holder.imgItem.setImageResource(img.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public interface OnSelect {
        void select(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.imgItem)
        ImageView imgItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llLayout})
        public void OnClick(View view) {
            if (view.getId() == R.id.llLayout) {
                // getAdapterPosition returns RecyclerView.NO_POSITION when the item has been
                // removed or an update is pending, and that value is passed on as it is.
                listener.select(getAdapterPosition());
            }
        }


    }
}
