/*
 * Callbacks that deliver a list of OrderCommentBackResponse items and the untyped result of
 * submitting a comment, each wrapped in BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.OrderCommentBackResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface OrderCommentView extends BaseView {

    void onGetInfoSuccess(BaseModel<List<OrderCommentBackResponse>> result);

    void onUpCommentSuccess(BaseModel<Object> result);
}
