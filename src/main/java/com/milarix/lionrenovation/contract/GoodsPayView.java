/*
 * Payment callbacks for two sources, the cart and a single item. Each source has its own
 * confirm-data callback (GoodsCarOrderConfirmResponse or GoodsOrderConfirmResponse) and its own
 * pay callback carrying a String.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.GoodsCarOrderConfirmResponse;
import com.milarix.lionrenovation.bean.GoodsOrderConfirmResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface GoodsPayView extends BaseView {
    void onGetPayFormCartDataSuccess(BaseModel<GoodsCarOrderConfirmResponse> baseModel);

    void onGetPayFormGoodsDataSuccess(BaseModel<GoodsOrderConfirmResponse> baseModel);

    void onPayFormCartSuccess(BaseModel<String> baseModel);

    void onPayFormGoodsSuccess(BaseModel<String> baseModel);
}
