/*
 * Shows the detail screen for one purchase order. It reads the order id from the launching intent
 * and asks the presenter for the order. On success it fills in the receiver, address, goods list
 * and totals, and sets a state label and three action buttons that depend on the order status.
 * Taps go through onViewClicked, which checks the cached status again and then opens another
 * screen with the same id, asks for confirmation before calling the presenter, or starts payment.
 * Payment takes two steps: the chosen channel is stored in payType, the presenter fetches the
 * payment data, and onPaySuccess hands that data to WeChat or Alipay.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.OrderEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyOrderDetailResponse;
import com.milarix.lionrenovation.bean.WxPayResponse;
import com.milarix.lionrenovation.contract.OrderDetailView;
import com.milarix.lionrenovation.presenter.OrderDetailPresenter;
import com.milarix.lionrenovation.ui.adapter.MyOrderGoodsAdapter;
import com.milarix.lionrenovation.utils.AlipayUtil;
import com.milarix.lionrenovation.utils.UIUtils;
import com.milarix.lionrenovation.utils.WxPayUtil;
import com.milarix.lionrenovation.zfbpay.PayResult;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.milarix.mymvp.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {


    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_distribution_type)
    TextView tv_distribution_type;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.but_01)
    Button but_01;
    @BindView(R.id.but_02)
    Button but_02;
    @BindView(R.id.but_03)
    Button but_03;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    /**
     * Order id taken from the "id" extra. It stays "" when the activity is started without extras,
     * and that value is still passed to every presenter call and child screen.
     */
    private String id = "";
    private MyOrderGoodsAdapter myOrderGoodsAdapter;


    //取消订单
    private AlertView mAlertView;

    /**
     * Order from the last successful load. It is null until onGetOrderDetailSuccess runs, so
     * onViewClicked ignores button taps made before the data arrives.
     */
    private MyOrderDetailResponse myOrderDetailResponse;
    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }


    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }


        mToolbar.setTitle("采购详情");


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods.setLayoutManager(manager);
        myOrderGoodsAdapter = new MyOrderGoodsAdapter(mContext, R.layout.item_my_order_goods);
        rv_goods.setAdapter(myOrderGoodsAdapter);


        // A tap on a goods row opens its goods detail, using the goods_id of the row at that
        // position in the adapter's current data.
        myOrderGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", myOrderGoodsAdapter.getData().get(position).getGoods_id());
                openActivity(GoodsDetailActivity.class, bundle);
            }
        });


        // The request is sent before the skeleton covers ll_root. The skeleton is removed either
        // in onGetOrderDetailSuccess or in showError.
        mPresenter.getGoodsDetail(id);

        onShowSkeleton(ll_root, R.layout.sk_activity_my_order_detail);
    }


    /**
     * What each button does depends on the cached status and matches the labels set in
     * onGetOrderDetailSuccess. For example, with SHIPPED, but_01 opens after-sales, but_02 opens
     * logistics and but_03 confirms receipt. A status with no branch here does nothing on tap.
     */
    @OnClick({R.id.but_01, R.id.but_02, R.id.but_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_01:
                if (myOrderDetailResponse == null)
                    return;
                if (myOrderDetailResponse.getStatus().equals("WAIT_PAY")) {
                    doCancelOrder(id);
                } else if (myOrderDetailResponse.getStatus().equals("PAYED") || myOrderDetailResponse.getStatus().equals("SHIPPED")) { //申请售后
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    openActivity(MyOrderAfterSalesActivity.class, bundle);
                }
                break;
            case R.id.but_02:
                if (myOrderDetailResponse == null)
                    return;
                if (myOrderDetailResponse.getStatus().equals("PAYED")) {
                    // The reply arrives in onRemindSendOrderSuccess, which only shows a toast, so
                    // the screen stays open.
                    mPresenter.remindSend(id);
                } else if (myOrderDetailResponse.getStatus().equals("SHIPPED")) {//查看物流
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    openActivity(LogisticsActivity.class, bundle);
                }
                break;
            case R.id.but_03:
                if (myOrderDetailResponse == null)
                    return;
                if (myOrderDetailResponse.getStatus().equals("RECEIVED")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    openActivity(OrderCommentActivity.class, bundle);
                } else if (myOrderDetailResponse.getStatus().equals("SHIPPED")) {
                    doReceiveOrder(id);
                } else if (myOrderDetailResponse.getStatus().equals("WAIT_PAY"))
                    showPayType(id);
                break;
        }
    }


    @Override
    public void onGetOrderDetailSuccess(BaseModel<MyOrderDetailResponse> myOrderDetailResponse) {
        onHideSkeleton();

        // The order is cached before the view is filled, so button taps made from now on see this
        // status.
        this.myOrderDetailResponse = myOrderDetailResponse.getData();

        if (myOrderDetailResponse.getData().getStatus().equals("WAIT_PAY")) { //待支付
            tv_order_state.setText("待支付");
            but_01.setVisibility(View.VISIBLE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.VISIBLE);

            but_01.setText("取消订单");
            but_03.setText("立即支付");
        } else if (myOrderDetailResponse.getData().getStatus().equals("PAYED")) { //待发货
            tv_order_state.setText("待发货");
            but_01.setVisibility(View.VISIBLE);
            but_02.setVisibility(View.VISIBLE);
            but_03.setVisibility(View.GONE);

            but_01.setText("申请售后");
            but_02.setText("提醒发货");
        } else if (myOrderDetailResponse.getData().getStatus().equals("SHIPPED")) { //待收货
            tv_order_state.setText("待收货");
            but_01.setVisibility(View.VISIBLE);
            but_02.setVisibility(View.VISIBLE);
            but_03.setVisibility(View.VISIBLE);

            but_01.setText("申请售后");
            but_02.setText("查看物流");
            but_03.setText("确认收货");
        } else if (myOrderDetailResponse.getData().getStatus().equals("RECEIVED")) { //待评价
            tv_order_state.setText("待评价");
            but_01.setVisibility(View.VISIBLE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.VISIBLE);

            but_01.setText("申请开票");
            but_03.setText("评价");
        } else if (myOrderDetailResponse.getData().getStatus().equals("RETURN_REQUEST")) { //退货申请
            tv_order_state.setText("退货申请");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        } else if (myOrderDetailResponse.getData().getStatus().equals("EXCHANGE_REQUEST")) { //换货申请
            tv_order_state.setText("换货申请");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        } else if (myOrderDetailResponse.getData().getStatus().equals("FINISHED")) { //已完成
            tv_order_state.setText("已完成");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        } else if (myOrderDetailResponse.getData().getStatus().equals("CANCEL")) { //已取消
            tv_order_state.setText("已取消");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        } else if (myOrderDetailResponse.getData().getStatus().equals("AGREE_FINISHED")) { //同意售后
            tv_order_state.setText("同意售后");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        } else if (myOrderDetailResponse.getData().getStatus().equals("REFUSE_FINISHED")) { //拒绝售后
            tv_order_state.setText("拒绝售后");
            but_01.setVisibility(View.GONE);
            but_02.setVisibility(View.GONE);
            but_03.setVisibility(View.GONE);
        }

        tv_name.setText(myOrderDetailResponse.getData().getGet_username());
        tv_tel.setText(myOrderDetailResponse.getData().getGet_mobile());
        // The address is the plain concatenation of province, city, area and street, with no
        // separators between the parts.
        tv_address.setText(myOrderDetailResponse.getData().getGet_province() + myOrderDetailResponse.getData().getGet_city() + myOrderDetailResponse.getData().getGet_area() + myOrderDetailResponse.getData().getGet_address());

        // When ListUtil reports the goods list empty, the adapter keeps any rows it already had.
        if (!ListUtil.isEmptyList(myOrderDetailResponse.getData().getGoods_list()))
            myOrderGoodsAdapter.replaceData(myOrderDetailResponse.getData().getGoods_list());
        tv_remarks.setText(myOrderDetailResponse.getData().getRemark());
        tv_order_num.setText(myOrderDetailResponse.getData().getOrder_sn());
        tv_order_time.setText(myOrderDetailResponse.getData().getCreatetime());
        tv_distribution_type.setText("平台配送");
        tv_freight.setText("免运费");
        // pay_type "1" is shown as WeChat and "2" as Alipay, the same codes that showPayType
        // sends. Any other value leaves the label unchanged.
        if (myOrderDetailResponse.getData().getPay_type().equals("1"))
            tv_pay_type.setText("微信支付");
        else if(myOrderDetailResponse.getData().getPay_type().equals("2"))
            tv_pay_type.setText("支付宝支付");
        tv_order_price.setText("￥" + myOrderDetailResponse.getData().getReal_amount() );
    }


    @Override
    public void onCancelOrderSuccess(BaseModel<Object> cancelOrderResponse) {
        showToast("取消订单成功");
        EventBus.getDefault().post(new OrderEvent(id, "0", ""));
        finish();
    }


    @Override
    public void onReceiveOrderSuccess(BaseModel<Object> receiveOrderResponse) {
        showToast("确认收货成功");
        EventBus.getDefault().post(new OrderEvent(id, "3", ""));
        finish();
    }

    @Override
    public void onRemindSendOrderSuccess(BaseModel<Object> objectBaseModel, String o) {
        showToast("提醒发货成功");
    }

    @Override
    public void onPaySuccess(BaseModel<String> payResponseBaseModel, String orderId) {
        cancelHub();
        pay(payType, payResponseBaseModel.getData(), orderId);
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        onHideSkeleton();
        cancelHub();
    }

    private void doCancelOrder(String id) {
        // The dialog has a cancel button and one other button. Only position 0, the single entry
        // of that array (the confirm button), sends the cancel request.
        mAlertView = new AlertView("提示", "是否取消订单？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0)
                    mPresenter.cancelOrder(id);
            }
        });
        mAlertView.show();
    }


    /**
     * 确认收货
     */
    private void doReceiveOrder(String id) {
        // Same confirmation pattern as doCancelOrder. Confirming calls receiveOrder, and the reply
        // arrives in onReceiveOrderSuccess.
        mAlertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0)
                    mPresenter.receiveOrder(id);
            }
        });
        mAlertView.show();
    }

    private void showPayType(String id) {
        // Sheet index 0 (WeChat) sets payType "1" and index 1 (Alipay) sets "2". Either choice
        // shows the loading indicator and asks the presenter for payment data. Cancelling or
        // dismissing the sheet does nothing.
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("微信", "支付宝")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean b) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                        switch (i) {
                            case 0:
                                showLodingHub();
                                payType = "1";
                                mPresenter.pay(id, payType);
                                break;
                            case 1:
                                showLodingHub();
                                payType = "2";
                                mPresenter.pay(id, payType);
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Payment channel chosen in showPayType and read back in onPaySuccess. It stays "" until the
     * user picks a channel.
     */
    private String payType = "";


    /**
     * With payType "1", data is parsed as JSON into WxPayResponse and its fields are passed to
     * WxPayUtil. Any other payType, including "", treats data as an Alipay order string.
     */
    private void pay(String payType, String data, String orderId) {
        if (payType.equals("1")) {
            try {
                WxPayResponse wxPayEntity = new Gson().fromJson(data, WxPayResponse.class);
                if (wxPayEntity != null) {
                    // The "wxType" preference is written as "2" before the WeChat payment starts.
                    // This method only launches WeChat and does not wait for its result. A parse
                    // exception shows a failure toast.
                    PreferenceHelper.putString("wxType", "2");
                    WxPayUtil.getInstance().pay(wxPayEntity.getAppid(), wxPayEntity.getNoncestr(), wxPayEntity.getPackageX(), wxPayEntity.getPartnerid(), wxPayEntity.getPrepayid()
                            , wxPayEntity.getTimestamp(), wxPayEntity.getSign());
                }

            } catch (Exception e) {
                e.printStackTrace();
                showToast("支付失败");
            }
        } else {
            // On status "9000" this shows a success toast, posts an OrderEvent with code "4" for
            // orderId, and closes the screen. Any other status shows a failure toast and leaves
            // the screen open, so the user can pay again.
            AlipayUtil.getInstance().pay(this, data, true, new AlipayUtil.AlipayCallBack() {
                @Override
                public void callBack(PayResult result) {
                    String resultInfo = result.getResult();// 同步返回需要验证的信息
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(UIUtils.getContext(), "支付成功");
                        EventBus.getDefault().post(new OrderEvent(orderId,"4",""));
                        MyOrderDetailActivity.this.finish();
                    } else {
                        ToastUtils.showToast(UIUtils.getContext(), "支付失败");
                    }
                }
            });

        }
    }



    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_order_detail;
    }
}
