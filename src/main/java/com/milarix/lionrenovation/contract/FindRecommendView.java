/*
 * Paged-list contract for FindRecommendResponse with refresh and load-more success and error
 * callbacks. The Gz and Zan results also carry back the uid or id they were requested for.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface FindRecommendView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<FindRecommendResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<FindRecommendResponse>> baseModel);

    void onLoadMoreDataError();

    void onDoGzSuccess(BaseModel<String> baseModel, String uid);

    void onDoZanSuccess(BaseModel<String> baseModel, String id);
}
