/*
 * Pairs an IImageEncodeAView with a new ImageEncodeAModelImpl; the presenter holds both references
 * and defines no behavior beyond construction.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ImageEncodeAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IImageEncodeAModel;
import com.brirozo.internationalvideoo.presenter.inter.IImageEncodeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IImageEncodeAView;

public class ImageEncodeAPresenterImpl implements IImageEncodeAPresenter {

    private IImageEncodeAView mIImageEncodeAView;
    private IImageEncodeAModel mIImageEncodeAModel;


    public ImageEncodeAPresenterImpl(IImageEncodeAView iImageEncodeAView) {
        mIImageEncodeAView = iImageEncodeAView;
        // The model is created here for each presenter, never passed in or shared, so replacing it
        // means editing this line.
        mIImageEncodeAModel = new ImageEncodeAModelImpl();
    }
}
