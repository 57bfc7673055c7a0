/*
 * Lists construction log entries for the current user one page at a time, filtered by a date range
 * and a stage. getRefreshData and getLoadMoreData build identical maps for RenovationStageInfo and
 * differ only in the success callback, so the view can tell a first page from a later one. Unlike
 * the collection lists, neither method singles out a no-more-data message: every failure text goes
 * straight to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.ConstructionLogView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class ConstructionLogPresenter extends BasePresenter<ConstructionLogView> {

    public ConstructionLogPresenter(ConstructionLogView baseView) {
        super(baseView);
    }

    public void getRefreshData(String start_date,String end_date,String stage_id,String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        // The dates and the stage id are not parsed or checked here. They reach the server exactly
        // as the caller formats them.
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("stage_id", stage_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().RenovationStageInfo(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onRefreshDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }

    public void getLoadMoreData(String start_date,String end_date,String stage_id,String page,String pagesize){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("stage_id", stage_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        addDisposable(ApiServer.Builder.getService().RenovationStageInfo(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onLoadMoreDataSuccess(value);
            }

            @Override
            public void onError(String state) {
                // With no end-of-list callback, a failed load-more reaches the view only as
                // showError text.
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }


}
