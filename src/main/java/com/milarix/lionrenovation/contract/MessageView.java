/*
 * A single callback passes one MessageResponse, wrapped in BaseModel, to the implementing
 * BaseView; no error callback is declared.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MessageResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MessageView extends BaseView {

    void onGetMessageSuccess(BaseModel<MessageResponse> result);
}
