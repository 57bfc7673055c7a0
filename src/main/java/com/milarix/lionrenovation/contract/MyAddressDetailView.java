/*
 * Callbacks for one address record: fetching it yields a MyAddressDetailResponse, while add and
 * edit report only an untyped BaseModel<Object> result.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyAddressDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MyAddressDetailView extends BaseView {

    void onGetAddressDataSuccess(BaseModel<MyAddressDetailResponse> result);

    void onAddAddresssSuccess(BaseModel<Object> result);

    void onEditAddresssSuccess(BaseModel<Object> result);
}
