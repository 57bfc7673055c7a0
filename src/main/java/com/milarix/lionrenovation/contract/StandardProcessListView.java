/*
 * Callbacks for a paged list of CraftResponse.CraftListBean items, the nested type of
 * CraftResponse. Refresh and load-more each have success and error signals.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface StandardProcessListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<CraftResponse.CraftListBean>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<CraftResponse.CraftListBean>> result);

    void onLoadMoreDataError();
}
