/*
 * Single callback for list items, carrying a caller-chosen string tag and the clicked item.
 */
package com.plugin.mylibrary.base;

/**
 * 列表条目点击回调
 */
public interface RcvOnClickListener {
    void onItemClick(String tag, Object item);
}
