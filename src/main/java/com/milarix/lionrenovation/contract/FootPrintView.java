/*
 * Paged-list contract in which refresh and load-more each deliver a list of FootPrintResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.FootPrintResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface FootPrintView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<FootPrintResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<FootPrintResponse>> baseModel);

    void onLoadMoreDataError();
}
