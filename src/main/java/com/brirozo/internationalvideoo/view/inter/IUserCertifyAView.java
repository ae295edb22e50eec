/*
 * initCertifySuccess delivers a CertifyBean to the view, and doCertifySuccess signals, without
 * arguments, that certification completed.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.brirozo.internationalvideoo.data.CertifyBean;
import com.plugin.mylibrary.base.BaseView;

public interface IUserCertifyAView extends BaseView {
    void initCertifySuccess(CertifyBean certifyBean);

    void doCertifySuccess();
}
