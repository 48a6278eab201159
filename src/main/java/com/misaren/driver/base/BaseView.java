/*
 * Screen actions presenters call: connectivity check, loading indicator, messages.
 */
package com.misaren.driver.base;

public interface BaseView {
	 boolean isOnline();

	 void showLoading();

	 void hideLoading();

	void showMsg(String msg);
}
