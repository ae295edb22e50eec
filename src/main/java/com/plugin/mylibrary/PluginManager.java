/*
 * Process-wide singleton that loads a plugin APK's code and resources. loadPlugin builds a
 * DexClassLoader and an AssetManager pointed at the APK. It then wraps the asset manager in a
 * Resources object that copies the host's display metrics and configuration. The three getters
 * expose these objects and return null until loadPlugin has run.
 */
package com.plugin.mylibrary;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.reflect.Method;

import dalvik.system.DexClassLoader;

/**
 * 加载插件 APK：类加载器、资源。ProxyActivity 启动前先调用 loadPlugin
 */
public class PluginManager {
    private static final PluginManager instance = new PluginManager();
    private DexClassLoader dexClassLoader;
    private AssetManager assetManager;
    private Resources resources;

    public static PluginManager getInstance() {
        return instance;
    }

    private PluginManager() {
    }

    public void loadPlugin(Context context, String apkPath) {
        String dexDir = context.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();
        // The parent is the host class loader, so classes the host already has resolve there
        // first; the app-private "dex" directory receives the optimized output.
        dexClassLoader = new DexClassLoader(apkPath, dexDir, null, context.getClassLoader());
        try {
            assetManager = AssetManager.class.newInstance();
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            addAssetPath.invoke(assetManager, apkPath);
        } catch (Exception e) {
            // Any reflection failure aborts loading, but by then dexClassLoader has already been
            // replaced with the new loader.
            throw new RuntimeException(e);
        }
        Resources host = context.getResources();
        resources = new Resources(assetManager, host.getDisplayMetrics(), host.getConfiguration());
    }

    public Resources getResources() {
        return resources;
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    public ClassLoader getDexClassLoader() {
        return dexClassLoader;
    }
}
