/*
 * Pages through one profile's posts and follows or unfollows its owner, reporting to
 * PersonalHomePagePostView. Each request carries two ids: "uid" is the profile owner passed in by
 * the caller, and "user_id" is the viewer read from the stored "uid" preference. Refresh and
 * load-more send identical HomePageLoadArticleList requests and differ only in the callbacks they
 * reach. On both, one fixed end-of-data message becomes the matching error callback instead of a
 * shown error.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.PersonalHomePagePostView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class PersonalHomePagePostPresenter extends BasePresenter<PersonalHomePagePostView> {
    public PersonalHomePagePostPresenter(PersonalHomePagePostView baseView) {
        super(baseView);
    }

    /**
     * 下拉刷新数据并分页
     */
    public void getRefreshData(String page, String pagesize,String uid) {

        // The same preference key feeds a different map key. Viewing profile 42 while signed in as
        // 7 sends uid=42 and user_id=7.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().HomePageLoadArticleList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePagePostView)baseView).onRefreshDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                // Only an exact match with the fixed string ends refreshing quietly through
                // onRefreshDataError; any other text goes to showError.
                if(baseView!=null){
                    if (msg.equals("\u6682\u65e0\u66f4\u591a\u6570\u636e")){
                        baseView.onRefreshDataError();
                    }else{
                        baseView.showError(msg);
                    }
                }
            }
        });

    }

    /**
     * 上拉加载更多数据并分页
     */
    public void getLoadMoreData(String page, String pagesize,String uid) {

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);

        // This request is built the same way as in getRefreshData. The caller advances page
        // itself, since nothing here tracks the last page loaded.
        addDisposable(ApiServer.Builder.getService().HomePageLoadArticleList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePagePostView)baseView).onLoadMoreDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    // An exact match here calls onLoadMoreDataError, which lets the view stop
                    // further paging.
                    if (msg.equals("\u6682\u65e0\u66f4\u591a\u6570\u636e")){
                        baseView.onLoadMoreDataError();
                    }else{
                        baseView.showError(msg);
                    }
                }
            }
        });

    }

    /**
     * 关注/取关
     */
    public void doGz(String follower_id,String follow) {
        // follow is sent as given and not read here, so the caller decides by its value whether
        // this follows or unfollows. follower_id is echoed to onDoGzSuccess so the view knows
        // whose state changed.
        HashMap<String,String> map = new HashMap<>();
        map.put("user_id",PreferenceHelper.getString("uid",""));
        map.put("follower_id",follower_id);
        map.put("follow",follow);
        addDisposable(ApiServer.Builder.getService().DoFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePagePostView)baseView).onDoGzSuccess(model,follower_id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
