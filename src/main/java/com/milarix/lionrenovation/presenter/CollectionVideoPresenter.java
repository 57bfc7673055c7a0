/*
 * Uses the same paging pattern for collected videos. getRefreshData and getLoadMoreData both call
 * CollectVideoList with the stored uid, the page and the page size. The CollectionVideoView learns
 * which kind of load finished from the callback that fires. A fresh map is built on each call, so
 * a refresh and a load-more in flight never share parameters.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CollectionVideoView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class CollectionVideoPresenter extends BasePresenter<CollectionVideoView> {
    public CollectionVideoPresenter(CollectionVideoView baseView) {
        super(baseView);
    }

    public void getRefreshData(String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().CollectVideoList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onRefreshDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // When the server's message equals 暂无更多数据, the refresh ends through
                    // onRefreshDataError and the text is not shown.
                    if (state.equals("暂无更多数据")){
                        baseView.onRefreshDataError();
                    }else {
                        baseView.showError(state);
                    }
                }
            }
        });
    }

    public void getLoadMoreData(String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().CollectVideoList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onLoadMoreDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // For load-more, that message is reported through onLoadMoreDataError, while
                    // other failures still surface through showError.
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
