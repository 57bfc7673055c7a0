/*
 * A single callback delivers a MessageDetailResponse in BaseModel to the implementing BaseView;
 * failures have no dedicated callback here.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MessageDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MyMsgDetailView extends BaseView {

    void onGetDetailDataSuccess(BaseModel<MessageDetailResponse> result);
}
