/*
 * Presenter interface that starts certification from a name and card, and checks a result by
 * certifyId.
 */
package com.brirozo.internationalvideoo.presenter.inter;

public interface IUserCertifyAPresenter {
    void initCertifyInfo(String name, String card);

    void checkCertifyResult(String certifyId);
}
