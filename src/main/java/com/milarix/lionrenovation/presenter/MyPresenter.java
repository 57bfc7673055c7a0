/*
 * Loads the signed-in user's center data. getMyData sends a UserCenter request keyed by the stored
 * "uid" preference, then passes the response model to MyView.onGetDataSuccess. On failure, if the
 * view is still set, the error text goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class MyPresenter extends BasePresenter<MyView> {
    public MyPresenter(MyView baseView) {
        super(baseView);
    }

    /**
     * 获取我的数据
     */
    public void getMyData() {
        HashMap<String,String> map = new HashMap<>();
        // With no saved "uid", user_id is sent as an empty string rather than left out.
        map.put("user_id", PreferenceHelper.getString("uid",""));
        addDisposable(ApiServer.Builder.getService().UserCenter(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyView)baseView).onGetDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
