/*
 * Callbacks for an SMS send and for registration, both reporting untyped BaseModel<Object>
 * results.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface RegisterView extends BaseView {

    void onSendSmsSuccess(BaseModel<Object> result);

    void onRegisterSuccess(BaseModel<Object> result);
}
