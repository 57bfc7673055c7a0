/*
 * Drives the saved-address list with pull-to-refresh and load-more requests against the same list
 * endpoint, plus deletion of one address. Refresh and load-more send the same stored user id, page
 * and pagesize, and differ only in the view callbacks they call, so the view can tell the first
 * page from later ones. An error with the exact no-data text goes to a dedicated error callback
 * rather than being shown. Deletion carries the list position through to its success callback.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyAddressListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class MyAddressListPresenter extends BasePresenter<MyAddressListView> {
    public MyAddressListPresenter(MyAddressListView baseView) {
        super(baseView);
    }

    /**
     * 下拉刷新
     */
    public void getRefreshData(String page, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().AddressList(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onRefreshDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            // The view gets onRefreshDataError only when a view is attached and
                            // the text exactly equals this no-data message; other errors go to
                            // showError. This text differs from the one the message list checks,
                            // so the two screens rely on different server messages.
                            if (message.equals("暂无数据")){
                                baseView.onRefreshDataError();
                            }else {
                                baseView.showError(message);

                            }
                        }
                    }
                }
        );
    }

    /**
     * 上拉加载
     */
    public void getLoadMoreData(String page, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().AddressList(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onLoadMoreDataSuccess(model);

                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            // This is the same no-data test as on refresh, reported through
                            // onLoadMoreDataError.
                            if (message.equals("暂无数据")){
                                baseView.onLoadMoreDataError();
                            }else {
                                baseView.showError(message);

                            }
                        }
                    }
                }
        );
    }


    /**
     * 删除地址
     */
    public void delAddress(String id,int po) {
        HashMap<String, String> map = new HashMap<>();
        // Only the address id is sent. po never reaches the server and is handed back unchanged in
        // onDelAddressSuccess, so the view knows which row the reply belongs to.
        map.put("id", id);
        addDisposable(ApiServer.Builder.getService().DelAddress(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onDelAddressSuccess(model,po);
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
