/*
 * Constant holder whose single value is a fixed channel string.
 */
package com.plugin.mylibrary.utils;

/**
 * 包的渠道标识，取配置时作为 version_ident 上报
 */
public class AppStore {
    public static final String android_base = "android_base";
}
