/*
 * Fetches pages of the talent list and sends follow or unfollow requests for the signed-in user,
 * passing each server reply to the TalentListView given at construction. Every call builds a fresh
 * string map that starts with the user id read from preferences under "uid". It then hands the
 * service call and an anonymous BaseObserver to addDisposable from the base presenter. Refresh and
 * load-more send the same TalentList request and differ only in which view callbacks receive the
 * result, so the caller owns the page number.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.TalentListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class TalentListPresenter extends BasePresenter<TalentListView> {

    public TalentListPresenter(TalentListView baseView) {
        super(baseView);
    }

    /**
     * Page and page size are sent as strings exactly as given, so the caller converts the numbers
     * and advances the page count.
     */
    public void getRefreshData(String page, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);

        addDisposable(ApiServer.Builder.getService().TalentList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onRefreshDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Only this exact message text, meaning no more data, is routed to
                    // onRefreshDataError, which gives the view a separate empty-result callback.
                    // Any other text, including a slightly different wording, falls through to
                    // showError.
                    if (msg.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(msg);
                    }
                }
            }
        });
    }


    /**
     * Builds the same request as getRefreshData, but an end-of-list reply goes to
     * onLoadMoreDataError so the view can tell it apart from a refresh result.
     */
    public void getLoadMoreData(String page, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().TalentList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoadMoreDataSuccess(baseModel);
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
     * follower_id is final because the anonymous observer captures it and returns it with the
     * reply, telling the view whose follow state changed; the follow flag is sent unchanged.
     */
    public void doGz(final String follower_id, String follow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("follower_id", follower_id);
        params.put("follow", follow);
        addDisposable(ApiServer.Builder.getService().DoFollowUser(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDoGzSuccess(baseModel,follower_id);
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
