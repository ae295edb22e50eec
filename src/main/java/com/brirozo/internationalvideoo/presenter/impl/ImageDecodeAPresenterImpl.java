/*
 * Pairs an IImageDecodeAView with a new ImageDecodeAModelImpl; the presenter holds both references
 * and defines no behavior beyond construction.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ImageDecodeAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IImageDecodeAModel;
import com.brirozo.internationalvideoo.presenter.inter.IImageDecodeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IImageDecodeAView;

public class ImageDecodeAPresenterImpl implements IImageDecodeAPresenter {

    private IImageDecodeAView mIImageDecodeAView;
    private IImageDecodeAModel mIImageDecodeAModel;


    public ImageDecodeAPresenterImpl(IImageDecodeAView iImageDecodeAView) {
        mIImageDecodeAView = iImageDecodeAView;
        // The model is created here for each presenter, never passed in or shared, so replacing it
        // means editing this line.
        mIImageDecodeAModel = new ImageDecodeAModelImpl();
    }
}
