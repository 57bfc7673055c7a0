/*
 * Pages through one profile's videos for PersonalHomePageVideoView. getRefreshData and
 * getLoadMoreData build the same map: the owner as "uid", the viewer from the stored "uid"
 * preference as "user_id", plus page and pagesize. Both send HomepageLoadVideoList. They differ
 * only in whether the result or the end-of-data signal reaches the refresh or the load-more
 * callbacks. Any other error is shown as text.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.PersonalHomePageVideoView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class PersonalHomePageVideoPresenter extends BasePresenter<PersonalHomePageVideoView> {
    public PersonalHomePageVideoPresenter(PersonalHomePageVideoView baseView) {
        super(baseView);
    }

    /**
     * 下拉刷新数据并分页
     */
    public void getRefreshData(String page, String pagesize,String uid) {

        // page and pagesize are strings passed through untouched, so the caller must send the next
        // page number on each load-more.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().HomepageLoadVideoList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePageVideoView)baseView).onRefreshDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                // Only an exact match with the fixed end-of-data string reaches
                // onRefreshDataError; every other message goes to showError.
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

        // This is the same request as in refresh, so a repeated page value returns the same items
        // again.
        addDisposable(ApiServer.Builder.getService().HomepageLoadVideoList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePageVideoView)baseView).onLoadMoreDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    // The load-more path ends paging through onLoadMoreDataError on the same
                    // exact-match rule.
                    if (msg.equals("\u6682\u65e0\u66f4\u591a\u6570\u636e")){
                        baseView.onLoadMoreDataError();
                    }else{
                        baseView.showError(msg);
                    }
                }
            }
        });

    }
}
