/*
 * Shows a list of languages as single-choice RadioButton rows and keeps one selection in the
 * Language objects themselves. onBindViewHolder copies each item's title and select flag into its
 * row. A click runs the holder's OnClick, which tells the listener the position and then rewrites
 * every item's flag. The adapter holds the caller's list by reference, so the caller can refill
 * that list and notify the adapter.
 */
package com.misaren.driver.view.language;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.elrotix.language.model.language.LanguageList;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    Context context;

    int selectedPos = 0;
    OnLanguageSelect listener;
    List<LanguageList.Language> list;

    public LanguageAdapter(List<LanguageList.Language> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_single_language,
                        viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // The checked state comes from the model on every bind, so a recycled row never keeps
        // another item's check mark.
        LanguageList.Language mLanguage = list.get(position);
        viewHolder.rbChk.setText(mLanguage.getTitle());
        viewHolder.rbChk.setChecked(mLanguage.isSelect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The class is inner, not static, so the holder can reach the adapter's listener, list and
     * notifyDataSetChanged().
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbChk)
        RadioButton rbChk;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Without a listener the method returns before touching the model. Otherwise the listener
         * is called first, then the flags are reset. For example, with three items and a click on
         * position 1, the flags become false, true, false.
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

                    // Rebinds every row, so the RadioButtons in other rows uncheck to match their
                    // false flags.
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
