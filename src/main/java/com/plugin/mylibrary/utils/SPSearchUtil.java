/*
 * Wraps one static SharedPreferences file named after the app_name string, opened lazily by
 * getInstance. Every other method uses that static field, so getInstance must run first.
 * getInstance in turn needs ResUtil.getInstance to have stored a context. put applies its writes
 * asynchronously, while clearSpf and remove commit synchronously.
 */
package com.plugin.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.mylibrary.R;

public class SPSearchUtil {
    private static SharedPreferences spf;


    //获取SharePreferences
    public static SharedPreferences getInstance(Context context) {
        //以应用名作为文件名
        if (spf == null) {
            // The context is used only on the first call. Later calls return the same preferences
            // whatever context they pass.
            spf = context.getSharedPreferences(ResUtil.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        return spf;
    }
    /**
     * 保存数据，只支持String、Long、Integer、Boolean、Float，其他类型不会保存
     */
    public static void put(String key, Object s) {
        // For a null value or an unsupported type nothing is put, but the empty edit is still
        // applied.
        SharedPreferences.Editor editor = spf.edit();
        if (s instanceof String) {
            editor.putString(key, (String) s);
        } else if (s instanceof Long) {
            editor.putLong(key, (Long) s);
        } else if (s instanceof Integer) {
            editor.putInt(key, (Integer) s);
        } else if (s instanceof Boolean) {
            editor.putBoolean(key, (Boolean) s);
        } else if (s instanceof Float) {
            editor.putFloat(key, (Float) s);
        }
        editor.apply();
    }

    /**
     * 获取数据，按默认值的类型读取
     */

    public static Object get(String key, Object s) {
        // The default's runtime type selects the getter. A null or unsupported default returns
        // null. If the stored value has a different type, the getter throws ClassCastException.
        if (s instanceof String) {
            return spf.getString(key, (String) s);
        } else if (s instanceof Long) {
            return spf.getLong(key, (Long) s);
        } else if (s instanceof Integer) {
            return spf.getInt(key, (Integer) s);
        } else if (s instanceof Boolean) {
            return spf.getBoolean(key, (Boolean) s);
        } else if (s instanceof Float) {
            return spf.getFloat(key, (Float) s);
        }
        return null;
    }

    /**
     * 清除SPF
     */
    public static void clearSpf() {
        spf.edit().clear().commit();
    }

    /**
     * 删除指定内容
     */
    public static void remove(String key) {
        spf.edit().remove(key).commit();
    }


    public static String getString(String key, String defValue) {
        return spf.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return spf.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return spf.getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return spf.getFloat(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return spf.getBoolean(key, defValue);
    }
}
