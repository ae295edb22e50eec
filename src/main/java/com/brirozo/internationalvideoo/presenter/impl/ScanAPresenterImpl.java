/*
 * Pairs an IScanAView with a new ScanAModelImpl; the presenter only holds both references and
 * defines no behavior beyond construction.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ScanAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IScanAModel;
import com.brirozo.internationalvideoo.presenter.inter.IScanAPresenter;
import com.brirozo.internationalvideoo.view.inter.IScanAView;

public class ScanAPresenterImpl implements IScanAPresenter {

    private IScanAView mIScanAView;
    private IScanAModel mIScanAModel;


    public ScanAPresenterImpl(IScanAView iScanAView) {
        mIScanAView = iScanAView;
        // Each presenter builds its own model here instead of receiving one.
        mIScanAModel = new ScanAModelImpl();
    }
}
