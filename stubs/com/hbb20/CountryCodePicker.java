package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the Country Code Picker of com.hbb20:ccp. Only androidx builds of it are served
 * (2.7.0), and those cannot share the build with support library 28, so this plain TextView takes
 * its place with the two members the app calls. It has no country list or picker dialog: it keeps
 * one phone code and shows it as "+NN". The real view keeps a default and a selected country apart
 * (setCountryForPhoneCode changes only the selected one); this stand-in keeps only the selected
 * code, which starts at the real view's fallback default, 91 (India), until set.
 */
public class CountryCodePicker extends TextView {

    private int phoneCode = 91;

    public CountryCodePicker(Context context) {
        super(context);
        show();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show();
    }

    /**
     * The selected code with its plus, e.g. "+91".
     */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + phoneCode;
    }

    public void setCountryForPhoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
        show();
    }

    private void show() {
        setText(getSelectedCountryCodeWithPlus());
    }
}
