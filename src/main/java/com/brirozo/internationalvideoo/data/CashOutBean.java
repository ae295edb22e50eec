/*
 * Wraps a list of cash-out options; each option carries read-only figures plus one mutable
 * selected flag.
 */
package com.brirozo.internationalvideoo.data;

import java.util.List;

public class CashOutBean {
    /**
     * Stays null if nothing fills it, so a caller must check before iterating.
     */
    private List<DataBean> cash;

    public List<DataBean> getCash() {
        return cash;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int amount;
        private int count;
        private int count_allow;
        /**
         * The only field with a setter, so it alone can change after the option is loaded; it
         * starts false.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public int getCount_allow() {
            return count_allow;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
