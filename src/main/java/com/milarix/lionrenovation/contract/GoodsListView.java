/*
 * Paged-list contract in which refresh and load-more each deliver a list of GoodsListResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.GoodsListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface GoodsListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<GoodsListResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<GoodsListResponse>> baseModel);

    void onLoadMoreDataError();
}
