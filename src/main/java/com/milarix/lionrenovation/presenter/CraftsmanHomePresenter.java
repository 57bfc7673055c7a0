/*
 * Feeds a craftsman's home page. getCraftsmanHomeData loads the home data from ArtisanHome, while
 * getRefreshData and getLoadMoreData page through that user's micro-blog posts from
 * LoadMicroBlogList. Unlike the other presenters here, the user id comes in as an argument rather
 * than from stored preferences, so the presenter works for whichever user the caller names. The
 * two list methods send identical maps and differ only in their callbacks. Both turn the exact
 * no-more-data message into an error callback instead of showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CraftsmanHomeView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CraftsmanHomePresenter extends BasePresenter<CraftsmanHomeView> {

    public CraftsmanHomePresenter(CraftsmanHomeView baseView) {
        super(baseView);
    }

    public void getCraftsmanHomeData(String user_id){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        addDisposable(ApiServer.Builder.getService().ArtisanHome(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void getRefreshData(String user_id,String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The home data and the post list are separate requests. Nothing here makes one wait for
        // the other's result.
        addDisposable(ApiServer.Builder.getService().LoadMicroBlogList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onRefreshDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // An empty first page shows up as onRefreshDataError rather than as an error
                    // message. For example, refreshing a craftsman with no posts gives
                    // onRefreshDataError if the server answers with 暂无更多数据.
                    if (state.equals("暂无更多数据")){
                        baseView.onRefreshDataError();
                    }else {
                        baseView.showError(state);
                    }
                }
            }
        });
    }

    public void getLoadMoreData(String user_id,String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().LoadMicroBlogList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onLoadMoreDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // Here the same message ends paging through onLoadMoreDataError.
                    if (state.equals("暂无更多数据")){
                        baseView.onLoadMoreDataError();
                    }else {
                        baseView.showError(state);
                    }
                }
            }
        });
    }
}
