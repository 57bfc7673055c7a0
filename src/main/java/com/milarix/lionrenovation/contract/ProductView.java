/*
 * Callbacks that return a GoodsBrandListResponse and, separately, a single
 * GoodsBrandListResponse.ListBean, each wrapped in BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.GoodsBrandListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface ProductView extends BaseView {

    void onGetGoodsBrandDataSuccess(BaseModel<GoodsBrandListResponse> result);

    void onGetBrandSuccess(BaseModel<GoodsBrandListResponse.ListBean> result);
}
