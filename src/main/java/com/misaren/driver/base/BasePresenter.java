/*
 * Base for presenters that hold a view and run Retrofit calls for it. attachView stores the view
 * and builds an ApiService. addCall subscribes a call on an IO thread, delivers its result on the
 * main thread and toggles the view's loading indicator. detachView disposes every call added so
 * far.
 */
package com.misaren.driver.base;

import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.elrotix.language.utils.Language;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

public class BasePresenter<V> {
	public V mvpView;
	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
	protected ApiService apiService;

	public void attachView(V instance) {
		mvpView = instance;
		// Builds a new Retrofit and OkHttp client on each attach, so the token and user id put in
		// the headers are the ones stored when this runs.
		apiService = NetworkManager.createRetrofit().create(ApiService.class);
	}


	public void detachView() {
		onUnSubscribe();
	}

	/**
	 * A disposed CompositeDisposable disposes anything added later at once, so addCall does
	 * nothing useful on this presenter after detachView.
	 */
	public void onUnSubscribe() {
		// Ends the calls that addCall started, so none reaches a destroyed view.
		if (mCompositeDisposable != null)
			mCompositeDisposable.dispose();
	}

	/**
	 * mvpView must implement BaseView, or this and the other view calls throw ClassCastException.
	 */
	public boolean isOnline() {
		return ((BaseView) mvpView).isOnline();
	}

	public void showLoading() {
		((BaseView) mvpView).showLoading();
	}

	public void hideLoading() {
		((BaseView) mvpView).hideLoading();
	}

	/**
	 * T must be a retrofit Response because onNext casts it. On failure the view shows the
	 * SERVER_ERROR text, and callBack is not told.
	 */
	protected <T> Observer<T> addCall(Observable<T> observable, final CallBack callBack) {

		Observer<T> observer = new Observer<T>() {
			@Override
			public void onSubscribe(Disposable d) {
				mCompositeDisposable.add(d);
				showLoading();
			}

			@Override
			public void onNext(T t) {
				hideLoading();
				callBack.OnNext((Response) t);
			}

			@Override
			public void onError(Throwable e) {
				hideLoading();
				showMsg(Language.lngList.get("SERVER_ERROR"));
				Timber.e("OnError: %s",e.getLocalizedMessage());
				Timber.e("OnError: %s",e.getCause());
				Timber.e("OnError: %s",e.getMessage());
			}

			@Override
			public void onComplete() {
				hideLoading();
			}
		};

		getObservable(observable).subscribe(observer);
		return observer;
	}


	/**
	 * To get Observable
	 */
	public <T> Observable<T> getObservable(Observable<T> apiCall) {
		return apiCall
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public void showMsg(String msg) {
		((BaseView) mvpView).showMsg(msg);
	}
}
