/*
 * Paged-list contract in which refresh and load-more each deliver a list of DrawingListResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.DrawingListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface DrawingListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<DrawingListResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<DrawingListResponse>> baseModel);

    void onLoadMoreDataError();
}
