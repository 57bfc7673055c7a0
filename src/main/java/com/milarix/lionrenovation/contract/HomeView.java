/*
 * Home screen callbacks. The weather arrives as a raw String not wrapped in a BaseModel, while the
 * main data arrives as a HomeResponse BaseModel.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface HomeView extends BaseView {
    void onGetWeatherSuccess(String data);

    void onGetDataSuccess(BaseModel<HomeResponse> baseModel);
}
