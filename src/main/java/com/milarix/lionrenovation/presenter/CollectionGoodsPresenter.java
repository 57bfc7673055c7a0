/*
 * Pages through the current user's collected goods for a CollectionGoodsView, using
 * CollectGoodsList. Both methods send uid, page and pagesize, and both read uid from
 * PreferenceHelper on each call. They differ only in which view callbacks they reach, so the view
 * knows whether a result belongs to a refresh or to a load-more. Paging state lives in the caller:
 * the presenter keeps none and forwards page as given.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CollectionGoodsView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class CollectionGoodsPresenter extends BasePresenter<CollectionGoodsView> {

    public CollectionGoodsPresenter(CollectionGoodsView baseView) {
        super(baseView);
    }

    public void getRefreshData(String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().CollectGoodsList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onRefreshDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // An exact match on 暂无更多数据 (no more data) is routed to onRefreshDataError
                    // instead of showError, so an empty collection is not shown as a failure. The
                    // comparison is on the whole string, so any other wording falls through to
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
        addDisposable(ApiServer.Builder.getService().CollectGoodsList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onLoadMoreDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    // On load-more, the same exact message goes to onLoadMoreDataError instead.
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
