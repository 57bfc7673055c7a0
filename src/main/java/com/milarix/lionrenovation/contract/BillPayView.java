/*
 * View callback that receives payment information as a String BaseModel on success.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface BillPayView extends BaseView {
    void onGetPayInfoSuccess(BaseModel<String> baseModel);

}
