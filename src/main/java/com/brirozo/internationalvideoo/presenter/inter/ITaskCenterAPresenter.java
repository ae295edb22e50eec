package com.brirozo.internationalvideoo.presenter.inter;

public interface ITaskCenterAPresenter {
    /**
     * The mixed-case spelling getTasKData must be matched exactly by implementations.
     */
    void getTasKData();

    void doCoinToCash();
}
