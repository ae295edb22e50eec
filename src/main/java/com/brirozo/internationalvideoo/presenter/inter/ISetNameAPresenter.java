/*
 * Presenter interface with a single call that submits a new user name.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface ISetNameAPresenter {
    void updateUserName(String name);
}
