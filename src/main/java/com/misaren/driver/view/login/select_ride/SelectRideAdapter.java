/*
 * Shows the vehicle choices as rows, each with a checkbox labelled with the name and a
 * description, and keeps one row checked. The shared list is read for display and changed on
 * click. The checkbox handler moves the check flag from lastSelected to the clicked row, reports
 * the position through OnSelect and redraws every row, while a tap on the row only reports the
 * position. setListener must be called before any click, because both paths call the listener.
 */
package com.misaren.driver.view.login.select_ride;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.model.vehicle.VehicleRes;

import java.util.ArrayList;

public class SelectRideAdapter extends RecyclerView.Adapter<SelectRideAdapter.ViewHolder> {

    Context context;
    ArrayList<VehicleRes.Data> list;
    /**
     * Index of the row whose check flag was set last, updated by clicks and by
     * SelectRideFragment.updateRide. It starts at 0, so a first checkbox click with no restored
     * choice clears the flag on row 0.
     */
    int lastSelected = 0;
    private String TAG = "SelectRideAdapter";
    OnSelect listener;

    public SelectRideAdapter(ArrayList<VehicleRes.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_vehicle, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        VehicleRes.Data data = list.get(position);

        viewHolder.chkVehicle.setText(data.getName());
        viewHolder.tvDescription.setText(data.getDescription());
        // The checked state comes from the item's flag rather than the checkbox's own state, so a
        // recycled row shows the flag of its new item.
        viewHolder.chkVehicle.setChecked(data.isCheck());
    }

    private void setStatus(TextView tvStatus, String status) {
        switch (status) {
            case "Schedule":
            case "Later":
            case "NOW":
            case "New":
            case "COMPLETE":
                tvStatus.setText(status);
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "CANCEL":
                tvStatus.setText("CANCEL");
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelect {
        void viewDetail(int pos);
    }

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.chkVehicle)
        CheckBox chkVehicle;
        @BindView(R.id.llLayout)
        LinearLayout llLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.chkVehicle, R.id.llLayout})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.chkVehicle:
                    // The old flag is cleared before the new one is set, so only one flag stays
                    // set. If the same row is clicked twice it stays checked, because the set
                    // comes after the clear.
                    list.get(lastSelected).setCheck(false);
                    list.get(getAdapterPosition()).setCheck(true);
                    listener.viewDetail(getAdapterPosition());
                    lastSelected = getAdapterPosition();
                    // Redraws all rows so that both the old and the new row rebind from their
                    // flags.
                    notifyDataSetChanged();
                    break;
                case R.id.llLayout:
                    listener.viewDetail(getAdapterPosition());
                    break;
            }
        }
    }
}
