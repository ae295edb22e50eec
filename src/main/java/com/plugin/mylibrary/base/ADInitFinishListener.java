/*
 * Reports ad SDK startup: success carries no data, failure carries a message.
 */
package com.plugin.mylibrary.base;

/**
 * 广告 SDK 初始化回调
 */
public interface ADInitFinishListener {
    void adInitSuccess();

    void adInitFailed(String msg);
}
