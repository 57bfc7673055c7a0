/*
 * One callback hands a MyBillesponse, wrapped in BaseModel, to the implementing BaseView; no error
 * callback is declared.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyBillesponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MyBillView extends BaseView {

    void onGetDataSuccess(BaseModel<MyBillesponse> result);
}
