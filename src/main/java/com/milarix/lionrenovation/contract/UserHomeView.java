/*
 * Callbacks for a UserHomeResponse and for pages of its nested BlogListBean items. Refresh has no
 * error callback; only load-more does.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface UserHomeView extends BaseView {

    void onGetDataSuccess(BaseModel<UserHomeResponse> result);

    void onRefreshDataSuccess(BaseModel<List<UserHomeResponse.BlogListBean>> result);

    void onLoadMoreDataSuccess(BaseModel<List<UserHomeResponse.BlogListBean>> result);

    void onLoadMoreDataError();
}
