/*
 * Requests drawing data for one home and routes each reply to DrawingListView, split into a
 * refresh path and a load-more path. Every method builds a one-entry map keyed home_id, hands the
 * service call and a BaseObserver to the inherited addDisposable, and answers through view
 * callbacks. A failure whose message is exactly 暂无更多数据 (no more data) counts as an empty result
 * and goes to the matching data-error callback. Any other message goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.DrawingListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class DrawingListPresenter extends BasePresenter<DrawingListView> {
    public DrawingListPresenter(DrawingListView baseView) {
        super(baseView);
    }

    /**
     * Refresh path for the design list. Both success and the empty-result message go to the
     * refresh callbacks.
     */
    public void getRefreshData(String home_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("home_id", home_id);
        addDisposable(ApiServer.Builder.getService().DesignList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                // The message is compared with equals, so only an exact match is treated as an
                // empty result; every other text is shown as an error.
                if (code.equals("暂无更多数据")) {
                    baseView.onRefreshDataError();
                } else {
                    baseView.showError(code);
                }
            }
        });
    }

    /**
     * Uses the same refresh callbacks as getRefreshData but calls OverStageImg, so the view cannot
     * tell from the callback which of the two requests answered.
     */
    public void getRefreshData2(String home_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("home_id", home_id);
        addDisposable(ApiServer.Builder.getService().OverStageImg(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (code.equals("暂无更多数据")) {
                    baseView.onRefreshDataError();
                } else {
                    baseView.showError(code);
                }
            }
        });
    }


    /**
     * Sends the same home_id-only request as getRefreshData, with no page value. The only
     * difference is that replies go to the load-more callbacks.
     */
    public void getLoadMoreData(String home_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("home_id", home_id);
        addDisposable(ApiServer.Builder.getService().DesignList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onLoadMoreDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (code.equals("暂无更多数据")) {
                    baseView.onLoadMoreDataError();
                } else {
                    baseView.showError(code);
                }
            }
        });
    }

}
