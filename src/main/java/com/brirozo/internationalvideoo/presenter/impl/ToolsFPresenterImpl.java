/*
 * Keeps the tools view and a new ToolsFModelImpl created in the constructor. No method in this
 * presenter uses either field yet.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.ToolsFModelImpl;
import com.brirozo.internationalvideoo.model.inter.IToolsFModel;
import com.brirozo.internationalvideoo.presenter.inter.IToolsFPresenter;
import com.brirozo.internationalvideoo.view.inter.IToolsFView;

public class ToolsFPresenterImpl implements IToolsFPresenter {

    private IToolsFView mIToolsFView;
    private IToolsFModel mIToolsFModel;

    public ToolsFPresenterImpl(IToolsFView iToolsFView) {
        this.mIToolsFView = iToolsFView;
        this.mIToolsFModel = new ToolsFModelImpl();
    }
}
