/*
 * Single callback reporting an ended ad by its custom id and numeric source.
 */
package com.plugin.mylibrary.base;

/**
 * 广告结束回调，source：1 穿山甲，2 优量汇
 */
public interface ADFinishListener {
    void adFinished(String customId, int source);
}
