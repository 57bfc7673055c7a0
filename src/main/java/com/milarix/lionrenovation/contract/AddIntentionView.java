/*
 * View callback invoked when the intention upload succeeds, with an Object payload.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface AddIntentionView extends BaseView {
    void oUpDataSuccess(BaseModel<Object> baseModel);
}
