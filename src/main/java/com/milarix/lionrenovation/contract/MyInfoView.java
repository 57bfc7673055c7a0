/*
 * Callbacks for fetched MyInfoResponse data, an image upload yielding UpImageResponse that also
 * carries a code string, and an info update with an untyped result.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MyInfoResponse;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface MyInfoView extends BaseView {

    void onGetInfoDataSuccess(BaseModel<MyInfoResponse> result);

    void onUpImageSuccess(BaseModel<UpImageResponse> result, String code);

    void onUpInfoSuccess(BaseModel<Object> result);
}
