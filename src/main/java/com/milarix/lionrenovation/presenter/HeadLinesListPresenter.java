/*
 * Pages through the headline list for a HeadLinesListView using the HeadlinesList endpoint.
 * getRefreshData and getLoadMoreData send identical page and pagesize parameters and differ only
 * in their callbacks, so the view knows which kind of load finished. Errors split in two ways: one
 * exact message goes to the refresh or load-more error callback, and any other message goes to
 * showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HeadLinesListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HeadLinesListPresenter extends BasePresenter<HeadLinesListView> {
    public HeadLinesListPresenter(HeadLinesListView baseView) {
        super(baseView);
    }
    public void getRefreshData(String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().HeadlinesList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onRefreshDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    // This is an exact, case-sensitive comparison with the fixed message text
                    // (meaning "no more data for now"). Any other wording, even with an extra
                    // space, falls through to showError. Calling equals on msg requires msg to be
                    // non-null.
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
        addDisposable(ApiServer.Builder.getService().HeadlinesList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.onLoadMoreDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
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
