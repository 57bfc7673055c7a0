/*
 * A single callback passes a CraftDetailResponse, wrapped in BaseModel, to the implementing
 * BaseView.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CraftDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface StandardProcessDetailView extends BaseView {

    void onGetDataSuccess(BaseModel<CraftDetailResponse> result);
}
