/*
 * Loads a paged follow list for a given user and lets the current user follow or unfollow someone
 * in it, reporting back through FansListView. The two list methods send the same four fields to
 * FollowList and differ only in which view callbacks they use. Nothing here counts pages, so the
 * caller tracks the page number and picks the method. The exact 暂无更多数据 message becomes the list's
 * data-error callback, not an error display. Follow changes go to MyFollowUser with type fixed at
 * 2 and the stored uid as the acting user.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FansListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FansListPresenter extends BasePresenter<FansListView> {
    public FansListPresenter(FansListView baseView) {
        super(baseView);
    }

    /**
     * Page and pageSize pass through unchanged under the keys page and pagesize. For example, page
     * "1" with pageSize "10" sends page=1 and pagesize=10.
     */
    public void getRefreshData(String page, String pageSize, String user_id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        addDisposable(ApiServer.Builder.getService().FollowList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                // The view is checked before any callback here, so a null view makes the error
                // drop silently.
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
     * Load-more twin of getRefreshData. The caller passes the next page number itself.
     */
    public void getLoadMoreData(String page, String pageSize, String user_id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        addDisposable(ApiServer.Builder.getService().FollowList(map), new BaseObserver(baseView) {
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
     * user_id is read from preferences rather than passed in, so the acting user is always the
     * stored uid. follower_id is handed back to onDoGzSuccess so the view knows which row changed.
     */
    public void doGz(String follower_id, String follow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("follower_id", follower_id);
        map.put("follow", follow);
        // The type value is the only difference from the MyFollowUser request in
        // FollowListPresenter, which sends 1.
        map.put("type", "2");
        addDisposable(ApiServer.Builder.getService().MyFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onDoGzSuccess(t, follower_id);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    baseView.showError(code);
                }
            }
        });
    }

}
