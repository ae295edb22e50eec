/*
 * Holds an IAuthorHomeAView and a model built in the constructor; no request logic is defined
 * here, only the wiring of the two together.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.AuthorHomeAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IAuthorHomeAModel;
import com.brirozo.internationalvideoo.presenter.inter.IAuthorHomeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IAuthorHomeAView;

public class AuthorHomeAPresenterImpl implements IAuthorHomeAPresenter {

    private IAuthorHomeAView mIAuthorHomeAView;
    private IAuthorHomeAModel mIAuthorHomeAModel;


    public AuthorHomeAPresenterImpl(IAuthorHomeAView iAuthorHomeAView) {
        mIAuthorHomeAView = iAuthorHomeAView;
        // The model is always a new AuthorHomeAModelImpl, so changing it means changing this line
        // rather than passing one in.
        mIAuthorHomeAModel = new AuthorHomeAModelImpl();
    }
}
