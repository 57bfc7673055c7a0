/*
 * Pages through the current user's collected cases for a CollectionCaseView. getRefreshData and
 * getLoadMoreData send the same request (uid, page and page size) to CollectCaseList. They differ
 * only in which view callbacks they reach, so the view can tell a first page from a later one. The
 * caller tracks the page number; the presenter passes it through unchanged.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CollectionCaseView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class CollectionCasePresenter extends BasePresenter<CollectionCaseView> {

    public CollectionCasePresenter(CollectionCaseView baseView) {
        super(baseView);
    }

    public void getRefreshData(String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().CollectCaseList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onRefreshDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // A failure whose message is exactly 暂无更多数据 (no more data) is treated as an
                    // empty result rather than an error. It is signalled through
                    // onRefreshDataError without showing the text, and any other message goes to
                    // showError.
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
        addDisposable(ApiServer.Builder.getService().CollectCaseList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onLoadMoreDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // Load-more makes the same no-more-data check, but it ends through
                    // onLoadMoreDataError.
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
