/*
 * Holds the web-display view and builds its own ShowWebAModelImpl when constructed. No method here
 * reads either field, so the presenter only keeps the two references for its view.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ShowWebAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IShowWebAModel;
import com.brirozo.internationalvideoo.presenter.inter.IShowWebAPresenter;
import com.brirozo.internationalvideoo.view.inter.IShowWebAView;

public class ShowWebAPresenterImpl implements IShowWebAPresenter {

    private IShowWebAView mIShowWebAView;
    private IShowWebAModel mIShowWebAModel;

    public ShowWebAPresenterImpl(IShowWebAView iShowWebAView) {
        this.mIShowWebAView = iShowWebAView;
        // Each presenter gets a new model instance at construction rather than sharing one.
        this.mIShowWebAModel = new ShowWebAModelImpl();
    }
}
