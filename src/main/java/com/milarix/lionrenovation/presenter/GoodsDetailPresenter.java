/*
 * Backs a goods detail screen with three separate requests: loading one item, changing its
 * collected state, and adding a chosen SKU to the shopping cart. Each reports to GoodsDetailView.
 * Every request includes the stored uid as user_id, read from preferences on each call. The calls
 * share no state and can be made in any order. All failures go to showError while the view is
 * non-null, with no empty-result case.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.GoodsDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {
    public GoodsDetailPresenter(GoodsDetailView baseView) {
        super(baseView);
    }

    /**
     * Sends the item id together with the stored uid. The whole reply is passed to
     * onGetGoodsDetailSuccess without inspection.
     */
    public void getGoodsDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        addDisposable(ApiServer.Builder.getService().GoodsDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onGetGoodsDetailSuccess(t);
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
     * collect is sent unchanged, so the caller decides its value. The success callback gets only
     * the reply, not the id.
     */
    public void doCollection(String id, String collect) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("collect", collect);
        addDisposable(ApiServer.Builder.getService().DoGoodsCollect(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onDoCollectSuccess(t);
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
     * goods_id, sku_id and count are passed through as strings without checks, and only the reply
     * comes back to the view.
     */
    public void addShopingCar(String goods_id, String sku_id, String count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("sku_id", sku_id);
        map.put("count", count);
        addDisposable(ApiServer.Builder.getService().GoodsAddCar(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onAddShopingCarSuccess(t);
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
