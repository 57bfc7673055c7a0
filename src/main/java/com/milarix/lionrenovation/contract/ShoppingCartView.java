/*
 * Callbacks for a paged ShopingCarResponse list, with refresh and load-more success and error
 * pairs, plus two item actions.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.ShopingCarResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface ShoppingCartView extends BaseView {

    void onRefreshDataSuccess(BaseModel<List<ShopingCarResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<ShopingCarResponse>> result);

    void onLoadMoreDataError();

    /**
     * Removal echoes the id it was given, while the count update returns a String payload and no
     * id.
     */
    void onRemoveShoppingCartSuccess(BaseModel<Object> result, String id);

    void onSetCarGoodsCountSuccess(BaseModel<String> result);
}
