/*
 * One callback passes a MyResponse, wrapped in BaseModel, to the implementing BaseView.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MyView extends BaseView {

    void onGetDataSuccess(BaseModel<MyResponse> result);
}
