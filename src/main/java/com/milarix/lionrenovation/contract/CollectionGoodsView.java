/*
 * Paged-list contract in which refresh and load-more each have a success callback carrying a list
 * of CollectionGoodsResponse and an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CollectionGoodsResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface CollectionGoodsView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<CollectionGoodsResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<CollectionGoodsResponse>> baseModel);

    void onLoadMoreDataError();
}
