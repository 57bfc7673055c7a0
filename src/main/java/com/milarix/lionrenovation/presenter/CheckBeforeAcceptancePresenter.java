/*
 * Backs an acceptance-check screen with three server calls keyed by the same record id.
 * getDataInfo loads the check data, doAgainReport sends the id to AgainReport, and doFinished
 * submits a score and main content to Finished. Each call sends its map to its own ApiServer
 * endpoint and reports success through a matching view callback, while every failure goes to
 * showError. Nothing in the presenter enforces an order between these calls; the view chooses when
 * to make each one.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CheckBeforeAcceptanceView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CheckBeforeAcceptancePresenter extends BasePresenter<CheckBeforeAcceptanceView> {

    public CheckBeforeAcceptancePresenter(CheckBeforeAcceptanceView baseView) {
        super(baseView);
    }

    public void getDataInfo(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(ApiServer.Builder.getService().ConfirmCheckData(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void doAgainReport(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(ApiServer.Builder.getService().AgainReport(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onDoAgainReportSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void doFinished(String id,String score,String main_content){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("score", score);
        // score and main_content are sent as strings exactly as given. Any range or emptiness
        // check must happen before this method is called.
        map.put("main_content", main_content);
        addDisposable(ApiServer.Builder.getService().Finished(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onDoFinishedSuccess(value);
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
