/*
 * View callback that receives a headline's detail, wrapped as a HeadLinesDetailResponse BaseModel,
 * on success.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HeadLinesDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface HeadLinesDetailView extends BaseView {
    void onGetDetailSuccess(BaseModel<HeadLinesDetailResponse> baseModel);
}
