/*
 * Paged-list contract in which refresh and load-more each have a success callback carrying a list
 * of GoodsCommentResponse and an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.GoodsCommentResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface GoodsCommentListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<GoodsCommentResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<GoodsCommentResponse>> baseModel);

    void onLoadMoreDataError();
}
