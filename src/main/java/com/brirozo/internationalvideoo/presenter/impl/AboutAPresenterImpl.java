/*
 * Pairs an IAboutAView with a freshly built AboutAModelImpl; the presenter only holds both
 * references and defines no behavior beyond construction.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.AboutAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IAboutAModel;
import com.brirozo.internationalvideoo.presenter.inter.IAboutAPresenter;
import com.brirozo.internationalvideoo.view.inter.IAboutAView;

public class AboutAPresenterImpl implements IAboutAPresenter {

    private IAboutAView mIAboutAView;
    private IAboutAModel mIAboutAModel;


    public AboutAPresenterImpl(IAboutAView iAboutAView) {
        mIAboutAView = iAboutAView;
        // Each presenter instance creates its own model rather than receiving a shared or injected
        // one.
        mIAboutAModel = new AboutAModelImpl();
    }
}
