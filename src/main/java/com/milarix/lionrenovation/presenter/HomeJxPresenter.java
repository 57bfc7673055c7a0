/*
 * Pages through LoadExampleCase for a HomeJxView, sending user_id from the "uid" preference along
 * with page and pagesize. getRefreshData and getLoadMoreData build identical maps and differ only
 * in the success and error callbacks they call. An error whose message exactly equals the fixed
 * no-more-data text goes to the matching error callback; any other error goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HomeJxView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeJxPresenter extends BasePresenter<HomeJxView> {
    public HomeJxPresenter(HomeJxView baseView) {
        super(baseView);
    }
    public void getRefreshData(String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        // user_id is read anew on each call, so a page loaded after the stored uid changes is
        // requested for the new value; "" is the fallback given to PreferenceHelper.
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().LoadExampleCase(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onRefreshDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    if (msg.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(msg);
                    }

                }
            }
        });
    }

    public void getLoadMoreData(String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().LoadExampleCase(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onLoadMoreDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    // msg.equals needs a non-null message; a null one would throw inside this
                    // callback.
                    if (msg.equals("暂无更多数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(msg);
                    }

                }
            }
        });
    }
}
