/*
 * Lists languages as CheckBox rows from the item_change_language layout but allows one selection
 * at a time. Each bind reads the title and select flag from the shared list. The holder's OnClick
 * reports the clicked position to the listener, makes that position the only selected item, and
 * redraws all rows. The list passed to the constructor is used directly, so later changes to it
 * show after a notify call.
 */
package com.misaren.driver.view.language;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.elrotix.language.model.language.LanguageList;

import java.util.List;

public class LanguageChangeAdapter extends RecyclerView.Adapter<LanguageChangeAdapter.ViewHolder> {
    Context context;

    int selectedPos = 0;
    OnLanguageSelect listener;
    List<LanguageList.Language> list;

    public LanguageChangeAdapter(List<LanguageList.Language> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_change_language,
                        viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Reading isSelect() on each bind means a reused row shows this item's state, not the
        // state of the row it held before.
        LanguageList.Language mLanguage = list.get(position);
        viewHolder.rbChk.setText(mLanguage.getTitle());
        viewHolder.rbChk.setChecked(mLanguage.isSelect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder is an inner class so its click handler can use the adapter's list and listener
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbChk)
        CheckBox rbChk;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A click with no listener set changes nothing in the model. With a listener set, the
         * listener hears the position first. Then the loop marks only that index true, so clicking
         * position 2 of four items leaves false, false, true, false.
         */
        @OnClick(R.id.rbChk)
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.rbChk:
                    if (listener == null) return;
                    listener.set(getAdapterPosition());

                    for (int i = 0; i < list.size(); i++) {
                        if (i == getAdapterPosition()) {
                            list.get(i).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }

                    // Redraws every row so that previously checked CheckBoxes clear; without this,
                    // several rows could stay checked at once.
                    notifyDataSetChanged();
                    break;
            }

        }
    }


    public void setListener(OnLanguageSelect onLanguageSelect) {
        listener = onLanguageSelect;
    }

    public interface OnLanguageSelect {
        void set(int position);
    }
}
