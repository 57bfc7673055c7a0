/*
 * Paged-list contract for HomeResponse.ExampleCaseListBean, the same element type HomeDataEvent
 * carries, with success and error callbacks for both refresh and load-more.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface HomeJxView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<HomeResponse.ExampleCaseListBean>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<HomeResponse.ExampleCaseListBean>> baseModel);

    void onLoadMoreDataError();
}
