/*
 * Fetches the about-us content for an AboutUsView. getAboutUs sends a request with no parameters
 * through the ApiServer service and routes the result back to the view: the BaseModel goes to
 * onGetAboutUsDataSuccess on success, and the error text goes to showError on failure.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.AboutUsView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {

    public AboutUsPresenter(AboutUsView baseView) {
        super(baseView);
    }

    public void getAboutUs(){
        // The AboutUs call still takes a parameter map, so an empty one is passed.
        Map<String, String> map = new HashMap<>();

        addDisposable(ApiServer.Builder.getService().AboutUs(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetAboutUsDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }
}
