/*
 * View callback that delivers the house cost data, wrapped as a HouseCostResponse BaseModel, once
 * loading succeeds.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HouseCostResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface HouseCostView extends BaseView {
    void onGetHouseCostDataSuccess(BaseModel<HouseCostResponse> baseModel);
}
