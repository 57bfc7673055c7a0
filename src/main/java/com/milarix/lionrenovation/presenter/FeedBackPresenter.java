/*
 * Fetches the feedback categories and submits one feedback entry for the stored user, with each
 * reply going to a FeedBackView callback. Both requests report every failure through showError;
 * there is no empty-result case here.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FeedBackView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView baseView) {
        super(baseView);
    }

    /**
     * Sends an empty map, so the request carries no parameters.
     */
    public void getTypeData() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(ApiServer.Builder.getService().FeedbackTypeList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onGetTypeDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    baseView.showError(code);
                }
            }
        });
    }

    /**
     * category and main_content are sent as given, without checks. user_id comes from the stored
     * uid, not from the caller.
     */
    public void upFeedBack(String category, String main_content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("category", category);
        map.put("main_content", main_content);
        addDisposable(ApiServer.Builder.getService().AddFeedback(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onUpFeedBackSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    baseView.showError(code);
                }
            }
        });
    }

}
