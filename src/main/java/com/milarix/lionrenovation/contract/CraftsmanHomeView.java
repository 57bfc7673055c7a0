/*
 * Callbacks for a craftsman home page. onGetDataSuccess delivers the whole
 * CraftsmanHomePageResponse, while the refresh and load-more callbacks page through its
 * BlogListBean entries, each with its own error callback.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface CraftsmanHomeView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> baseModel);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> baseModel);

    void onLoadMoreDataError();

    void onGetDataSuccess(BaseModel<CraftsmanHomePageResponse> baseModel);
}
