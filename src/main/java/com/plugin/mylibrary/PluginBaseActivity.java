/*
 * Base class for plugin activities that can run either alone or inside a host. While the host
 * field is null, each override falls through to AppCompatActivity. After attach, it forwards
 * content view, intent, class loader, view lookup and activity starts to the host. The lifecycle
 * methods that take an Activity do nothing here, and onTouchEvent always returns false.
 */
package com.plugin.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PluginBaseActivity extends AppCompatActivity implements PluginInterface{
    /**
     * Host activity set by attach; null means the plugin runs as a normal activity.
     */
    protected Activity that;
    @Override
    public void attach(Activity that) {
        this.that = that;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Skipped when attached, because ProxyActivity builds the instance by reflection rather
        // than the system launching it.
        if(that == null) {
            super.onCreate(bundle);
        }
    }

    @Override
    public void onStart(Activity that) {

    }

    @Override
    public void onResume(Activity that) {

    }

    @Override
    public void onPause(Activity that) {

    }

    @Override
    public void onStop(Activity that) {

    }

    @Override
    public void onDestroy(Activity that) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (that == null) {
            super.onBackPressed();
        }
    }
    @Override
    public void setContentView(View view) {
        if (that == null) {
            super.setContentView(view);
        } else {
            that.setContentView(view);
        }
    }
    @Override
    public Intent getIntent() {
        if(that == null) {
        return super.getIntent();
        }else {
        return that.getIntent();
        }
    }

    @Override
    public ClassLoader getClassLoader() {
        if(that == null) {
        return super.getClassLoader();
        }else {
        return that.getClassLoader();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if(that == null) {
            super.startActivity(intent);
        }else {
            // The host gets a blank intent whose "target" extra holds the class name, and
            // ProxyActivity.startActivity turns that into a new proxy launch. The incoming intent
            // needs a component, and its other extras are not copied.
            Intent hostIntent = new Intent();
            hostIntent.putExtra("target", intent.getComponent().getClassName());
            that.startActivity(hostIntent);
        }

    }
    @Override
    public void setContentView(int layoutResID) {
        if(that == null) {
            super.setContentView(layoutResID);
        }else {
            that.setContentView(layoutResID);
        }
    }
    @Override
    public <T extends View> T findViewById(int id) {
        if(that == null) {
            return super.findViewById(id);
        }else {
            return that.findViewById(id);
        }
    }
}
