/*
 * Drives a paged, filterable recommendation feed for the stored user, plus follow and like actions
 * on its items, reporting through FindRecommendView. The refresh and load-more methods build
 * identical requests to LoadRecommendList and differ only in their callbacks; the caller owns the
 * page counter. Optional filters are left out of the request when empty. Follow goes to
 * DoFollowUser and like goes to DoArticleLike, and each passes the caller's id back to the view so
 * it can update one item.
 */
package com.milarix.lionrenovation.presenter;

import android.text.TextUtils;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FindRecommendView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FindRecommendPresenter extends BasePresenter<FindRecommendView> {
    public FindRecommendPresenter(FindRecommendView baseView) {
        super(baseView);
    }

    /**
     * Example: category_id "3" with search_value "" sends user_id, page, pagesize and
     * category_id=3, with no search_value key at all.
     */
    public void getRefreshData(String page, String pageSize, String category_id, String search_value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        // TextUtils.isEmpty is true for both null and empty strings, so either one leaves the key
        // out instead of sending a blank filter.
        if (!TextUtils.isEmpty(category_id)) {
            map.put("category_id", category_id);
        }
        if (!TextUtils.isEmpty(search_value)) {
            map.put("search_value", search_value);
        }

        addDisposable(ApiServer.Builder.getService().LoadRecommendList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    // The exact 暂无更多数据 message marks an empty result, which goes to the refresh
                    // data-error callback instead of showError.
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
     * Filters are not remembered between calls. To page through the same query, the caller must
     * pass the same category_id and search_value as the refresh before it.
     */
    public void getLoadMoreData(String page, String pageSize, String category_id, String search_value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        if (!TextUtils.isEmpty(category_id)) {
            map.put("category_id", category_id);
        }
        if (!TextUtils.isEmpty(search_value)) {
            map.put("search_value", search_value);
        }
        addDisposable(ApiServer.Builder.getService().LoadRecommendList(map), new BaseObserver(baseView) {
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
     * Unlike the MyFollowUser calls in the follow and fans presenters, this uses DoFollowUser and
     * sends no type field.
     */
    public void doGz(String follower_id, String follow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("follower_id", follower_id);
        map.put("follow", follow);
        addDisposable(ApiServer.Builder.getService().DoFollowUser(map), new BaseObserver(baseView) {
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

    /**
     * like is passed through as given. id is returned with the success so the view can update that
     * article's like state.
     */
    public void doZan(String id, String like) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("id", id);
        map.put("like", like);
        addDisposable(ApiServer.Builder.getService().DoArticleLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onDoZanSuccess(t, id);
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
