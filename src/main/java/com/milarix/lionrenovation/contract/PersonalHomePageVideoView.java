/*
 * Callbacks for a paged VideoListResponse list: one pair for refresh and one for load-more, each
 * with a BaseModel-wrapped success and an argument-free error.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface PersonalHomePageVideoView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> result);

    void onLoadMoreDataError();
}
