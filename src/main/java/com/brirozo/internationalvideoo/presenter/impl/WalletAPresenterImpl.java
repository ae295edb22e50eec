/*
 * Holds the wallet view and a new WalletAModelImpl built in the constructor. No method here reads
 * either field, so creating the presenter only stores these references.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.model.impl.WalletAModelImpl;
import com.brirozo.internationalvideoo.model.inter.IWalletAModel;
import com.brirozo.internationalvideoo.presenter.inter.IWalletAPresenter;
import com.brirozo.internationalvideoo.view.inter.IWalletAView;

public class WalletAPresenterImpl implements IWalletAPresenter {

    private IWalletAView mIWalletAView;
    private IWalletAModel mIWalletAModel;

    public WalletAPresenterImpl(IWalletAView iWalletAView) {
        this.mIWalletAView = iWalletAView;
        this.mIWalletAModel = new WalletAModelImpl();
    }


}
