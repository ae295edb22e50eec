/*
 * Stores the splash view and creates a new SplashAModelImpl in the constructor. Neither field is
 * read by any method here, so constructing the presenter is all it does.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.SplashAModelImpl;
import com.brirozo.internationalvideoo.model.inter.ISplashAModel;
import com.brirozo.internationalvideoo.presenter.inter.ISplashAPresenter;
import com.brirozo.internationalvideoo.view.inter.ISplashAView;

public class SplashAPresenterImpl implements ISplashAPresenter {

    private ISplashAView mISplashAView;
    private ISplashAModel mISplashAModel;

    public SplashAPresenterImpl(ISplashAView iSplashAView) {
        this.mISplashAView = iSplashAView;
        this.mISplashAModel = new SplashAModelImpl();
    }
}
