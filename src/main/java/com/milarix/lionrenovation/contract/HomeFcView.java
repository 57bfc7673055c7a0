/*
 * Paged-list contract in which refresh and load-more each deliver a list of HomeFcResponse on
 * success and call an error callback with no arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HomeFcResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface HomeFcView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<HomeFcResponse>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<HomeFcResponse>> baseModel);

    void onLoadMoreDataError();
}
