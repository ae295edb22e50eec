package com.brirozo.internationalvideoo.presenter.inter;

public interface IMainAPresenter {
    /**
     * Both ints are positional; swapping type and action still compiles, so keep the order.
     */
    void getRewardValue(String customId, int type, int action);
}
