/*
 * Pages through LoadGoodsList for a HomeFcView, with refresh and load-more variants that build the
 * same page and pagesize map. On success the BaseModel goes to onRefreshDataSuccess or
 * onLoadMoreDataSuccess. On error the fixed no-more-data message maps to the matching error
 * callback, and any other message goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HomeFcView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HomeFcPresenter extends BasePresenter<HomeFcView> {
    public HomeFcPresenter(HomeFcView baseView) {
        super(baseView);
    }

    /**
     * Unlike the friend and case lists, no user_id is sent here; the map holds only page and
     * pagesize.
     */
    public void getRefreshData(String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().LoadGoodsList(map), new BaseObserver(baseView) {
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
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().LoadGoodsList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onLoadMoreDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    // When load-more gets the fixed message text, onLoadMoreDataError is called
                    // with no argument, while any other message reaches showError as text.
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
