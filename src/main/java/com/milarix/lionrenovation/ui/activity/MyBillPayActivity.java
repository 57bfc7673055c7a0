/*
 * Screen that pays one bill online with either of two providers. initViews reads the bill from the
 * "bill" extra and shows its name and price. onViewClicked keeps a single payment type from the
 * two checkboxes and, on the pay button, asks BillPayPresenter for pay info. The presenter then
 * calls onGetPayInfoSuccess, and pay() passes the returned string to WxPayUtil for type "1" or to
 * AlipayUtil for any other type. payType and requestedPayType are the only state shared between
 * the click handler and the reply.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.BillEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyBillesponse;
import com.milarix.lionrenovation.bean.WxPayResponse;
import com.milarix.lionrenovation.contract.BillPayView;
import com.milarix.lionrenovation.presenter.BillPayPresenter;
import com.milarix.lionrenovation.utils.AlipayUtil;
import com.milarix.lionrenovation.utils.UIUtils;
import com.milarix.lionrenovation.utils.WxPayUtil;
import com.milarix.lionrenovation.zfbpay.PayResult;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.milarix.mymvp.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 账单在线支付
 */
public class MyBillPayActivity extends BaseActivity<BillPayPresenter> implements BillPayView {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.cb_wx)
    CheckBox cb_wx;
    @BindView(R.id.cb_zfb)
    CheckBox cb_zfb;
    @BindView(R.id.but_pay)
    Button but_pay;

    /**
     * Stays null when the intent has no extras or no "bill" entry; the labels then keep their
     * layout text and the pay button does nothing.
     */
    private MyBillesponse.NowListBean nowListBean;

    @Override
    protected BillPayPresenter createPresenter() {
        return new BillPayPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_bill_pay;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // The cast needs the sender to have put a Serializable MyBillesponse.NowListBean under
            // "bill"; any other type throws ClassCastException.
            nowListBean = (MyBillesponse.NowListBean) bundle.getSerializable("bill");
        }

        // Price is shown as "￥" followed by getPrice(), with no formatting, so a price of 12.5
        // reads "￥12.5".
        mToolbar.setTitle("在线付款");
        if (nowListBean!=null) {
            tv_type.setText(nowListBean.getName());
            tv_price.setText("￥" + nowListBean.getPrice());
        }

    }

    /**
     * The checkboxes act as a radio pair: checking one unchecks the other, and unchecking the
     * current one clears payType. After checking wx then zfb, payType is "2" and cb_wx is off.
     */
    @OnClick({R.id.cb_wx, R.id.cb_zfb, R.id.but_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_wx:
                if (cb_wx.isChecked()){
                    payType="1";
                    cb_zfb.setChecked(false);
                }else {
                    payType="";
                }
                break;
            case R.id.cb_zfb:
                if (cb_zfb.isChecked()){
                    payType="2";
                    cb_wx.setChecked(false);
                }else {
                    payType="";
                }
                break;
            case R.id.but_pay:
                // Without a bill there is no id to request pay info for, so the click is ignored
                // silently.
                if (nowListBean==null) return;

                // An empty payType means neither box is checked, and no request is sent.
                if (TextUtils.isEmpty(payType)){
                    showToast("请选择支付方式");
                    return;
                }
                // The type is copied before the request so that toggling a checkbox while the
                // request is in flight does not change which provider handles the reply.
                requestedPayType=payType;
                mPresenter.getPayInfo(nowListBean.getId(),payType);
                break;
        }
    }

    /**
     * "1" or "2" while a box is checked, "" otherwise; only the click handler writes it.
     */
    private String payType="";

    /** The payType that was sent with the last pay info request. */
    private String requestedPayType="";

    @Override
    public void onGetPayInfoSuccess(BaseModel<String> bean) {
            // Uses payType as it was when the request was sent, not as it is when the reply
            // arrives.
            pay(requestedPayType,bean.getData());
    }

    /**
     * type picks the provider and info is the presenter's data string: JSON for the "1" branch,
     * passed unparsed to AlipayUtil otherwise.
     */
    private void pay(String type,String info){
        if (type.equals("1")) {
            // A JSON parse failure is printed and shown as 支付失败; a null result skips the call.
            try {
                WxPayResponse response = new Gson().fromJson(info, WxPayResponse.class);
                if (response != null) {
                    PreferenceHelper.putString("wxType","3");
                    WxPayUtil.getInstance().pay(response.getAppid(), response.getNoncestr(), response.getPackageX(),
                            response.getPartnerid(), response.getPrepayid(), response.getTimestamp(), response.getSign());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("支付失败");
            }
        } else {
            // The else covers every type that is not "1", which in practice is "2". Success and
            // failure are reported only through the callback.
            AlipayUtil.getInstance().pay(this, info, true, new AlipayUtil.AlipayCallBack() {
                @Override
                public void callBack(PayResult result) {
                    String resultInfo = result.getResult();
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(UIUtils.getContext(), "支付成功");
                        // The posted BillEvent carries an empty string, and finish() runs after
                        // the post so subscribers hear of the payment before this screen closes.
                        EventBus.getDefault().post(new BillEvent(""));
                        finish();
                    } else {
                        ToastUtils.showToast(UIUtils.getContext(), "支付失败");
                    }
                }
            });
        }
    }
}
