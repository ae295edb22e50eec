/*
 * Pairs an IServiceAView with a new ServiceAModelImpl; the presenter only holds both references
 * and defines no behavior beyond construction.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ServiceAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IServiceAModel;
import com.brirozo.internationalvideoo.presenter.inter.IServiceAPresenter;
import com.brirozo.internationalvideoo.view.inter.IServiceAView;

public class ServiceAPresenterImpl implements IServiceAPresenter {

    private IServiceAView mIServiceAView;
    private IServiceAModel mIServiceAModel;


    public ServiceAPresenterImpl(IServiceAView iServiceAView) {
        mIServiceAView = iServiceAView;
        // Each presenter builds its own model here, so none is shared or injected.
        mIServiceAModel = new ServiceAModelImpl();
    }
}
