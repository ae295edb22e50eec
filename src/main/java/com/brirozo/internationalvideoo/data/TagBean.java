/*
 * Wraps a list of entries that each hold only a title string; both levels are read-only.
 */
package com.brirozo.internationalvideoo.data;

import java.util.List;

public class TagBean {
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
