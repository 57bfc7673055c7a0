/*
 * Fetches the privacy agreement text for the main screen and delivers the reply to the view's
 * onGetYsDataSuccess, with errors shown through showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MainView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 首页
 */
public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    /**
     * 获取隐私协议
     */
    public void getXy() {
        // The request carries an empty map, so no parameters are sent, not even the stored user
        // id.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(ApiServer.Builder.getService().ysxy(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetYsDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                }
        );
    }

}
