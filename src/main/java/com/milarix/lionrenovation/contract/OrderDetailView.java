/*
 * Callbacks for one MyOrderDetailResponse and its actions. Unlike MyOrderView, only pay and remind
 * echo a second argument, so the cancel and receive results carry no id.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyOrderDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface OrderDetailView extends BaseView {

    void onGetOrderDetailSuccess(BaseModel<MyOrderDetailResponse> result);

    void onPaySuccess(BaseModel<String> result, String payType);

    void onCancelOrderSuccess(BaseModel<Object> result);

    void onRemindSendOrderSuccess(BaseModel<Object> result, String id);

    void onReceiveOrderSuccess(BaseModel<Object> result);
}
