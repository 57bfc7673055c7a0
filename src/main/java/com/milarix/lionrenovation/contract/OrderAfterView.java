/*
 * Callbacks for fetching an AfterResponse and for submitting data back; the submit reports only an
 * untyped BaseModel<Object>.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.AfterResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface OrderAfterView extends BaseView {
    void onGetAfterDataSuccess(BaseModel<AfterResponse> result);

    void onUpAfterDataSuccess(BaseModel<Object> result);

}
