/*
 * Goods detail callbacks: one delivers the GoodsDetailResponse, while adding to the cart and
 * collecting each report success with an Object payload.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface GoodsDetailView extends BaseView {
    void onGetGoodsDetailSuccess(BaseModel<GoodsDetailResponse> baseModel);

    void onAddShopingCarSuccess(BaseModel<Object> baseModel);

    void onDoCollectSuccess(BaseModel<Object> baseModel);
}
