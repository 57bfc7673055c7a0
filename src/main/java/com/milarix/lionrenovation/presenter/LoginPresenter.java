/*
 * Sends the mobile number and password as a login request and hands the server's reply to the
 * view's onLoginSuccess, or its error text to showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.LoginView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginView> {


    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }


    /**
     * 登录
     */
    public void Login(String mobile, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // The map holds only the two credentials; unlike the other requests, no stored user id is
        // added.
        addDisposable(ApiServer.Builder.getService().Login(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The whole BaseModel is passed on unchanged, so reading the login result
                        // from it is left to the view.
                        baseView.onLoginSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                }
        );
    }


}
