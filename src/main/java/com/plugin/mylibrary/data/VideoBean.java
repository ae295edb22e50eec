/*
 * Immutable holder for one local video. getAllVideos fills it and passes a null cover when the
 * first frame could not be read.
 */
package com.plugin.mylibrary.data;

import android.graphics.Bitmap;

/**
 * 本地视频：路径、大小、封面
 */
public class VideoBean {
    private String path;
    private long size;
    private Bitmap videoImg;

    public VideoBean(String path, long size, Bitmap videoImg) {
        this.path = path;
        this.size = size;
        this.videoImg = videoImg;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public Bitmap getVideoImg() {
        return videoImg;
    }
}
