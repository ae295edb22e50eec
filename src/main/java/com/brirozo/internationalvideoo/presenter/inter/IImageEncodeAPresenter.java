/*
 * Presenter interface named for image encoding; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IImageEncodeAPresenter {

}
