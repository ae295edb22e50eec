/*
 * Presenter interface for the about screen; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IAboutAPresenter {

}
