package com.elrotix.payment.model.payment;

/**
 * One row of the payment picker: a title, an optional message (null hides it) and an icon, a
 * drawable resource id. Built on the device, not read from JSON.
 */
public class PaymentOption {

    private String title;
    private String msg;
    /**
     * 0 until setIcon is called, and 0 is never a valid resource id.
     */
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null hides the message line.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
