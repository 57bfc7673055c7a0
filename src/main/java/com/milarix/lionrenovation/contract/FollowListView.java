/*
 * Paged contract whose refresh and load-more callbacks each carry one MyFollowResponse rather than
 * a list. onDoGzSuccess returns its String result together with the uid.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyFollowResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface FollowListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<MyFollowResponse> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<MyFollowResponse> baseModel);

    void onLoadMoreDataError();

    void onDoGzSuccess(BaseModel<String> baseMode, String uid);
}
