/*
 * Callbacks for a paged VideoListResponse list. Refresh and load-more each get a BaseModel-wrapped
 * success callback and an argument-free error callback.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface VideoListView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> result);

    void onLoadMoreDataError();
}
