/*
 * Callbacks for an image upload (UpImageResponse), a video upload (UpVideoResponse) and a save
 * with an untyped result, each wrapped in BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.lionrenovation.bean.UpVideoResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface VideoSaveView extends BaseView {
    void onUpImageSuccess(BaseModel<UpImageResponse> result);

    void onUpVideoSuccess(BaseModel<UpVideoResponse> result);

    void onSaveVideoSuccess(BaseModel<Object> result);
}
