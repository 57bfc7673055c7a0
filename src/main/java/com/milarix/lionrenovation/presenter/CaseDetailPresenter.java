/*
 * Drives a case-detail screen: it loads one example case and lets the user collect or like it,
 * each through its own ApiServer endpoint. All three methods build a parameter map with the case
 * id plus the uid read from PreferenceHelper, which ties each request to the stored user. Each
 * method reports success through its own view callback, and all of them send failures to the
 * shared showError. The calls are independent, and the presenter keeps no state of its own between
 * them.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.CaseDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class CaseDetailPresenter extends BasePresenter<CaseDetailView> {

    public CaseDetailPresenter(CaseDetailView baseView) {
        super(baseView);
    }

    public void getCaseDetail(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The user id is read on every call rather than cached, so a change to the stored uid is
        // picked up on the next request.
        map.put("user_id", PreferenceHelper.getString("uid",""));
        addDisposable(ApiServer.Builder.getService().ExampleCaseDetail(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetCaseDetailSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void doCollection(String id,String collect){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", PreferenceHelper.getString("uid",""));
        // collect is sent exactly as given. The presenter does not decide whether it adds or
        // removes the collection; the caller's value does.
        map.put("collect", collect);
        addDisposable(ApiServer.Builder.getService().DoCaseCollect(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onDoCollectSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void doLike(String id,String like){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", PreferenceHelper.getString("uid",""));
        // like is likewise passed through untouched. Success arrives at onDoLikeSuccess, which is
        // separate from the collect callback.
        map.put("like", like);
        addDisposable(ApiServer.Builder.getService().DoCaseLike(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onDoLikeSuccess(value);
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
