package com.brirozo.internationalvideoo.presenter.inter;

public interface ILoginAPresenter {
    /**
     * Phone comes first, then the SMS code; both are Strings, so order matters.
     */
    void login(String phone, String code);
}
