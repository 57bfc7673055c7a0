/*
 * Paged-list contract in which refresh and load-more each deliver a list of HeadLinesResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HeadLinesResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface HeadLinesListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<HeadLinesResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<HeadLinesResponse>> baseModel);

    void onLoadMoreDataError();
}
