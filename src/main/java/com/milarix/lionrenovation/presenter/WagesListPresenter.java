/*
 * Loads the wages list in pages, filtered by stage_id and title, and passes the results to
 * WagesListView. No user id is sent, so results do not depend on who is signed in. Refresh and
 * load-more send identical WagesList requests. In each, the end-of-list message gets its own
 * callback and every other error goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.WagesListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class WagesListPresenter extends BasePresenter<WagesListView> {

    public WagesListPresenter(WagesListView baseView) {
        super(baseView);
    }

    /**
     * All four values go into the map as given, including empty filters, and the caller chooses
     * the page.
     */
    public void getRefreshData(String page, String pageSize,String stage_id,String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("stage_id", stage_id);
        params.put("title", title);
        addDisposable(ApiServer.Builder.getService().WagesList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onRefreshDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // An exact match on the end-of-list text lets the view show an empty list
                    // through onRefreshDataError rather than an error message.
                    if(msg.equals("暂无更多数据")){
                        baseView.onRefreshDataError();
                    }else {
                        baseView.showError(msg);
                    }
                }
            }
        });
    }


    public void getLoadMoreData(String page, String pageSize,String stage_id,String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("stage_id", stage_id);
        params.put("title", title);
        addDisposable(ApiServer.Builder.getService().WagesList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoadMoreDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Matching the exact message keeps the end of the list off the showError path
                    // while paging.
                    if(msg.equals("暂无更多数据")){
                        baseView.onLoadMoreDataError();
                    }else {
                        baseView.showError(msg);
                    }
                }
            }
        });
    }
}
