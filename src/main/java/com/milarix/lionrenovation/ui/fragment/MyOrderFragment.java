/*
 * Shows one tab of the user's order list, filtered by a status string passed to newInstance and
 * sent with every page request of 20 to MyOrderPresenter, whose success and error callbacks fill
 * the adapter. Pull-to-refresh restarts at page 1 and replaces the rows, while load-more asks for
 * the next page and appends it. Row buttons pick an action from each order's status: cancel,
 * after-sales, remind shipment, logistics, confirm receipt, comment, or pay by WeChat or Alipay.
 * After an action succeeds, or an OrderEvent arrives over EventBus, setOrderByid either rewrites
 * the matching row's status or removes the row, depending on this tab's status.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.OrderEvent;
import com.milarix.lionrenovation.Event.OrderPayEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.lionrenovation.bean.WxPayResponse;
import com.milarix.lionrenovation.contract.MyOrderView;
import com.milarix.lionrenovation.presenter.MyOrderPresenter;
import com.milarix.lionrenovation.ui.activity.LogisticsActivity;
import com.milarix.lionrenovation.ui.activity.MyOrderAfterSalesActivity;
import com.milarix.lionrenovation.ui.activity.MyOrderDetailActivity;
import com.milarix.lionrenovation.ui.activity.OrderCommentActivity;
import com.milarix.lionrenovation.ui.adapter.MyOrderAdapter;
import com.milarix.lionrenovation.utils.AlipayUtil;
import com.milarix.lionrenovation.utils.UIUtils;
import com.milarix.lionrenovation.utils.WxPayUtil;
import com.milarix.lionrenovation.zfbpay.PayResult;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.milarix.mymvp.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我的订单
 **/
