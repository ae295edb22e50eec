// Stand-in for the content feed SDK's widget factory.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPWidgetFragment("短视频内容", params.listener);
    }

    public IDPWidget createGrid(DPWidgetGridParams params) {
        return new DPWidgetFragment("视频列表", null);
    }
}
