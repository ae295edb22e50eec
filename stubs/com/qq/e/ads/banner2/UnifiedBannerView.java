// Stand-in for the GDT ad SDK's banner: an empty view that reports received and exposed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public boolean isValid() {
        return true;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Never reports onNoAD, whereas the real banner reports failed loads through it.
            listener.onADReceive();
            listener.onADExposure();
        });
    }
}
