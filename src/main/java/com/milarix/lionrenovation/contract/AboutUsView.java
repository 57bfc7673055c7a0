/*
 * View callback that receives the about-us content as a String BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface AboutUsView extends BaseView {
    void onGetAboutUsDataSuccess(BaseModel<String> baseModel);
}
