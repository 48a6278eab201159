/*
 * Compound view pairing an EditText with a TextView that shows how many of 500 characters remain
 * as the user types. Every constructor goes through init, which inflates the layout into this
 * LinearLayout, finds both children and attaches the watcher. Callers then read the text through
 * isEmpty, getText and getView.
 */
package com.misaren.support.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.driver.R;

public class EditTextCounter extends LinearLayout {

    EditText editText;
    TextView tvCounter;

    public EditTextCounter(Context context) {
        super(context);
        init(null);
    }

    public EditTextCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditTextCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Passing this as the root attaches the layout's children to this view, so the findViewById
     * calls below search it. The attrs argument is accepted but not read.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_edit_text_counter, this);

        editText = findViewById(R.id.edtText);
        tvCounter = findViewById(R.id.tvCounter);
        setOnTextChangeListener();
    }

    private void setOnTextChangeListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // shows how many of the 500 characters are left
                int count = 500 - s.length();
                tvCounter.setText(count + "");
            }
        };

        editText.addTextChangedListener(textWatcher);
    }

    /**
     * True only for zero-length text, so a message of spaces counts as not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(editText.getText());
    }

    public String getText() {
        return editText.getText().toString();
    }

    public EditText getView() {
        return editText;
    }
}
