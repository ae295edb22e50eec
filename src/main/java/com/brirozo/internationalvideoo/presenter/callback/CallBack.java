/*
 * Generic result listener: onSuccess gets typed data, onError gets the failure.
 */
package com.brirozo.internationalvideoo.presenter.callback;

public interface CallBack<T> {
    void onSuccess(T data);

    void onError(Throwable e);
}
