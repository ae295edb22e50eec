// Stand-in for the GDT ad SDK's splash: puts a plain view in the container, then reports it shown and dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime());
            container.addView(new View(container.getContext()));
            listener.onADPresent();
            listener.onADExposure();
            // One tick at zero, where the real splash counts down over several seconds before it
            // dismisses.
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
