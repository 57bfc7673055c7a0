/*
 * Fetches a filtered, paged goods list for a GoodsListView through the ScreenGoodsList endpoint.
 * Both public methods build the same request map and differ only in which view callbacks receive
 * the outcome, so the view tells a first page from a further page by the method it called.
 * Failures reach the view without their message text.
 */
package com.milarix.lionrenovation.presenter;

import android.text.TextUtils;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.GoodsListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class GoodsListPresenter extends BasePresenter<GoodsListView> {
    public GoodsListPresenter(GoodsListView baseView) {
        super(baseView);
    }

    /**
     * Builds the request for a reset list. page, pagesize and order_index are always put, while
     * the three filters are added only when TextUtils.isEmpty is false for them, that is, when
     * they are neither null nor "". For example, two_category_id "", brand_id "7" and name null
     * yield a map holding page, pagesize, brand_id and order_index.
     */
    public void getRefreshData(String page, String pagesize, String two_category_id, String brand_id, String name, String order_index) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        if (!TextUtils.isEmpty(two_category_id)) {
            map.put("two_category_id", two_category_id);
        }
        if (!TextUtils.isEmpty(brand_id)) {
            map.put("brand_id", brand_id);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("order_index", order_index);
        addDisposable(ApiServer.Builder.getService().ScreenGoodsList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.onRefreshDataSuccess(result);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onRefreshDataError();
                }
            }
        });
    }

    /**
     * Builds the same map as getRefreshData and only routes to different callbacks, so any change
     * to the filters has to be made in both methods.
     */
    public void getLoadMoreData(String page, String pagesize, String two_category_id, String brand_id, String name, String order_index) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        if (!TextUtils.isEmpty(two_category_id)) {
            map.put("two_category_id", two_category_id);
        }
        if (!TextUtils.isEmpty(brand_id)) {
            map.put("brand_id", brand_id);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("order_index", order_index);
        addDisposable(ApiServer.Builder.getService().ScreenGoodsList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.onLoadMoreDataSuccess(result);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onLoadMoreDataError();
                }
            }
        });
    }

}
