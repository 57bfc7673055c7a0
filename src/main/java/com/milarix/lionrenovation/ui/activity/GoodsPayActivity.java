/*
 * Shows an order confirmation screen and carries the order through payment. initViews reads the
 * launch extras: from equal to "0" takes the cart path with car_ids and GoodsPayAdapter, and any
 * other value takes the single-goods path with goods_id, sku_id, count and GoodsPayAdapter02. The
 * presenter's matching load call answers through the matching onGet…Success callback. The pay
 * button needs a non-empty address_id, taken from the loaded data or from MyAddressActivity, and
 * then calls the matching presenter pay method. That method's success hands the server string to
 * pay(), which starts WeChat or Alipay according to payType.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.ShoppingCartEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsCarOrderConfirmResponse;
import com.milarix.lionrenovation.bean.GoodsOrderConfirmResponse;
import com.milarix.lionrenovation.bean.MyAddressListResponse;
import com.milarix.lionrenovation.bean.WxPayResponse;
import com.milarix.lionrenovation.contract.GoodsPayView;
import com.milarix.lionrenovation.presenter.GoodsPayPresenter;
import com.milarix.lionrenovation.ui.adapter.GoodsPayAdapter;
import com.milarix.lionrenovation.ui.adapter.GoodsPayAdapter02;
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

/**
 * Presenter results arrive through the GoodsPayView methods below, and the String fields are
 * shared between the load, address, pay-type and pay steps.
 */
public class GoodsPayActivity extends BaseActivity<GoodsPayPresenter> implements GoodsPayView {

    /**
     * Created only on the cart path (from equals "0") and null otherwise, so only
     * onGetPayFormCartDataSuccess may use it.
     */
    private GoodsPayAdapter goodsPayAdapter;

    /**
     * Created only when from is anything but "0"; only onGetPayFormGoodsDataSuccess uses it.
     */
    private GoodsPayAdapter02 goodsPayAdapter02;

    //车id,    商品id,  规格id
    private String car_ids = "",goods_id="",sku_id="",count="";
    //地址id
    private String address_id = "";
    //支付类型
    private String payType = "1";
    //购物车过来type为0   商品页面跳转type 1
    private String from = "";

