/*
 * Loads one order by id and runs single-order actions on it. Each call builds a new parameter map
 * and hands the ApiServer call, with an anonymous BaseObserver, to addDisposable. Successes go to
 * the typed OrderDetailView callbacks. Failures reach showError with the message unchanged, but
 * only while the view is set. No value is kept between calls.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.OrderDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

/**
 * Presenter for a single order's detail page. It sends the same CancelOrder, ConfirmGetGoods,
 * RemindSend and AppOrderListPay requests as MyOrderPresenter, but reports to OrderDetailView.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    public OrderDetailPresenter(OrderDetailView baseView) {
        super(baseView);
    }

    /**
     * 获取订单详情
     */
    public void getGoodsDetail(String id) {
        // OrderDetail is sent with only the order id, with no stored user id, unlike the list and
        // profile requests.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        addDisposable(ApiServer.Builder.getService().OrderDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderDetailView)baseView).onGetOrderDetailSuccess(model);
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
     * 取消订单
     */
    public void cancelOrder(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // Only the model reaches onCancelOrderSuccess here, whereas MyOrderPresenter also passes
        // the id.
        addDisposable(ApiServer.Builder.getService().CancelOrder(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderDetailView)baseView).onCancelOrderSuccess(model);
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
        // As with cancel, onReceiveOrderSuccess gets the model alone.
        addDisposable(ApiServer.Builder.getService().ConfirmGetGoods(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderDetailView)baseView).onReceiveOrderSuccess(model);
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
        // Here the id is passed back with the model, matching the list presenter's remind
        // callback.
        addDisposable(ApiServer.Builder.getService().RemindSend(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderDetailView)baseView).onRemindSendOrderSuccess(model,id);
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
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("pay_type",payType);
        // id and pay_type are sent exactly as given; the id is echoed to onPaySuccess.
        addDisposable(ApiServer.Builder.getService().AppOrderListPay(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderDetailView)baseView).onPaySuccess(model,id);
            }

            @Override
            public void onError(String msg) {
                // There is no end-of-data case here; every failure message is shown as is.
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
