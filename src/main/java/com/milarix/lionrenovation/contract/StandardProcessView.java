/*
 * A single callback hands a whole CraftResponse, wrapped in BaseModel, to the implementing
 * BaseView.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface StandardProcessView extends BaseView {

    void onGetDataSuccess(BaseModel<CraftResponse> result);
}
