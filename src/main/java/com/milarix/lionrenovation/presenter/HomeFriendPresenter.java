/*
 * Backs a HomeFriendView with a paged list from LoadFriendList and two toggle actions: follow
 * through DoFollowUser and like through DoArticleLike. All four requests carry user_id from the
 * "uid" preference. The list calls pass category_id alongside page and pagesize and split errors
 * on the fixed no-more-data message, whereas the two actions send every error to showError. Each
 * action returns the id it acted on together with the result, so the view can find the item to
 * update without keeping its own record of the pending request.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HomeFriendView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeFriendPresenter extends BasePresenter<HomeFriendView> {
    public HomeFriendPresenter(HomeFriendView baseView) {
        super(baseView);
    }

    public void getRefreshData(String page, String pagesize, String category_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        // category_id is put even when null or empty; it is not filtered out the way the optional
        // values are in the goods list request.
        map.put("category_id", category_id);
        addDisposable(ApiServer.Builder.getService().LoadFriendList(map), new BaseObserver(baseView) {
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

    public void getLoadMoreData(String page, String pagesize, String category_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("category_id", category_id);
        addDisposable(ApiServer.Builder.getService().LoadFriendList(map), new BaseObserver(baseView) {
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

    /**
     * follow is sent exactly as the caller passes it. This method does not flip it, so the view
     * decides the new state.
     */
    public void doGz(String follower_id, String follow) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("follower_id", follower_id);
        map.put("follow", follow);
        addDisposable(ApiServer.Builder.getService().DoFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                // follower_id is captured from the method argument, so each callback reports the
                // user its own request targeted, even when several follow calls overlap.
                baseView.onDoGzSuccess(result, follower_id);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void doZan(String id, String like) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("id", id);
        map.put("like", like);
        addDisposable(ApiServer.Builder.getService().DoArticleLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                // Likewise, id comes from this call's argument, which lets the view match the
                // result to the right item.
                baseView.onDoZanSuccess(result, id);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
