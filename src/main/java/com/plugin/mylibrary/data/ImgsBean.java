/*
 * Holder for one local image. Path and size are fixed at construction, while the selection flag
 * and the bitmap start as false and null and are set later.
 */
package com.plugin.mylibrary.data;

import android.graphics.Bitmap;

/**
 * 本地图片：路径、大小、选中状态、加载后的位图
 */
public class ImgsBean {
    private String path;
    private long size;
    private boolean selected;
    private Bitmap videoImg;

    public ImgsBean(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Bitmap getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(Bitmap videoImg) {
        this.videoImg = videoImg;
    }
}
