/*
 * Callbacks for a paged MyAddressListResponse list, with success and error signals for both
 * refresh and load-more, plus one for a delete result.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyAddressListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface MyAddressListView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<MyAddressListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<MyAddressListResponse>> result);

    void onLoadMoreDataError();

    /**
     * The int position travels with the result, so the receiver can match it to an entry without
     * keeping its own state.
     */
    void onDelAddressSuccess(BaseModel<Object> result, int position);
}
