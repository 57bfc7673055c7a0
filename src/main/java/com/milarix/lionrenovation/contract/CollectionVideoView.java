/*
 * Paged-list contract in which refresh and load-more each deliver a list of VideoListResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface CollectionVideoView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> baseModel);

    void onLoadMoreDataError();
}
