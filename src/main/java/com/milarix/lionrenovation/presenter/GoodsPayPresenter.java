/*
 * Drives order confirmation and order submission for a GoodsPayView in two flows: one from cart
 * entries identified by car_ids, and one from a single goods item with a sku and count. In each
 * flow a confirm call (GoodsCarOrderConfirm or GoodsOrderConfirm) loads data to show, and a submit
 * call (AppAddGoodsCarOrder or AppAddGoodsOrder) adds an order with address, remark and pay type.
 * Every request carries user_id read from the "uid" preference at call time, and every failure
 * goes to showError with the server message.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.GoodsPayView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class GoodsPayPresenter extends BasePresenter<GoodsPayView> {
    public GoodsPayPresenter(GoodsPayView baseView) {
        super(baseView);
    }
    /**
     * Confirm step for the cart flow. car_ids is passed through as one string, so the caller must
     * join several ids itself.
     */
    public void getFromCartData(String car_ids) {
        Map<String, String> map = new HashMap<>();
        // The uid is read on each call rather than stored, so a change to the stored uid affects
        // the next request; "" is the fallback handed to PreferenceHelper.
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("car_ids", car_ids);
        addDisposable(ApiServer.Builder.getService().GoodsCarOrderConfirm(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetPayFormCartDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getFromGoodsData(String goods_id, String sku_id, String count) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("goods_id", goods_id);
        map.put("sku_id", sku_id);
        map.put("count", count);
        addDisposable(ApiServer.Builder.getService().GoodsOrderConfirm(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetPayFormGoodsDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Submit step for the cart flow. remark is put even when null or empty, unlike the optional
     * filters in the goods list request.
     */
    public void payFormCart(String car_ids, String address_id, String remark, String pay_type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("car_ids", car_ids);
        map.put("address_id", address_id);
        map.put("remark", remark);
        map.put("pay_type", pay_type);
        addDisposable(ApiServer.Builder.getService().AppAddGoodsCarOrder(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onPayFormCartSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Submit step for the single-goods flow. The map holds seven entries: the same goods_id,
     * sku_id and count as getFromGoodsData, plus address_id, remark and pay_type, so the caller
     * should pass the values it confirmed.
     */
    public void payFormGoods(String goods_id, String count, String sku_id, String address_id, String remark, String pay_type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("goods_id", goods_id);
        map.put("count", count);
        map.put("sku_id", sku_id);
        map.put("address_id", address_id);
        map.put("remark", remark);
        map.put("pay_type", pay_type);
        addDisposable(ApiServer.Builder.getService().AppAddGoodsOrder(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onPayFormGoodsSuccess(result);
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
