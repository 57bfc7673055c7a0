/*
 * Housekeeper index callbacks: one delivers a HouseKeeperResponse, one confirms an upload with an
 * Object payload, and one delivers a CraftResponse for the Bzgy request.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.lionrenovation.bean.HouseKeeperResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface HouseKeeperIndexView extends BaseView {
    void onGetDataSuccess(BaseModel<HouseKeeperResponse> baseModel);

    void oUpDataSuccess(BaseModel<Object> baseModel);

    void onBzgyDataSuccess(BaseModel<CraftResponse> baseModel);
}
