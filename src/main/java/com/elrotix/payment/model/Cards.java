/*
 * Plain holder for one card's name, type, number, default flag and an int icon, with no Gson
 * annotations and no logic beyond its accessors.
 */
package com.elrotix.payment.model;

public class Cards {

    private String Name;

    private String Type;

    private String Number;

    /**
     * Package-private rather than private, so code in this package can read or set it without the
     * accessors.
     */
    boolean isDefault;

    private int icon;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }


    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
