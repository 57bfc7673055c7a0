/*
 * View callback that delivers logistics entries as a list of LogisticsResponse wrapped in a
 * BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.LogisticsResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface LogisticsView extends BaseView {
    void onGetLogisticsSuccess(BaseModel<List<LogisticsResponse>> baseModel);
}
