/*
 * Requests shipment tracking for one record by its id and passes the reply to the view's
 * onGetLogisticsSuccess, or the error text to showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.LogisticsView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 获取物流信息
 */
public class LogisticsPresenter extends BasePresenter<LogisticsView> {
    public LogisticsPresenter(LogisticsView baseView) {
        super(baseView);
    }


    /**
     * 获取物流信息
     */
    public void getLogistics(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The id is the only parameter and is sent as given, without a user id, so the caller must
        // supply the record's own identifier.
        map.put("id", id);
        addDisposable(ApiServer.Builder.getService().QueryExpress(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetLogisticsSuccess(model);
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
