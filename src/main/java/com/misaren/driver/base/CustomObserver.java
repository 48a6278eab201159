/*
 * Base RxJava observer for API calls that shows a loading indicator on subscribe and hides it on a
 * result, an error or completion. It reports to a BaseView, to a BaseActivity or to neither,
 * depending on the constructor used. Each subscription is registered with DisposableManager, which
 * MvpFragment disposes when its view is destroyed.
 */
package com.misaren.driver.base;

import android.util.Log;

import com.misaren.driver.view.BaseActivity;
import com.elrotix.language.utils.Language;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CustomObserver<T> implements Observer<T> {
    private static final String TAG = "CustomObserver";

    BaseView mvpView;
    ApiCallback listener;
    protected BaseActivity base;

    public CustomObserver(BaseActivity base) {
        this.base = base;
    }

    public CustomObserver(BaseView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * With neither target set, the loading calls do nothing.
     */
    public CustomObserver() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableManager.add(d);
        showLoading();
    }

    /**
     * Subclasses that override onNext, onError or onComplete must call super, or the loading
     * indicator stays up.
     */
    @Override
    public void onNext(T t) {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Log.e(TAG, "onError: "+e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void showLoading() {
        if (mvpView != null)
            mvpView.showLoading();

        if (base != null)
            base.showLoading();
    }

    private void hideLoading() {
        if (mvpView != null)
            mvpView.hideLoading();

        if (base != null)
            base.hideLoading();
    }

    private void showMsg() {
        if (mvpView != null)
            mvpView.showMsg(Language.lngList.get("SERVER_ERROR"));

        if (base != null)
            base.showMsg(Language.lngList.get("SERVER_ERROR"));
    }

    public interface ApiCallback<T> {
        void onNext(T t);

        void onError(Throwable e);

        void onComplete();
    }
}
