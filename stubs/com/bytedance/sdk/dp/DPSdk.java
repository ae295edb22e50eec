// Stand-in for the content feed SDK entry point: init reports success; widgets are placeholder fragments.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    public static void init(Context context, String settingFile, DPSdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true, "success"));
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
