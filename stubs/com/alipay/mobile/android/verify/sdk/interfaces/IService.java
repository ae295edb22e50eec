// Stand-in for Alipay face verification's service.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, Object> params, boolean showLoading, ICallback callback);
}
