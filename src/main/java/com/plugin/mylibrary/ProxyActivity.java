/*
 * Host activity that shows a plugin activity. It reads the plugin's class name from the "target"
 * extra, loads that class through PluginManager's class loader and hands itself to the new
 * instance. Its resources and assets also come from PluginManager.
 */
package com.plugin.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

public class ProxyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra("target");
        try {
            // getClassLoader below is overridden, so this loads from the plugin's dex; a missing
            // class or one without a public no-arg constructor ends in the RuntimeException.
            Class<?> clazz = getClassLoader().loadClass(className);
            Object object = clazz.getConstructor().newInstance();
            if(object instanceof PluginInterface) {
                PluginInterface realImp = (PluginInterface) object;
                realImp.attach(this);//代理类activity调用插件的attach方法,this作为插件的that
                // An empty Bundle is passed, not savedInstanceState.
                realImp.onCreate(new Bundle());//代理类activity调用插件的onCreate方法
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void startActivity(Intent intent) {
        String className = intent.getStringExtra("target");
        // Every launch comes back through this class, carrying only the class name.
        Intent proxyIntent = new Intent(this, ProxyActivity.class);
        proxyIntent.putExtra("target", className);
        super.startActivity(proxyIntent);
    }

    @Override
    public Resources getResources() {
        return PluginManager.getInstance().getResources();
    }

    @Override
    public AssetManager getAssets() {
        return PluginManager.getInstance().getAssetManager();
    }

    @Override
    public ClassLoader getClassLoader() {
        return PluginManager.getInstance().getDexClassLoader();
    }
}
