package com.milarix.mymvp.base.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the requests in flight: each request runs on the io scheduler, its result
 * comes back on the main thread, and detachView drops the view and disposes of every request.
 */
public class BasePresenter<V extends BaseView> {
    protected V baseView;
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Uploads report progress from the io thread, so the view's progress HUD shows before the
     * request starts (FileObserver.onStart) and closes when it ends.
     */
    public void addFileDisposable(Observable<?> observable, DisposableObserver observer) {
        addDisposable(observable, observer);
    }
}
