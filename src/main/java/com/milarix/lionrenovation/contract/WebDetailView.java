/*
 * Callbacks that deliver a plain String result from onGetXyDataSuccess and a WebDetailResponse
 * from onGetJzsDataSuccess, each wrapped in BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.WebDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface WebDetailView extends BaseView {

    void onGetXyDataSuccess(BaseModel<String> result);

    void onGetJzsDataSuccess(BaseModel<WebDetailResponse> result);
}
