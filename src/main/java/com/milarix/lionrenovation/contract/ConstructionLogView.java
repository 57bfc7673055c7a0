/*
 * Paged contract whose refresh and load-more callbacks each carry one ConstructionLogResponse
 * rather than a list. It declares no error callbacks.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface ConstructionLogView extends BaseView {
    void onRefreshDataSuccess(BaseModel<ConstructionLogResponse> baseModel);

    void onLoadMoreDataSuccess(BaseModel<ConstructionLogResponse> baseModel);
}
