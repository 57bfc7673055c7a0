/*
 * A single callback passes a RenovationCalendarResponse, wrapped in BaseModel, to the implementing
 * BaseView; no error callback is declared.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface RenovationCalendarView extends BaseView {

    void onGetRenovationCalendarSuccess(BaseModel<RenovationCalendarResponse> result);
}
