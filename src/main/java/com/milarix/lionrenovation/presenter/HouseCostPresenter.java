/*
 * Loads the reference cost data for one home: getHouseCostData sends home_id to ReferenceCost and
 * passes the result to onGetHouseCostDataSuccess, or passes the error message to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HouseCostView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HouseCostPresenter extends BasePresenter<HouseCostView> {
    public HouseCostPresenter(HouseCostView baseView) {
        super(baseView);
    }
    public void getHouseCostData(String home_id) {
        Map<String, String> map = new HashMap<>();
        // home_id is the only parameter, whereas HouseCostDetailPresenter also sends stage_id and
        // calls a different endpoint.
        map.put("home_id", home_id);
        addDisposable(ApiServer.Builder.getService().ReferenceCost(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetHouseCostDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


}
