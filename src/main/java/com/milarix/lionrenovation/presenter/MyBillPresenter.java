/*
 * Fetches the bill summary for the stored user id and passes the reply to the view's
 * onGetDataSuccess, or the error text to showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyBillView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

/**
 * 账单
 */
public class MyBillPresenter extends BasePresenter<MyBillView> {
    public MyBillPresenter(MyBillView baseView) {
        super(baseView);
    }

    /**
     * 获取账单信息
     */
    public void getBillData() {
        HashMap<String, String> map = new HashMap<>();
        // The user id is the only parameter and is read from preferences on each call, with an
        // empty-string default.
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        addDisposable(ApiServer.Builder.getService().BillInfo(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetDataSuccess(model);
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
