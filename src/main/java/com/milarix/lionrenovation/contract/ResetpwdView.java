/*
 * Callbacks for an SMS send and for onResetpwdSuccess, each with an untyped BaseModel<Object>
 * result.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface ResetpwdView extends BaseView {
    void onSendSmsSuccess(BaseModel<Object> result);

    void onResetpwdSuccess(BaseModel<Object> result);
}
