/*
 * List of entries that each hold one image string.
 */
package com.brirozo.internationalvideoo.data;

import java.util.ArrayList;
import java.util.List;

public class UserWorkBean {
    /**
     * Starts as an empty list, so getList is non-null when the data carries no list.
     */
    private List<DataBean> list = new ArrayList<>();

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
