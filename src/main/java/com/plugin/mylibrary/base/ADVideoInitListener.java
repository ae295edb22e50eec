/*
 * One callback carries both outcomes, as a success flag plus a message.
 */
package com.plugin.mylibrary.base;

/**
 * 视频内容 SDK 初始化回调
 */
public interface ADVideoInitListener {
    void adVideoInitFinish(boolean success, String msg);
}
