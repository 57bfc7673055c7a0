/*
 * View callback that delivers the house cost breakdown, wrapped as a HouseCostDetailResponse
 * BaseModel, on success.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HouseCostDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface HouseCostDetailView extends BaseView {
    void onGetHouseCostListSuccess(BaseModel<HouseCostDetailResponse> baseModel);
}
