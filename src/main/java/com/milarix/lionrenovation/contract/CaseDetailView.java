/*
 * Callbacks for a case detail screen. One delivers the CaseDetailResponse; the other two report
 * collect and like results as Strings.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.CaseDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface CaseDetailView extends BaseView {
    void onGetCaseDetailSuccess(BaseModel<CaseDetailResponse> baseModel);

    void onDoCollectSuccess(BaseModel<String> baseModel);

    void onDoLikeSuccess(BaseModel<String> baseModel);
}
