// Stand-in for the content feed SDK's ad listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPAdListener {
    public void onDPAdClicked(Map<String, Object> map) {
    }
}
