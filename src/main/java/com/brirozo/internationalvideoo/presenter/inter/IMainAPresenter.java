package com.brirozo.internationalvideoo.presenter.inter;

public interface IMainAPresenter {
    /**
     * Both ints are positional; swapping code and i still compiles, so keep the order.
     */
    void getRewardValue(String uid, int code, int i);
}
