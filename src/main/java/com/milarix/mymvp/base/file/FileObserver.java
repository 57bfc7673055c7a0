package com.milarix.mymvp.base.file;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BaseView;

/**
 * Observer of an upload: the view's progress HUD shows while the file is sent (fed by
 * ProgressRequestBody) and closes with the answer, which BaseObserver sorts as usual.
 */
public abstract class FileObserver<T> extends BaseObserver<T> {

    public FileObserver(BaseView view) {
        super(view);
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNext(BaseModel<T> model) {
        if (view != null) {
            view.hideProgress();
        }
        super.onNext(model);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        super.onError(e);
    }
}
