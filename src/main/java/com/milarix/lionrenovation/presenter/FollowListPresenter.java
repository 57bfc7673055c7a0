/*
 * Pages through a given user's follow list via FollowInfo and lets the stored user follow or
 * unfollow entries, reporting to FollowListView. Both list methods send user_id, page and pagesize
 * and differ only in their callbacks. The exact 暂无更多数据 message is routed to the data-error
 * callback. Follow changes go to MyFollowUser with type 1, while the same call from the fans list
 * uses type 2.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FollowListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FollowListPresenter extends BasePresenter<FollowListView> {
    public FollowListPresenter(FollowListView baseView) {
        super(baseView);
    }

    /**
     * user_id here is the list owner supplied by the caller. It can differ from the stored uid
     * that doGz uses as the acting user.
     */
    public void getRefreshData(String page, String pageSize, String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().FollowInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

    /**
     * The caller advances page itself. For example, after a refresh with page "1" the next call
     * passes "2".
     */
    public void getLoadMoreData(String page, String pageSize, String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().FollowInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onLoadMoreDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

    /**
     * follow is passed through unchanged. follower_id is handed back on success so the view can
     * update that row.
     */
    public void doGz(String follower_id, String follow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("follower_id", follower_id);
        map.put("follow", follow);
        map.put("type", "1");
        addDisposable(ApiServer.Builder.getService().MyFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onDoGzSuccess(t, follower_id);
            }

            // There is no empty-result case here: every message goes to showError.
            @Override
            public void onError(String code) {
                if (baseView != null) {
                    baseView.showError(code);
                }
            }
        });
    }

}
