/*
 * Drives a registration screen with two independent requests: sending an SMS code to a mobile
 * number and registering with that number, a password and the received code. Both requests go
 * through addDisposable with a BaseObserver bound to the view. Success goes to its own view
 * callback, and failure goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.RegisterView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * Sends mobile, password and code as given. The code must come from an earlier SendSms to the
     * same number for the server to accept it, but this presenter does not enforce that order.
     */
    public void Register(String mobile, String password, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);

        addDisposable(ApiServer.Builder.getService().Register(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onRegisterSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * Requests an SMS code for the given number. Success is reported through onSendSmsSuccess, and
     * no countdown or retry is handled here.
     */
    public void SendSms(String mobile) {
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile", mobile);

        addDisposable(ApiServer.Builder.getService().SendSms(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onSendSmsSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
