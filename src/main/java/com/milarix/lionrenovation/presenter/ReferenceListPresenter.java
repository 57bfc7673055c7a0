/*
 * Pages through a reference list filtered by area. A refresh request and a load-more request send
 * identical parameters but report to different view callbacks, which lets the view either replace
 * or append rows. For both, one exact server error text is turned into a list-specific callback
 * rather than a general error.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.ReferenceListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class ReferenceListPresenter extends BasePresenter<ReferenceListView> {

    public ReferenceListPresenter(ReferenceListView baseView) {
        super(baseView);
    }

    /**
     * Loads a page meant to replace the list. page and pagesize are passed through as strings, so
     * the caller decides the numbering, for example page "1" with pagesize "10" for the first
     * screen.
     */
    public void getRefreshData(String page, String pagesize, String area) {
        HashMap<String, String> map = new HashMap<>();
        map.put("area", area);
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().ReferenceList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onRefreshDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    // An exact match sends a refresh with no rows to onRefreshDataError. Every
                    // other failure reaches showError.
                    if (errorMsg.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Uses the same ReferenceList call as getRefreshData. The only difference is that results and
     * the matching error go to the load-more callbacks, so the caller must pass the next page
     * number itself.
     */
    public void getLoadMoreData(String page, String pagesize, String area) {
        HashMap<String, String> map = new HashMap<>();
        map.put("area", area);
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().ReferenceList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onLoadMoreDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    if (errorMsg.equals("暂无更多数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(errorMsg);
                    }
                }
            }
        });
    }

}
