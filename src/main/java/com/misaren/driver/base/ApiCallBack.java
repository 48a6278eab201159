/*
 * Callback contract for one API call, from subscription through results to completion.
 */
package com.misaren.driver.base;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public interface ApiCallBack<T> {
	void OnSubscribe(Disposable d);

	void OnNext(Response<T> t);

	void OnError(Throwable e);

	void OnComplete();
}
