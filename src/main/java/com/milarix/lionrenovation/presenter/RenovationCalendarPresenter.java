/*
 * Fetches a renovation calendar for one home id and passes the result to the view, or passes the
 * error text to showError. The request is handed to addDisposable with a BaseObserver bound to the
 * view.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.RenovationCalendarView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class RenovationCalendarPresenter extends BasePresenter<RenovationCalendarView> {

    public RenovationCalendarPresenter(RenovationCalendarView baseView) {
        super(baseView);
    }

    /**
     * home_id is the only parameter sent, and the request carries no user_id.
     */
    public void getRenovationCalendar(String home_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("home_id", home_id);

        addDisposable(ApiServer.Builder.getService().ReferenceCalendar(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetRenovationCalendarSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
