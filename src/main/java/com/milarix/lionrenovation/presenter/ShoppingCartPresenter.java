/*
 * Manages the current user's shopping cart. It loads pages of cart items for refresh or load-more,
 * removes items by id, and pushes changed item counts to the server. The list requests share one
 * ApiServer call and differ only in which view callback receives the result. Removal passes the
 * removed ids back to the view, and the count update reports nothing at all.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.ShoppingCartView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {

    public ShoppingCartPresenter(ShoppingCartView baseView) {
        super(baseView);
    }

    /**
     * Loads a page meant to replace the cart list. user_id comes from the "uid" preference, and
     * page and pagesize are passed through as strings.
     */
    public void getRefreshData(String page, String pagesize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);

        addDisposable(ApiServer.Builder.getService().GoodsCarList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onRefreshDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    // Unlike the other list presenters, this check matches a different exact text.
                    // A mismatch in wording sends an empty cart to showError instead of
                    // onRefreshDataError.
                    if (errorMsg.equals("暂无数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Uses the same GoodsCarList request as getRefreshData. Only the callbacks differ, so the
     * caller supplies the next page number.
     */
    public void getLoadMoreData(String page, String pagesize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);

        addDisposable(ApiServer.Builder.getService().GoodsCarList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onLoadMoreDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    if (errorMsg.equals("暂无数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * car_ids is sent as one string in whatever format the caller built it.
     */
    public void RemoveShoppingCart(String car_ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("car_ids", car_ids);

        addDisposable(ApiServer.Builder.getService().RemoveGoodsCar(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The original car_ids string is handed back with the response, so the view knows
                // which rows to drop without tracking pending removals itself.
                baseView.onRemoveShoppingCartSuccess(data, car_ids);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * car_list is sent as one preformatted string. Because both callbacks are empty, the view gets
     * no confirmation, and it must not wait for one before updating its own counts.
     */
    public void SetCarGoodsCount(String car_list) {
        HashMap<String, String> map = new HashMap<>();
        map.put("car_list", car_list);

        // Fire-and-forget: results and errors are ignored
        addDisposable(ApiServer.Builder.getService().DoCarGoodsCount(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
