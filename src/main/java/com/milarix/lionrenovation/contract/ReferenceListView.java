/*
 * Callbacks for a paged ReferenceListResponse list, where refresh and load-more each have a
 * BaseModel-wrapped success and an error that takes no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.ReferenceListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface ReferenceListView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<ReferenceListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<ReferenceListResponse>> result);

    void onLoadMoreDataError();
}
