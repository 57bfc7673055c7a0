/*
 * Pages through the video list with a search term for the signed-in user and passes the results to
 * VideoListView. Refresh and load-more build identical VideoList requests that add the uid from
 * preferences and search_value. They differ only in which view callbacks are called. The caller
 * supplies the page number and must pass the same search string on each page to keep the pages
 * consistent.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.VideoListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class VideoListPresenter extends BasePresenter<VideoListView> {

    public VideoListPresenter(VideoListView baseView) {
        super(baseView);
    }

    public void getRefreshData(String page, String pageSize, String search) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);
        // The search text is sent as given, with no trimming or empty check here.
        params.put("search_value", search);
        addDisposable(ApiServer.Builder.getService().VideoList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onRefreshDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // The exact end-of-list message goes to onRefreshDataError, so a search with
                    // no results gets its own callback; other messages go to showError.
                    if (msg.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(msg);
                    }
                }
            }
        });
    }


    public void getLoadMoreData(String page, String pageSize, String search) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("search_value", search);
        addDisposable(ApiServer.Builder.getService().VideoList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoadMoreDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Same exact-text rule as refresh, but routed to onLoadMoreDataError to mark
                    // the end of further pages.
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
