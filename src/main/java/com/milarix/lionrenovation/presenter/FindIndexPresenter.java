/*
 * Loads the discovery home data for the stored user in one FindInfo request and hands the result
 * to FindIndexView. Failures of any kind go to showError, but only while the view is non-null.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FindIndexView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FindIndexPresenter extends BasePresenter<FindIndexView> {
    public FindIndexPresenter(FindIndexView baseView) {
        super(baseView);
    }

    /**
     * Takes no arguments. The only parameter sent is the uid read from preferences at call time,
     * so it reflects whoever is stored when the request is made.
     */
    public void getHomeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        addDisposable(ApiServer.Builder.getService().FindInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onGetDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    baseView.showError(code);
                }
            }
        });
    }


}
