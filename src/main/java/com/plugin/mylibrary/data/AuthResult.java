/*
 * Parses a raw authorization result map. The constructor copies the three top-level strings, then
 * splits result on & and keeps the values of four known keys. Each value passes through value(),
 * so optional surrounding quotes or braces are removed. Unknown keys are ignored, and any field
 * whose key is absent stays null.
 */
package com.plugin.mylibrary.data;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、result、memo，result 再按 & 拆出 result_code、auth_code 等
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    /**
     * rawResult itself must be non-null; a missing entry just yields a null field.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = value(rawResult.get("resultStatus"), removeBrackets);
        result = value(rawResult.get("result"), removeBrackets);
        memo = value(rawResult.get("memo"), removeBrackets);
        if (result == null) {
            return;
        }
        // Only the first = splits a pair, so values may contain =. Items without = are skipped,
        // and a repeated key keeps its last value. For example, result_code="200"&auth_code="xyz"
        // with removeBrackets gives resultCode 200 and authCode xyz.
        for (String item : result.split("&")) {
            int i = item.indexOf('=');
            if (i < 0) {
                continue;
            }
            String v = value(item.substring(i + 1), removeBrackets);
            switch (item.substring(0, i)) {
                case "result_code":
                    resultCode = v;
                    break;
                case "auth_code":
                    authCode = v;
                    break;
                case "alipay_open_id":
                    alipayOpenId = v;
                    break;
                case "user_id":
                    userId = v;
                    break;
            }
        }
    }

    // 去掉两端的引号或大括号
    private static String value(String s, boolean removeBrackets) {
        // The length check leaves a lone quote or brace unchanged, since stripping it would need
        // an end index before the start index.
        if (removeBrackets && s != null && s.length() > 1
                && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("{") && s.endsWith("}"))) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; resultCode={" + resultCode + "}; alipayOpenId={" + alipayOpenId + "}; userId={" + userId + "}";
    }
}
