/*
 * Presenter interface for the author home screen; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IAuthorHomeAPresenter {

}
