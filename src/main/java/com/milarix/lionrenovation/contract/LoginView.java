/*
 * View callback that receives the login result as a String BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(BaseModel<String> baseModel);
}
