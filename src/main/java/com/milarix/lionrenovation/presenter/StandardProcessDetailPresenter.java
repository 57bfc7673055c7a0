/*
 * Fetches the details of one standard process item by id and passes the result to
 * onGetDataSuccess, or passes the error text to showError. The request is handed to addDisposable
 * with a BaseObserver bound to the view.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.StandardProcessDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class StandardProcessDetailPresenter extends BasePresenter<StandardProcessDetailView> {
    public StandardProcessDetailPresenter(StandardProcessDetailView baseView) {
        super(baseView);
    }

    /**
     * Although the method is named as a refresh, it sends only the id and has no paging or
     * empty-result handling.
     */
    public void getRefreshData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        addDisposable(ApiServer.Builder.getService().CraftDetail(map), new BaseObserver(baseView) {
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
