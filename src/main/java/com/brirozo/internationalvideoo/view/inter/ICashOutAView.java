/*
 * Callbacks a cash-out view receives: the cash list, the Alipay binding setup data, then notices
 * that the binding and the withdrawal request succeeded.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.brirozo.internationalvideoo.data.AuthInfoBean;
import com.brirozo.internationalvideoo.data.CashOutBean;
import com.plugin.mylibrary.base.BaseView;

public interface ICashOutAView extends BaseView {
    void showCashList(CashOutBean cashBean);

    /**
     * 初始化支付宝绑定
     *
     * @param authBean
     */
    void initZFBSuccess(AuthInfoBean authBean);

    /**
     * 绑定提现支付宝成功
     */
    void bindSuccess();

    /**
     * 提现申请成功
     */
    void cashOutSuccess();
}
