/*
 * Activity base that creates its presenter and detaches it on destroy.
 */
package com.misaren.driver.base;

import android.os.Bundle;

import com.misaren.driver.view.BaseActivity;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

	protected P mvpPresenter;

	protected abstract P createPresenter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the presenter already exists while BaseActivity's onCreate
		// runs.
		mvpPresenter = createPresenter();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mvpPresenter != null)
			mvpPresenter.detachView();
	}

}