    @BindView(R.id.tv_address_top)
    TextView tv_address_top;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Holds the name, phone and address rows; it is shown once an address is known and hidden when
     * the loaded order has none.
     */
    @BindView(R.id.ll_bom)
    LinearLayout ll_bom;
    @BindView(R.id.cv_sele_address)
    CardView cv_sele_address;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_delivery_mode)
    TextView tv_delivery_mode;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.tv_tol_price)
    TextView tv_tol_price;
    @BindView(R.id.but_pay)
    Button but_pay;


    /**
     * Scroll root that the skeleton placeholder is laid over while the order data loads.
     */
    @BindView(R.id.ll_root)
    NestedScrollView ll_root;


    @Override
    protected GoodsPayPresenter createPresenter() {
        // The presenter reports back through this activity as its GoodsPayView.
        return new GoodsPayPresenter(this);
    }

    @Override
    protected void initViews() {
        // Extras may be missing; the fields then keep their "" defaults, so from is "" and the
        // single-goods path runs with empty ids.
        Bundle extras = getIntent().getExtras();
        if(null!=extras){
            // Each read has a "" default, so from and the ids are never null and the equals calls
            // below cannot throw.
            from = extras.getString("from","");
            car_ids = extras.getString("car_ids","");
            goods_id = extras.getString("goods_id","");
            sku_id = extras.getString("sku_id","");
            count = extras.getString("count","");
        }

        mToolbar.setTitle("确认订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods.setLayoutManager(linearLayoutManager);

        // Only the adapter for the chosen path is created, which ties each load request to its own
        // success callback.
        if(from.equals("0")){
            goodsPayAdapter = new GoodsPayAdapter(mContext, R.layout.item_goods_pay);
            rv_goods.setAdapter(goodsPayAdapter);

            //从购物车过来
            mPresenter.getFromCartData(car_ids);

        }else{
            goodsPayAdapter02 = new GoodsPayAdapter02(mContext, R.layout.item_goods_pay);
            rv_goods.setAdapter(goodsPayAdapter02);

            //从商品页面提交过来
            mPresenter.getFromGoodsData(goods_id,sku_id,count);
        }

        // The skeleton stays up until a success callback or showError hides it.
        onShowSkeleton(ll_root,R.layout.sk_activity_goods_pay);

    }

    @OnClick({R.id.cv_sele_address, R.id.ll_pay_type,R.id.but_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_sele_address:
                // The picked address comes back through onActivityResult under the request code
                // ADDRESSCODE.
                Bundle b = new Bundle();
                b.putString("from", "0");
                openActivityForResult(MyAddressActivity.class,b,MyAddressActivity.ADDRESSCODE);
                break;
            case R.id.ll_pay_type:
                showPayType();
                break;
            case R.id.but_pay:
                // Payment waits until an address id exists, from the loaded order or from the
                // picker; no loading hub is shown when it is missing.
                if(TextUtils.isEmpty(address_id)){
                    showToast("请选择收货地址");
                    return;
                }

                // The same from value picks the pay call that matches the loaded data; the remark
                // is trimmed, so input of spaces only is sent as an empty message.
                if(from.equals("0")){
                    showLodingHub();
                    //车id字符串；地址ID；留言；支付方式
                    mPresenter.payFormCart(car_ids,address_id,et_remark.getText().toString().trim(),payType);
                }else{
                    showLodingHub();
                    mPresenter.payFormGoods(goods_id,count,sku_id,address_id,et_remark.getText().toString().trim(),payType);
                }

                break;
        }
    }

    @Override
    public void onGetPayFormCartDataSuccess(BaseModel<GoodsCarOrderConfirmResponse> response) {
        onHideSkeleton();

        //商品
        if(!ListUtil.isEmptyList(response.getData().getGoods_list())){
            goodsPayAdapter.replaceData(response.getData().getGoods_list());
        }

        //地址
        if(response.getData().getAddress()!=null){
            if(!TextUtils.isEmpty(response.getData().getAddress().getId())){
                address_id = response.getData().getAddress().getId();
                ll_bom.setVisibility(View.VISIBLE);
                tv_name.setText(response.getData().getAddress().getUsername());
                tv_tel.setText(response.getData().getAddress().getMobile());
                tv_address.setText(response.getData().getAddress().getAddress());
            }
        }else{
            ll_bom.setVisibility(View.GONE);
        }


        //总价
        tv_tol_price.setText("￥"+response.getData().getAll_price());

    }

    @Override
    public void onGetPayFormGoodsDataSuccess(BaseModel<GoodsOrderConfirmResponse> response) {
        onHideSkeleton();
        //商品
        if(!ListUtil.isEmptyList(response.getData().getGoods_list())){
            // The first item's count is overwritten with the quantity from the extras, so the row
            // shows the requested amount, e.g. count "3" shows 3 whatever the response holds.
            response.getData().getGoods_list().get(0).setCount(count);
            goodsPayAdapter02.replaceData(response.getData().getGoods_list());
        }

        //地址
        if(response.getData().getAddress()!=null){
            if(!TextUtils.isEmpty(response.getData().getAddress().getId())){
                address_id = response.getData().getAddress().getId();
                ll_bom.setVisibility(View.VISIBLE);
                tv_name.setText(response.getData().getAddress().getUsername());
                tv_tel.setText(response.getData().getAddress().getMobile());
                tv_address.setText(response.getData().getAddress().getAddress());
            }
        }else{
            ll_bom.setVisibility(View.GONE);
        }

        //总价
        tv_tol_price.setText("￥"+response.getData().getAll_price());
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The same callback reports a failed load and a failed pay request, so both the skeleton
        // and the loading hub are hidden.
        activityIsHave();
        //关闭骨架屏
        onHideSkeleton();
        cancelHub();
    }

    @Override
    public void onPayFormCartSuccess(BaseModel<String> response) {
        cancelHub();
        // pay() reads payType as it stands when the response arrives; the response data is the
        // payment string for that method.
        pay(payType,response.getData());
    }

    @Override
    public void onPayFormGoodsSuccess(BaseModel<String> response) {
        cancelHub();
        // Same hand-off as the cart path, so both order routes share one payment step.
        pay(payType,response.getData());
    }

    /**
     * 调取支付
     * @param payType
     * @param response
     */
    private void pay(String payType,String response) {
        // "1" is WeChat; any other value, such as "2" from the sheet, goes to Alipay.
        if(payType.equals("1")){
            //微信支付
            try {
                WxPayResponse wxPayR = new Gson().fromJson(response, WxPayResponse.class);
                if(wxPayR!=null){
                    PreferenceHelper.putString("wxType","0");
                    // Unlike the Alipay branch, this branch does not post the cart event, open the
                    // order list or finish the screen.
                    WxPayUtil.getInstance().pay(
                            wxPayR.getAppid(),
                            wxPayR.getNoncestr(),
                            wxPayR.getPackageX(),
                            wxPayR.getPartnerid(),
                            wxPayR.getPrepayid(),
                            wxPayR.getTimestamp(),
                            wxPayR.getSign()
                    );
                }
            }catch (Exception e){
                // A payload that Gson cannot parse is logged and a failure message is shown. A null
                // parse result also starts nothing.
                e.printStackTrace();
                showToast("支付失败");
            }

        }else{
            // Alipay gets the server string unparsed, and the outcome arrives through the callback
            // below, not from this call.
            AlipayUtil.getInstance().pay(this, response, true, new AlipayUtil.AlipayCallBack() {
                @Override
                public void callBack(PayResult payResult) {
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(UIUtils.getContext(),"支付成功");

                        // On success a ShoppingCartEvent with an empty string is posted to
                        // subscribers, the order list opens, and this screen finishes, so Back
                        // does not return to the paid order.
                        EventBus.getDefault().post(new ShoppingCartEvent(""));
                        startActivity(new Intent(UIUtils.getContext(), MyOrderActivity.class));
                        finish();
                    } else {
                        // Every other status counts as a failure and the screen stays open, so the
                        // pay button can be pressed again.
                        ToastUtils.showToast(UIUtils.getContext(),"支付失败");
                    }
                }
            });
        }

    }
    /**
     * 选择支付方式
     */
    private void showPayType() {
        // Index 0 maps to payType "1" and index 1 to "2"; cancel or a tap outside only fires
        // onDismiss, which leaves payType and its label as they were, so the "1" default holds
        // until a choice is made.
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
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
                            case 0:
                                payType = "1";
                                tv_pay_type.setText("微信支付");
                                break;
                            case 1:
                                payType = "2";
                                tv_pay_type.setText("支付宝支付");
                                break;
                        }
                    }
                }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for ADDRESSCODE is handled; anything else leaves the current address
        // in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == MyAddressActivity.ADDRESSCODE) {
                // The picked address arrives as a Serializable extra named "address"; a null value
                // leaves the screen unchanged.
                MyAddressListResponse response = (MyAddressListResponse) data.getSerializableExtra("address");
                if(response!=null){
                    ll_bom.setVisibility(View.VISIBLE);

                    // Replaces any address_id from the loaded order, so the next pay request uses
                    // the picked one.
                    address_id = response.getId();
                    tv_name.setText(response.getUsername());
                    tv_tel.setText(response.getMobile());
                    // The parts are joined with no separator, while the loaded order shows only
                    // getAddress(); e.g. province "P", city "C", area "A" and address "D" display
                    // as "PCAD".
                    tv_address.setText(response.getProvince()+response.getCity()+response.getArea()+response.getAddress());

                }
            }
        }
    }

    @Override
    protected int getChildInflateLayout() {
        // The base activity inflates this layout as the screen's content.
        return R.layout.activity_goods_pay;
    }
}
