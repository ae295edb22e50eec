/*
 * Read-only snapshot of a user's profile and balances, rebuilt from stored JSON by a static
 * factory.
 */
package com.brirozo.internationalvideoo.data;

import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

/**
 * The signed-in user, read back from the "userInfo" preference; null when nobody is signed in.
 */
public class UserInfoBean {
    private String token;
    private int coin;
    private int cash;
    private int ali_is_binding;
    private int ali_is_certify;
    private String nickname;
    private String image;
    private int id;
    /**
     * Starts non-null, so getSign has a default when the stored JSON has no sign key; the other
     * strings stay null in that case.
     */
    private String sign = "";
    private String phone;

    /**
     * Reads the preference and parses it again on every call; nothing is cached, so an instance
     * held earlier will not reflect later saves.
     */
    public static UserInfoBean getInstance() {
        return GsonUtil.getInstance().fromJson(SPSearchUtil.getString("userInfo", ""), UserInfoBean.class);
    }

    public String getToken() {
        return token;
    }

    public int getCoin() {
        return coin;
    }

    public int getCash() {
        return cash;
    }

    public int getAli_is_binding() {
        return ali_is_binding;
    }

    public int getAli_is_certify() {
        return ali_is_certify;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }

    public String getSign() {
        return sign;
    }

    public String getPhone() {
        return phone;
    }
}
