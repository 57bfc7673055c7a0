/*
 * Loads the cost detail for one stage of a home: getHouseCostData sends home_id and stage_id to
 * ReferenceCostDetail and passes the result to onGetHouseCostListSuccess, or passes the error
 * message to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HouseCostDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HouseCostDetailPresenter extends BasePresenter<HouseCostDetailView> {
    public HouseCostDetailPresenter(HouseCostDetailView baseView) {
        super(baseView);
    }
    public void getHouseCostData(String home_id, String stage_id) {
        Map<String, String> map = new HashMap<>();
        map.put("home_id", home_id);
        // Both ids are put unchecked, so null or empty values go into the map as given.
        map.put("stage_id", stage_id);
        addDisposable(ApiServer.Builder.getService().ReferenceCostDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetHouseCostListSuccess(result);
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
