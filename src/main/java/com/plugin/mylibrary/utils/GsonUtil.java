/*
 * Offers one shared Gson instance for converting objects to and from JSON, and returns null
 * instead of throwing when conversion fails.
 */
package com.plugin.mylibrary.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static GsonUtil instance = new GsonUtil();
    private Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return instance;
    }

    private GsonUtil() {
    }

    /**
     * Returns null on any parse or type error, the same value a literal JSON null gives, so
     * callers can't tell the two apart.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            if (gson == null) gson = new Gson();
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public String toJson(Object object) {
        String json = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            json = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
