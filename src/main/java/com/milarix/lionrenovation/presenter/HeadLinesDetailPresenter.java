/*
 * Loads one headline's detail for a HeadLinesDetailView: getDetail sends the id to the
 * HeadlinesDetail endpoint and passes the whole BaseModel to onGetDetailSuccess, or passes the
 * error message to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HeadLinesDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HeadLinesDetailPresenter extends BasePresenter<HeadLinesDetailView> {
    public HeadLinesDetailPresenter(HeadLinesDetailView baseView) {
        super(baseView);
    }
    public void getDetail(String id) {
        Map<String, String> map = new HashMap<>();
        // id is the only request parameter, and it is put into the map without any check.
        map.put("id", id);

        addDisposable(ApiServer.Builder.getService().HeadlinesDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetDetailSuccess(result);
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
