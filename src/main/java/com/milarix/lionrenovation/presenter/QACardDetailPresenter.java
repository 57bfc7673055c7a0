/*
 * Fetches the details of a single Q&A card by id and passes the result to the view, or passes the
 * error text to showError. The request is handed to addDisposable with a BaseObserver bound to the
 * view.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.QACardDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class QACardDetailPresenter extends BasePresenter<QACardDetailView> {
    public QACardDetailPresenter(QACardDetailView baseView) {
        super(baseView);
    }

    /**
     * The id is sent unchanged as the only parameter. Every call issues a new request, and nothing
     * is cached between calls.
     */
    public void getCardDetailData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        addDisposable(ApiServer.Builder.getService().CardDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetCardDetailDataSuccess(data);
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
