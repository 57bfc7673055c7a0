/*
 * Callbacks for a paged WagesListResponse list, with a BaseModel-wrapped success and an
 * argument-free error for both refresh and load-more.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.WagesListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface WagesListView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<WagesListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<WagesListResponse>> result);

    void onLoadMoreDataError();
}
