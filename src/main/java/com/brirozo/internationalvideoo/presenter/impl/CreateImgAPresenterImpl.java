/*
 * Pairs an ICreateImgAView with a new CreateImgAModelImpl; the presenter keeps both references and
 * adds no behavior beyond its constructor.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.CreateImgAModelImpl;
import com.brirozo.internationalvideoo.model.inter.ICreateImgAModel;
import com.brirozo.internationalvideoo.presenter.inter.ICreateImgAPresenter;
import com.brirozo.internationalvideoo.view.inter.ICreateImgAView;

public class CreateImgAPresenterImpl implements ICreateImgAPresenter {

    private ICreateImgAView mICreateImgAView;
    private ICreateImgAModel mICreateImgAModel;


    public CreateImgAPresenterImpl(ICreateImgAView iCreateImgAView) {
        mICreateImgAView = iCreateImgAView;
        // Each presenter builds its own model here; nothing is shared between instances.
        mICreateImgAModel = new CreateImgAModelImpl();
    }
}
