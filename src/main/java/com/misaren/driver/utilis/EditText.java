/*
 * Subclass of AppCompatEditText that adds no behaviour; its three constructors pass straight to
 * the parent, so it can be created in code or inflated from layout XML, with or without a default
 * style attribute.
 */
package com.misaren.driver.utilis;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditText extends AppCompatEditText {
    public EditText(Context context) {
        super(context);

    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
