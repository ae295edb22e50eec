/*
 * Helpers for signing requests: a hex MD5 digest of a UTF-8 string and a 16-character random
 * alphanumeric string, next to the shared salt field.
 */
package com.plugin.mylibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

public class MD5Util {
    // 请求签名的盐，服务端用同一个值校验
    public static String md5Key = "iv7c3f9e2a51d84b06";

    /**
     * 32 位小写 MD5
     */
    public static String md5(String str) throws Exception {
        byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff keeps a negative byte positive, so -1 prints as ff, and %02x pads
            // 10 to 0a; the 16-byte digest thus gives exactly 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 16 位随机字母数字
     */
    public static String getRandomString() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Each of the 16 picks is uniform over the 62 characters of chars.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