public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private MyOrderAdapter myOrderAdapter;
    private View notDataView;
    private View errorView;
    private View lodView;
    /**
     * Last page loaded, counted from 1; refreshes reset it to 1 and each successful load-more adds
     * 1.
     */
    private int index=1;
    /**
     * Filter read from the arguments in initViews; when it is "0", setOrderByid updates changed
     * rows in place, and for any other value it removes them.
     */
    private String status="";
    /**
     * Stays true until onLazyInitView runs, so setUserVisibleHint does not reload before the first
     * lazy load.
     */
    private boolean isF=true;
    /**
     * Latest visibility hint; an OrderPayEvent reloads the list only while this is true.
     */
    private boolean isVisible=false;
    /**
     * Set to "1" for WeChat or "2" for Alipay in the pay sheet and read again in onPaySuccess to
     * choose which SDK gets the server's payment data.
     */
    private String payType="";
    private AlertView mAlertView;


    /**
     * The status is stored under "status" and read back in initViews, which falls back to "" when
     * the key is absent.
     */
    public static MyOrderFragment newInstance(String status) {
        Bundle args = new Bundle();

        args.putString("status", status);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    /**
     * Runs on the main thread. An OrderEvent patches the row with the event's id, type and
     * after-status. An OrderPayEvent reloads from page 1 with the loading view showing, but only
     * while this tab is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }

        if(baseEvent instanceof OrderEvent){
            OrderEvent orderEvent=(OrderEvent)baseEvent;
            setOrderByid(orderEvent.getId(),orderEvent.getType(),orderEvent.getAfter());
        }else if(baseEvent instanceof OrderPayEvent){
            activityIsHave();
            if(isVisible){
                index=1;
                myOrderAdapter.replaceData(new ArrayList<MyOrderResponse>());
                myOrderAdapter.setEmptyView(lodView);
                mPresenter.getRefreshData(index+"","20",status);
            }
        }
    }

    /**
     * On the first lazy init the flag is cleared and page 1 is requested, with the loading view
     * shown while the list is empty.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isF=false;
        myOrderAdapter.replaceData(new ArrayList<MyOrderResponse>());
        myOrderAdapter.setEmptyView(lodView);
        mPresenter.getRefreshData(index+"","20",status);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible=isVisibleToUser;
        // After the first lazy load, each time the tab becomes visible again it drops its rows and
        // fetches page 1 anew.
        if(!isF&&isVisibleToUser){
            index=1;
            myOrderAdapter.replaceData(new ArrayList<MyOrderResponse>());
            myOrderAdapter.setEmptyView(lodView);
            mPresenter.getRefreshData(index+"","20",status);
        }
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        status=getArguments().getString("status","");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order.setLayoutManager(layoutManager);
        myOrderAdapter=new MyOrderAdapter(mContext,R.layout.item_my_order);
        rv_order.setAdapter(myOrderAdapter);

        // The empty and error views are inflated against the list's parent but not attached.
        // Tapping one calls autoRefresh, which reaches onRefresh and reloads page 1.
        notDataView= LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_order.getParent(),false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView= LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_order.getParent(),false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        lodView= LayoutInflater.from(mContext).inflate(R.layout.lod_view, (ViewGroup) rv_order.getParent(),false);

        // Tapping a row opens the detail screen with that order's id.
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",myOrderAdapter.getData().get(position).getId());
                openActivity(MyOrderDetailActivity.class,bundle);
            }
        });
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button's meaning depends on the row's status; a status not tested in a
                // branch makes the tap do nothing.
                switch (view.getId()){
                    // For WAIT_PAY this button cancels after a confirmation dialog; for PAYED or
                    // SHIPPED it opens after-sales.
                    case R.id.but_01:
                        if(myOrderAdapter.getData().get(position).getStatus().equals("WAIT_PAY")){
                            doCancelOrder(myOrderAdapter.getData().get(position).getId());
                        }else if(myOrderAdapter.getData().get(position).getStatus().equals("PAYED")||
                                myOrderAdapter.getData().get(position).getStatus().equals("SHIPPED")){
                            Bundle bundle=new Bundle();
                            bundle.putString("id",myOrderAdapter.getData().get(position).getId());
                            openActivity(MyOrderAfterSalesActivity.class,bundle);
                        }
                    break;
                    // For PAYED it sends a shipping reminder at once, with no dialog; for SHIPPED
                    // it opens logistics.
                    case R.id.but_02:
                        if(myOrderAdapter.getData().get(position).getStatus().equals("PAYED")){
                            mPresenter.remindSend(myOrderAdapter.getData().get(position).getId());
                        }else if(myOrderAdapter.getData().get(position).getStatus().equals("SHIPPED")){
                            Bundle bundle=new Bundle();
                            bundle.putString("id",myOrderAdapter.getData().get(position).getId());
                            openActivity(LogisticsActivity.class,bundle);
                        }
                        break;
                    // For RECEIVED it opens the comment screen, for SHIPPED it confirms receipt
                    // after a dialog, and for WAIT_PAY it offers the payment choice.
                    case R.id.but_03:
                        if(myOrderAdapter.getData().get(position).getStatus().equals("RECEIVED")){
                            Bundle bundle=new Bundle();
                            bundle.putString("id",myOrderAdapter.getData().get(position).getId());
                            openActivity(OrderCommentActivity.class,bundle);
                        }else if(myOrderAdapter.getData().get(position).getStatus().equals("SHIPPED")){
                            doReceiveOrder(myOrderAdapter.getData().get(position).getId());
                        }else if(myOrderAdapter.getData().get(position).getStatus().equals("WAIT_PAY")){
                            showPayType(myOrderAdapter.getData().get(position).getId());
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

    }
    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised once the requested page arrives.
        mPresenter.getLoadMoreData((index + 1)+"","20",status);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 replaces the current rows in onRefreshDataSuccess rather than being appended.
        index=1;
        mPresenter.getRefreshData(index+"","20",status);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<MyOrderResponse>> baseModel) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty result clears the list and shows the empty view, so tapping it retries the
        // refresh.
        if (ListUtil.isEmptyList(baseModel.getData())) {
            myOrderAdapter.replaceData(new ArrayList<MyOrderResponse>());
            myOrderAdapter.setEmptyView(notDataView);
        } else {
            myOrderAdapter.replaceData(baseModel.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<MyOrderResponse>> baseModel) {
        activityIsHave();
        // The index moves only here, so a failed load asks for the same page again. With index 1
        // the request is for page 2: success sets index to 2 and the next request is page 3, while
        // a failure leaves the next request at page 2.
        index++;
       smartrefreshlayout.finishLoadMore(true);
        // An empty page appends nothing, although index has already advanced.
        if (!ListUtil.isEmptyList(baseModel.getData())) {
            myOrderAdapter.addData(baseModel.getData());
        }
    }

    /**
     * A failed refresh clears the list and shows the same empty view as an empty result.
     */
    @Override
    public void onRefreshDataError() {
        activityIsHave();
       smartrefreshlayout.finishRefresh(true);
        myOrderAdapter.replaceData(new ArrayList<MyOrderResponse>());
        myOrderAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
       smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onCancelOrderSuccess(BaseModel<Object> baseModel, String id) {
        showToast("取消订单成功");
        // Type "0" marks the row CANCEL in the "0" tab and removes it in any other tab.
        setOrderByid(id,"0","");
    }

    @Override
    public void onReceiveOrderSuccess(BaseModel<Object> baseModel, String id) {
        showToast("确认收货成功");
        // Type "3" marks the row RECEIVED in the "0" tab and removes it in any other tab.
        setOrderByid(id,"3","");
    }

    @Override
    public void onRemindSendOrderSuccess(BaseModel<Object> baseModel, String id) {
        showToast("提醒发货成功");
    }

    /**
     * The loading hub opened in showPayType is closed here, and the data string from the server is
     * handed to pay together with the method chosen earlier.
     */
    @Override
    public void onPaySuccess(BaseModel<String> baseModel, String id) {
        cancelHub();
        pay(payType,baseModel.getData(),id);
    }


    /**
     * Both refresh and load-more are finished because this method cannot tell which request
     * failed. The null check covers the case where the unbinder has already cleared the view
     * fields.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        cancelHub();
        if(smartrefreshlayout!=null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * 取消订单
     */
    private void doCancelOrder(String id){
        // Only position 0, the single 确定 entry, sends the cancel request; any other position
        // leaves the order unchanged.
        mAlertView = new AlertView("提示", "是否取消订单？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {//点击item事件
                if(position==0){
                    mPresenter.cancelOrder(id);
                }
            }
        });
        mAlertView.show();
    }

    /**
     * 确认收货
     */
    private void doReceiveOrder(String id){
        // Same dialog pattern as cancelling: only position 0 sends the receipt confirmation.
        mAlertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {//点击item事件
                if(position==0){
                    mPresenter.receiveOrder(id);
                }
            }
        });
        mAlertView.show();
    }

    /**
     * Rows whose id matches are changed according to type: "0" to CANCEL, "1" to the given
     * status1, "2" to FINISHED, "3" to RECEIVED and "4" to PAYED. In the "0" tab the row is
     * updated and redrawn; in other tabs it is removed. For example, type "3" in a "2" tab removes
     * the row. An unknown type or an id that matches no row changes nothing.
     */
    private void setOrderByid(String id,String type,String status1){
        for (int i = 0; i < myOrderAdapter.getData().size(); i++) {
            if(myOrderAdapter.getData().get(i).getId().equals(id)){
                if(type.equals("0")){//取消订单
                    if(status.equals("0")){
                        myOrderAdapter.getData().get(i).setStatus("CANCEL");
                        myOrderAdapter.notifyItemChanged(i);
                    }else{
                        myOrderAdapter.remove(i);
                    }
                }else if(type.equals("1")){
                    if(status.equals("0")){
                        myOrderAdapter.getData().get(i).setStatus(status1);
                        myOrderAdapter.notifyItemChanged(i);
                    }else{
                        myOrderAdapter.remove(i);
                    }
                } else if(type.equals("2")){
                    if(status.equals("0")){
                        myOrderAdapter.getData().get(i).setStatus("FINISHED");
                        myOrderAdapter.notifyItemChanged(i);
                    }else{
                        myOrderAdapter.remove(i);
                    }
                }else if(type.equals("3")){//确认收货
                    if(status.equals("0")){
                        myOrderAdapter.getData().get(i).setStatus("RECEIVED");
                        myOrderAdapter.notifyItemChanged(i);
                    }else{
                        myOrderAdapter.remove(i);
                    }
                }else if(type.equals("4")){
                    if(status.equals("0")){
                        myOrderAdapter.getData().get(i).setStatus("PAYED");
                        myOrderAdapter.notifyItemChanged(i);
                    }else{
                        myOrderAdapter.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Index 0 is WeChat (payType "1") and index 1 is Alipay (payType "2"). Both show the loading
     * hub, which onPaySuccess or showError closes.
     */
    private void showPayType(final String id) {
        ActionSheet.createBuilder(mContext, getActivity().getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("微信", "支付宝")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            //微信支付
                            case 0:
                                showLodingHub();
                                payType = "1";
                                mPresenter.pay(id, payType);
                                break;
                            //支付宝支付
                            case 1:
                                showLodingHub();
                                payType = "2";
                                mPresenter.pay(id, payType);
                                break;

                        }
                    }
                }).show();
    }

    /**
     * For type "1" the payment info is parsed as JSON into WxPayResponse and its fields are passed
     * to WxPayUtil; this method handles no WeChat result. Any other type sends the raw string to
     * Alipay.
     */
    private void pay(String type,String payInfo,final String orderId) {
        if(type.equals("1")){
            try {
                Gson gson = new Gson();
                // A parse error is caught, printed and shown as 支付失败, and no payment starts.
                WxPayResponse adv = gson.fromJson(payInfo, WxPayResponse.class);
                if (adv!=null) {
                    // wxType is saved as "1" in preferences before the WeChat call starts.
                    PreferenceHelper.putString("wxType","1");
                    WxPayUtil.getInstance().pay(adv.getAppid(), adv.getNoncestr(), adv.getPackageX(),
                            adv.getPartnerid(), adv.getPrepayid(), adv.getTimestamp(), adv.getSign());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("支付失败");
            }
        }else{
            AlipayUtil.getInstance().pay(getActivity(), payInfo, true, new AlipayUtil.AlipayCallBack() {
                @Override
                public void callBack(PayResult payResult) {
                    payResult.getResult();
                    // Only result status "9000" counts as success here; it patches the row with
                    // type "4", which makes it PAYED or removes it. Every other status shows 支付失败.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showToast(UIUtils.getContext(), "支付成功");
                        setOrderByid(orderId,"4","");
                    } else {
                        ToastUtils.showToast(UIUtils.getContext(), "支付失败");
                    }

                }
            });
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initViews, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
