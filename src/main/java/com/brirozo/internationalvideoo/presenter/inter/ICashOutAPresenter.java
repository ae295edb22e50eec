/*
 * Presenter calls for CashOutActivity: load cash-out options, bind Alipay in two steps, and submit
 * a withdrawal.
 */
package com.brirozo.internationalvideoo.presenter.inter;

import com.brirozo.internationalvideoo.data.CashOutBean;

public interface ICashOutAPresenter {
    void getCashOutList();

    void initBindZFB();

    void doBindZFB(String code);

    void doCashOut(CashOutBean.DataBean template);

}
