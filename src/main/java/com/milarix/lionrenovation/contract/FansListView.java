/*
 * Paged-list contract for FollowListResponse entries, with separate success and error callbacks
 * for refresh and for load-more.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.FollowListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface FansListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<FollowListResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<FollowListResponse>> baseModel);

    void onLoadMoreDataError();

    /**
     * Passes the uid back together with the String result, so the view knows which user the reply
     * concerns.
     */
    void onDoGzSuccess(BaseModel<String> baseMode, String uid);
}
