// Stand-in for the content feed SDK's video feed listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPDrawListener {
    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }
}
