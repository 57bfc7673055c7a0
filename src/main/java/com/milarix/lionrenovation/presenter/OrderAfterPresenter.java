/*
 * Backs an after-sales request screen with two independent calls, both reporting to
 * OrderAfterView. getAfterData fetches the page data with no parameters. upAfterData submits the
 * user's request for one order as four string fields. Errors from either call reach showError only
 * while the view is still attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.OrderAfterView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class OrderAfterPresenter extends BasePresenter<OrderAfterView> {
    public OrderAfterPresenter(OrderAfterView baseView) {
        super(baseView);
    }

    /**
     * 获取页面数据
     */

    public void getAfterData() {

        // The map stays empty, so AfterData carries no user or order id, and the result does not
        // depend on who calls it.
        HashMap<String,String> map = new HashMap<>();
        addDisposable(ApiServer.Builder.getService().AfterData(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderAfterView)baseView).onGetAfterDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 提交售后
     */
    public void upAfterData(String id,String status,String after_reason, String after_remark) {
        // All four arguments are stored as given; a null argument becomes a null map value, since
        // HashMap allows null values.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("status",status);
        map.put("after_reason",after_reason);
        map.put("after_remark",after_remark);
        // Success reports only the model, so the view gets no echo of which order was submitted.
        addDisposable(ApiServer.Builder.getService().ApplyAfter(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderAfterView)baseView).onUpAfterDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
