/*
 * Callbacks that deliver a UserHomePageResponse and the String result of onDoGzSuccess, which also
 * carries a second String, res.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.UserHomePageResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface PersonalHomePageView extends BaseView {

    void onGetHomePageSuccess(BaseModel<UserHomePageResponse> result);

    void onDoGzSuccess(BaseModel<String> result, String res);
}
