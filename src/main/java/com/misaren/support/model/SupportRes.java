package com.misaren.support.model;

/**
 * The support menu's rows; each Data is built by the screen, not read from the server.
 */
public class SupportRes {

    /**
     * Data has no constructor. Title starts null and icon 0 until the screen sets them.
     */
    public static class Data {
        private String title;
        /**
         * A drawable resource id.
         */
        private int icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }
}
