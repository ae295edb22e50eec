/*
 * Holds a single oss_path string, read and written through its getter and setter.
 */
package com.brirozo.internationalvideoo.data;

public class UploadImgBean {
    private String oss_path;

    public String getOss_path() {
        return oss_path;
    }

    public void setOss_path(String oss_path) {
        this.oss_path = oss_path;
    }
}
