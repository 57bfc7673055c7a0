/*
 * Loads a home's header data and its paged, sorted list filtered by stage, and delivers the
 * results to UserHomeView. None of these requests read the signed-in uid, so the home_id argument
 * alone selects whose data is returned. getUserHomeData uses the UserHome call. Refresh and
 * load-more both use UserHomeScreenStage with identical parameters and differ only in the view
 * callback chosen.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.UserHomeView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class UserHomePresenter extends BasePresenter<UserHomeView> {
    public UserHomePresenter(UserHomeView baseView) {
        super(baseView);
    }

    /**
     * Sends only home_id, and a successful reply goes to onGetDataSuccess.
     */
    public void getUserHomeData(String home_id){
        HashMap<String, String> params = new HashMap<>();
        params.put("home_id", home_id);
        addDisposable(ApiServer.Builder.getService().UserHome(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * The caller supplies stage_id, sort and the page as strings and must pass the same filters
     * when loading later pages.
     */
    public void getRefreshData(String home_id, String stage_id, String page, String pageSize,String sort) {
        HashMap<String, String> params = new HashMap<>();
        params.put("home_id", home_id);
        params.put("stage_id", stage_id);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("sort", sort);
        addDisposable(ApiServer.Builder.getService().UserHomeScreenStage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onRefreshDataSuccess(baseModel);
            }

            // Refresh has no special case for the end-of-list message, so that text reaches
            // showError like any other failure; only load-more separates it out.
            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    public void getLoadMoreData(String home_id, String stage_id, String page, String pageSize,String sort) {
        HashMap<String, String> params = new HashMap<>();
        params.put("home_id", home_id);
        params.put("stage_id", stage_id);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("sort", sort);
        addDisposable(ApiServer.Builder.getService().UserHomeScreenStage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoadMoreDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // The exact-text match sends the end-of-list message to onLoadMoreDataError,
                    // keeping the end of paging off the showError path.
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
