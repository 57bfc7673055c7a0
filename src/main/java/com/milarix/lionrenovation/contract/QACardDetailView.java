/*
 * A single callback hands a QACardDetailResponse, wrapped in BaseModel, to the implementing
 * BaseView.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.QACardDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface QACardDetailView extends BaseView {

    void onGetCardDetailDataSuccess(BaseModel<QACardDetailResponse> result);
}
