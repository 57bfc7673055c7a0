/*
 * Callbacks for a pre-acceptance check. onGetDataSuccess delivers a ConfirmCheckDataResponse,
 * while finishing and re-reporting each report success with an Object payload.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.ConfirmCheckDataResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface CheckBeforeAcceptanceView extends BaseView {

    void onGetDataSuccess(BaseModel<ConfirmCheckDataResponse> baseModel);

    void onDoFinishedSuccess(BaseModel<Object> baseModel);

    void onDoAgainReportSuccess(BaseModel<Object> baseModel);
}
