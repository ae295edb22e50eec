/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. Either directory may be null; it then counts as zero bytes or is skipped.
 */
package com.plugin.mylibrary.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存（内部与外部缓存目录）的大小和清理
 */
public class SystemCacheUtil {

    /**
     * 缓存大小，如 "0MB"、"1.2MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Bytes are shown in MB with at most two decimals, e.g. 1,310,720 bytes gives 1.25MB and 0
        // bytes gives 0MB.
        return new DecimalFormat("0.##").format(size / 1024.0 / 1024.0) + "MB";
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file or an unreadable directory, so that entry's
            // own length is counted instead.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteChildren(child);
            // A child's contents are deleted before the child itself, so each directory is empty
            // when its delete runs; the top directory itself is kept.
            child.delete();
        }
    }
}
