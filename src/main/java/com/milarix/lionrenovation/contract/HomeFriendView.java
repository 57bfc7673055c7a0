/*
 * Paged-list contract for HomeResponse.FriendListBean entries, with refresh and load-more success
 * and error callbacks. The Gz and Zan results carry back the uid or id they were requested for.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface HomeFriendView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<HomeResponse.FriendListBean>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<HomeResponse.FriendListBean>> baseModel);

    void onLoadMoreDataError();

    void onDoGzSuccess(BaseModel<String> baseModel, String uid);

    void onDoZanSuccess(BaseModel<String> baseModel, String id);
}
