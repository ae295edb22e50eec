/*
 * Presenter interface with a single call that fetches the user's works for a page number.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IMineFPresenter {
    void getUserWorks(int page);
}
