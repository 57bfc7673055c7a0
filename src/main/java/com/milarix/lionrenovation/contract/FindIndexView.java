/*
 * View callback that delivers the FindIndexResponse wrapped in a BaseModel once loading succeeds.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.FindIndexResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface FindIndexView extends BaseView {
    void onGetDataSuccess(BaseModel<FindIndexResponse> baseModel);
}
