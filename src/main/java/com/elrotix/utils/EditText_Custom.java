/*
 * Android text field for card entry that reads a separator, group spacing, an icon flag and a year
 * size from XML attributes, then watches its own text. On each change it picks a brand icon from
 * the leading digits when the icon flag is set. When a single character is typed at positions
 * derived from space, it also appends the separator. The isValid methods compare only the current
 * text length against fixed limits, and getDate splits the text on slashes.
 */
package com.elrotix.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import com.elrotix.payment.R;

public class EditText_Custom extends AppCompatEditText {

    public static final String VISA_PREFIX = "4";
    /**
     * Two-digit prefixes are kept as one comma-terminated string and matched with contains on the
     * first two typed characters; for example, "53" is found in this list.
     */
    public static final String MASTERCARD_PREFIX = "51,52,53,54,55,";
    public static final String AMEX_PREFIX = "34,37,";
    public static final String DISCOVER_PREFIX = "6011";
    public String TAG = "EditText_Custom";
    /**
     * These are the defaults when attributes are absent: a one-space separator, space 0 and a
     * two-digit year.
     */
    public String separator = " ";
    public int space = 0;
    public int yearSize = 2;
    private boolean showDrawable = false;


    public EditText_Custom(Context context) {
        super(context);
        init();
    }

    public EditText_Custom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes come from the CustomEdit styleable, and the TypedArray is recycled in
        // finally. init runs afterwards, so showDrawable is already set when the first icon is
        // chosen.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEdit, 0, 0);
        try {
            // Without the attribute the default " " stays.
            if (a.hasValue(R.styleable.CustomEdit_separator))
                this.separator = a.getString(R.styleable.CustomEdit_separator);
            this.space = a.getInt(R.styleable.CustomEdit_space, 0);
            this.showDrawable = a.getBoolean(R.styleable.CustomEdit_drawable, false);
            this.yearSize = a.getInt(R.styleable.CustomEdit_yearSize, 2);
            Log.e(TAG, "EditText_Custom: " + separator + " " + space + " " + showDrawable + " " + yearSize);
        } finally {
            a.recycle();
        }
        init();
    }

    /**
     * Same attribute handling as the two-argument constructor. defStyle goes only to the
     * superclass, and the attribute lookup still passes 0.
     */
    public EditText_Custom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEdit, 0, 0);
        try {
            if (a.hasValue(R.styleable.CustomEdit_separator))
                this.separator = a.getString(R.styleable.CustomEdit_separator);
            this.space = a.getInt(R.styleable.CustomEdit_space, 0);
            this.showDrawable = a.getBoolean(R.styleable.CustomEdit_drawable, false);
            this.yearSize = a.getInt(R.styleable.CustomEdit_yearSize, 2);
            Log.e(TAG, "EditText_Custom: " + separator + " " + space + " " + showDrawable + " " + yearSize);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        if (showDrawable) {
            // The generic card icon shows until the typed digits match a brand.
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_credit_card, 0);
        }
        addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = s.toString();
                // At length 0 only the icon reset below runs. At exactly length 16, both the icon
                // update and the separator insertion are skipped.
                if (s.length() != 0 && s.length() != 16) {
                    if (showDrawable) {
                        // The checks run in order, so a leading 4 is taken as Visa before any
                        // two-digit prefix is tried. The length guards keep substring within the
                        // text.
                        if (text.substring(0, 1).equals(VISA_PREFIX)) {
                            EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.visa, 0);
                        } else if (s.length() >= 2 && MASTERCARD_PREFIX.contains(text.substring(0, 2))) {
                            EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mastercard, 0);
                        } else if (s.length() >= 2 && AMEX_PREFIX.contains(text.substring(0, 2))) {
                            EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amex, 0);
                        } else if (s.length() >= 4 && text.substring(0, 4).equals(DISCOVER_PREFIX)) {
                            EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mastercard, 0);
                        } else
                            EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_credit_card, 0);

                    }
                    // Append the separator when a single character is typed at a group boundary
                    if (count == 1) {
                        // The boundaries are derived from space, and start is the index of the
                        // typed character. With space 5, the separator follows a character typed
                        // at index 4, 10 or 16. With the default 0, the boundaries are -1, 0 and
                        // 1.
                        if (start == (EditText_Custom.this.space - 1) || start == (EditText_Custom.this.space * 2) || start == (EditText_Custom.this.space * 3 + 1)) {
                            // append fires this watcher again. This check keeps a separator from
                            // being added right after another one.
                            if (!s.toString().endsWith(separator)) {
                                // With yearSize 4, the separator is appended only while the whole
                                // field is shorter than 4 characters. With yearSize 2 the length
                                // is not checked, and any other yearSize never appends.
                                if (yearSize == 2 || (yearSize == 4 && (EditText_Custom.this.length() < 4))) {
                                    EditText_Custom.this.append(separator);
                                }
                            }
                        }
                    }

                }
                // Clearing the field restores the generic icon when icons are enabled.
                if (s.length() == 0) {
                    if (showDrawable) {
                        EditText_Custom.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_credit_card, 0);
                    }
                }
            }

        });
    }

    /**
     * Returns true when fewer than 7 characters are present: 6 characters gives true and 7 gives
     * false.
     */
    public boolean isValidDate() {
        return this.length() < 7;
    }

    public boolean isValidCard() {
        Log.e("Length","isValidCard: "+this.length());
        Log.e("Length","isValidCard: "+this.length());
        // True only below 19 characters, and any separators count toward that length.
        return this.length() < 19;
    }

    public boolean isValidCVC() {
        // True for 0 to 2 characters.
        return this.length() <3 ;
    }


    /**
     * Splits on "/" only, so month and year come back as two parts only when the separator is a
     * slash. Text without a slash gives a one-element array.
     */
    public String[] getDate() {
        return this.getText().toString().split("/");
    }


}
