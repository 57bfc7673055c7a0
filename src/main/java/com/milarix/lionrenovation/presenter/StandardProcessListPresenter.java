/*
 * Pages through standard process items for one stage. The refresh and load-more requests send the
 * same parameters to LoadCraft and report to different view callbacks. One exact server error text
 * becomes a list-specific error callback, and anything else goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.StandardProcessListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class StandardProcessListPresenter extends BasePresenter<StandardProcessListView> {

    public StandardProcessListPresenter(StandardProcessListView baseView) {
        super(baseView);
    }

    /**
     * Loads a page meant to replace the list for the given stage. For example, page "1", pageSize
     * "20" and stageId "3" are sent unchanged as strings.
     */
    public void getRefreshData(String page, String pageSize, String stageId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("page", page);
        // The camel-case parameter is sent under the lowercase key "pagesize", matching the key
        // the other list presenters use.
        map.put("pagesize", pageSize);
        map.put("stage_id", stageId);

        addDisposable(ApiServer.Builder.getService().LoadCraft(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onRefreshDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    // An exact match means the stage has no items and goes to onRefreshDataError.
                    // Other failures reach showError.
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
     * Uses the same request as getRefreshData but reports to the load-more callbacks, so a final
     * page with no rows becomes onLoadMoreDataError.
     */
    public void getLoadMoreData(String page, String pageSize, String stageId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("stage_id", stageId);

        addDisposable(ApiServer.Builder.getService().LoadCraft(map), new BaseObserver(baseView) {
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
