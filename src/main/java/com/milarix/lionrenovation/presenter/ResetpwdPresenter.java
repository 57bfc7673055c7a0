/*
 * Drives a password-reset screen with two independent requests: sending an SMS code and resetting
 * the password with mobile, new password and code. Both requests go through addDisposable with a
 * BaseObserver bound to the view. Success goes to its own callback, and failure goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.ResetpwdView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class ResetpwdPresenter extends BasePresenter<ResetpwdView> {

    public ResetpwdPresenter(ResetpwdView baseView) {
        super(baseView);
    }

    /**
     * Calls ForgetPassword with the mobile, the new password and the SMS code. Success is reported
     * through onResetpwdSuccess.
     */
    public void ReSetPw(String mobile, String password, String code) {
        HashMap<String,String> map =new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);

        addDisposable(ApiServer.Builder.getService().ForgetPassword(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onResetpwdSuccess(data);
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
     * Uses the same SendSms request as registration, but reports success to this screen's view.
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
