// Stand-in for the content feed SDK's grid listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPGridListener {
    public void onDPGridItemClick(Map<String, Object> map) {
    }
}
