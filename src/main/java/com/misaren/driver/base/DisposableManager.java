package com.misaren.driver.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of the screens' network calls, so that they end with the view.
 */
public class DisposableManager {

    /**
     * Static and shared by every screen, so dispose from one screen also ends the other screens'
     * calls.
     */
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private DisposableManager() {
    }

    public static void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes what was added so far; later adds are kept again.
     */
    public static void dispose() {
        // clear rather than dispose: a disposed CompositeDisposable would dispose every later add
        // at once.
        compositeDisposable.clear();
    }
}
