/*
 * Presenter interface with a single no-argument call, delUser.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface ISettingAPresenter {
    void delUser();
}
