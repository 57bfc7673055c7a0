/*
 * Callbacks for three requests: a PostClassResponse list, an image upload returning
 * UpImageResponse, and a save with an untyped result. Unlike in MyInfoView, this upload callback
 * carries no extra code.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.PostClassResponse;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface PostSaveView extends BaseView {

    void onGetPostClassSuccess(BaseModel<List<PostClassResponse>> result);

    void onUpImageSuccess(BaseModel<UpImageResponse> result);

    void onSavePostSuccess(BaseModel<Object> result);
}
