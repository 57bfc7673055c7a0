/*
 * Pages through the stored user's footprint list via FootprintList, filtered by a type the caller
 * gives, and reports to FootPrintView. Refresh and load-more build the same four-field request and
 * differ only in which callbacks receive the result. The exact 暂无更多数据 message becomes the
 * data-error callback of the path that asked. Other messages go to showError, but only while the
 * view is non-null.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.FootPrintView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class FootPrintPresenter extends BasePresenter<FootPrintView> {
    public FootPrintPresenter(FootPrintView baseView) {
        super(baseView);
    }

    /**
     * Unlike the follow presenters, the user is not a parameter: user_id is read from preferences
     * on every call.
     */
    public void getRefreshData(String page, String pageSize, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        addDisposable(ApiServer.Builder.getService().FootprintList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

    /**
     * Pass the same type as the refresh before it. Nothing here remembers the type, so a different
     * one pages through a different list.
     */
    public void getLoadMoreData(String page, String pageSize, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        addDisposable(ApiServer.Builder.getService().FootprintList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onLoadMoreDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

}
