/*
 * Requests payment information for a bill. getPayInfo sends the bill id and the chosen pay type to
 * AppPayBill. It then hands the returned BaseModel to the BillPayView's onGetPayInfoSuccess, or
 * passes the failure message to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.BillPayView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class BillPayPresenter extends BasePresenter<BillPayView> {
    public BillPayPresenter(BillPayView baseView) {
        super(baseView);
    }

    public void getPayInfo(String id, String pay_type){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The pay type is passed through as given. The presenter does not check it, so the caller
        // decides which values are sent.
        map.put("pay_type", pay_type);
        addDisposable(ApiServer.Builder.getService().AppPayBill(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetPayInfoSuccess(value);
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
