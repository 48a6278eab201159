/*
 * Implements every ApiCallBack method as empty, so a caller overrides only the steps it needs.
 */
package com.misaren.driver.base;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public abstract class CallBack<T> implements ApiCallBack<T> {
	

	
	@Override
	public void OnSubscribe(Disposable d) {
		
	}

	@Override
	public void OnNext(Response<T> t) {
		
	}

	@Override
	public void OnError(Throwable e) {
		
	}

	@Override
	public void OnComplete() {
		
	}

}
