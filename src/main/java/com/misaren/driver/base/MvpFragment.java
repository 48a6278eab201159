/*
 * Fragment base that creates its presenter once the view exists and ends its calls when the view
 * is destroyed.
 */
package com.misaren.driver.base;

import android.os.Bundle;
import android.view.View;

import com.misaren.driver.view.BaseFragment;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

	protected P mvpPresenter;

	protected abstract P createPresenter();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		mvpPresenter = createPresenter();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (mvpPresenter != null) {
			mvpPresenter.detachView();
			// Also ends subscriptions registered by CustomObserver; this runs only if a presenter
			// was created.
			DisposableManager.dispose();
		}
	}
}
