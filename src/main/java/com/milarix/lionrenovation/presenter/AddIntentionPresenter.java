/*
 * Submits a user's intention, made of a name, a mobile number and a type, to the AddIntention
 * endpoint. The result goes back to the AddIntentionView: the server's BaseModel goes to
 * oUpDataSuccess, and the failure text goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.AddIntentionView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddIntentionPresenter extends BasePresenter<AddIntentionView> {
    public AddIntentionPresenter(AddIntentionView baseView) {
        super(baseView);
    }

    public void upData(String username,String mobile,String type){
        // Each argument is put under the key the endpoint reads. A null argument is still put,
        // since HashMap accepts null values.
        Map<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("mobile",mobile);
        map.put("type",type);
        addDisposable(ApiServer.Builder.getService().AddIntention(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.oUpDataSuccess(value);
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
