/*
 * Drives an order list screen. Each public method builds a fresh string map of request parameters
 * and passes the matching ApiServer service call, with an anonymous BaseObserver, to
 * addDisposable. The outcome goes back to the MyOrderView given to the constructor. Refresh and
 * load-more send the same OrderList request and differ only in the view callbacks they reach, so
 * the caller picks one by whether the new page replaces or extends the list. The per-order actions
 * pass the order id back with the response so the view can update that one row.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyOrderView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    public MyOrderPresenter(MyOrderView baseView) {
        super(baseView);
    }

    /**
     * 下拉刷新数据并分页
     */
    public void getRefreshData(String page, String pagesize, String type) {

        // The viewer's id is read from the stored "uid" preference, defaulting to an empty string.
        // page, pagesize and type go through as the caller gave them, so page numbering is kept by
        // the caller, not here.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("type", type);

        addDisposable(ApiServer.Builder.getService().OrderList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onRefreshDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                // Errors are dropped once the view is gone. Only a message exactly equal to one
                // fixed string counts as the end of the data and goes to onRefreshDataError. Any
                // other text, such as "timeout", is shown through showError unchanged.
                if(baseView!=null){
                    if (msg.equals("\u6682\u65e0\u66f4\u591a\u6570\u636e")){
                        baseView.onRefreshDataError();
                    }else{
                        baseView.showError(msg);
                    }
                }
            }
        });

    }

    /**
     * 上拉加载更多数据并分页
     */
    public void getLoadMoreData(String page, String pagesize, String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("type", type);

        // This is the same OrderList request as in getRefreshData; only the success and
        // end-of-data callbacks differ.
        addDisposable(ApiServer.Builder.getService().OrderList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onLoadMoreDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    // This uses the same exact-match rule as the refresh path, but routes to
                    // onLoadMoreDataError, so the view can stop paging instead of clearing the
                    // list.
                    if (msg.equals("\u6682\u65e0\u66f4\u591a\u6570\u636e")){
                        baseView.onLoadMoreDataError();
                    }else{
                        baseView.showError(msg);
                    }
                }
            }
        });

    }

    /**
     * 取消订单
     */
    public void cancelOrder(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // The observer captures id and hands it to onCancelOrderSuccess with the model, telling
        // the list which order was cancelled.
        addDisposable(ApiServer.Builder.getService().CancelOrder(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onCancelOrderSuccess(model,id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 确认收货
     */
    public void receiveOrder(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // ConfirmGetGoods is sent with only the order id; on success the id comes back with the
        // model, as in cancelOrder.
        addDisposable(ApiServer.Builder.getService().ConfirmGetGoods(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onReceiveOrderSuccess(model,id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 提醒发货
     */
    public void remindSend(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // RemindSend also sends just the id and echoes it to onRemindSendOrderSuccess.
        addDisposable(ApiServer.Builder.getService().RemindSend(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onRemindSendOrderSuccess(model,id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 支付
     */
    public void pay(String id,String payType) {
        // pay_type is sent as given next to the order id; neither value is checked here.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("pay_type",payType);
        addDisposable(ApiServer.Builder.getService().AppOrderListPay(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((MyOrderView)baseView).onPaySuccess(model,id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
