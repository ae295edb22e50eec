/*
 * Presenter interface for the splash screen; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface ISplashAPresenter {

}
