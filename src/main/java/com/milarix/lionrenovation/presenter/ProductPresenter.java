/*
 * Loads product data for a product screen through two independent requests: a goods brand list
 * scoped to the current user and a brand lookup by id. Each request goes through addDisposable
 * with a BaseObserver bound to the view. Success goes to its own view callback, and failure goes
 * to showError when the view is present.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.ProductView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class ProductPresenter extends BasePresenter<ProductView> {

    public ProductPresenter(ProductView baseView) {
        super(baseView);
    }

    /**
     * Sends the current user's id from the "uid" preference together with the caller's goService
     * value. The result arrives in onGetGoodsBrandDataSuccess.
     */
    public void getGoodsBrandData(String goService) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("goService", goService);

        addDisposable(ApiServer.Builder.getService().GoodsBrandList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetGoodsBrandDataSuccess(data);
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
     * Fetches brands for the given id alone. Unlike getGoodsBrandData, it sends no user_id, so the
     * result does not depend on who is logged in.
     */
    public void getBrandData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        addDisposable(ApiServer.Builder.getService().GetBrandList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetBrandSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
