/*
 * Presenter interface for the QR-code creation screen; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface ICreateImgAPresenter {

}
