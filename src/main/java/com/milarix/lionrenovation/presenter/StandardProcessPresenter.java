/*
 * Fetches one page of standard process data and passes it to onGetDataSuccess, or passes the error
 * text to showError. The request is handed to addDisposable with a BaseObserver bound to the view.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.StandardProcessView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class StandardProcessPresenter extends BasePresenter<StandardProcessView> {
    public StandardProcessPresenter(StandardProcessView baseView) {
        super(baseView);
    }

    /**
     * It sends only page and pagesize, with no stage filter. Every failure, including an empty
     * result, goes to showError, because there is no special case for an empty result.
     */
    public void getRefreshData(String page, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);

        addDisposable(ApiServer.Builder.getService().Craft(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
