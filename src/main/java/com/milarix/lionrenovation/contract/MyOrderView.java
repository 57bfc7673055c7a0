/*
 * Callbacks for a paged MyOrderResponse list, with refresh and load-more success and error pairs,
 * plus four per-order actions.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface MyOrderView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<MyOrderResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<MyOrderResponse>> result);

    void onLoadMoreDataError();

    /**
     * Pay returns a String payload and echoes the payType; cancel, remind and receive each echo
     * the id with an untyped result.
     */
    void onPaySuccess(BaseModel<String> result, String payType);

    void onCancelOrderSuccess(BaseModel<Object> result, String id);

    void onRemindSendOrderSuccess(BaseModel<Object> result, String id);

    void onReceiveOrderSuccess(BaseModel<Object> result, String id);
}
