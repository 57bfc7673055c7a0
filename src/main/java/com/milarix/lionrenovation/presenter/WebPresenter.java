/*
 * Fetches content for a web detail screen from two endpoints and hands each result to its own
 * WebDetailView callback. Both requests share one error path through showError when the view is
 * still present.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.WebDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class WebPresenter extends BasePresenter<WebDetailView> {

    public WebPresenter(WebDetailView baseView) {
        super(baseView);
    }

    /**
     * The type argument is the only parameter and selects the StewradArticleDetail record, whose
     * reply goes to onGetJzsDataSuccess.
     */
    public void getData1(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        addDisposable(ApiServer.Builder.getService().StewradArticleDetail(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetJzsDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
    public void getData2() {
        HashMap<String, String> params = new HashMap<>();
        // ysxy takes a map, but none of its entries are filled, so the request carries no
        // parameters; its reply goes to onGetXyDataSuccess.
        addDisposable(ApiServer.Builder.getService().ysxy(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetXyDataSuccess(model);

            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
