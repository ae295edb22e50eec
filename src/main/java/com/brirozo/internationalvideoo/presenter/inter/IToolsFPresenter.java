/*
 * Presenter interface named for the tools fragment; it declares no methods.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IToolsFPresenter {

}
