/*
 * Presenter interface with two calls: load task data and convert coins to cash.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface ITaskCenterAPresenter {
    void getTaskData();

    void doCoinToCash();
}
