/*
 * View callback that receives the Ys data as a String BaseModel on success.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MainView extends BaseView {
    void onGetYsDataSuccess(BaseModel<String> baseModel);
}
