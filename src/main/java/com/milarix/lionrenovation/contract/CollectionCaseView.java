/*
 * Paged-list contract in which refresh and load-more each have a success callback carrying a list
 * of CollectionCaseResponse and an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CollectionCaseResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface CollectionCaseView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<CollectionCaseResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<CollectionCaseResponse>> baseModel);

    void onLoadMoreDataError();
}
