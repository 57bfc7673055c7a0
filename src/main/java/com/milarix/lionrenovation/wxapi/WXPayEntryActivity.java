/*
 * Receives WeChat's callback intent, whether the screen is newly created or reused, and passes it
 * to the WeChat API, which calls onResp. onResp shows the result toast. On success it also posts
 * the matching EventBus event and closes screens by name through MyApp's register. It then
 * finishes this screen after every response.
 */
package com.milarix.lionrenovation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milarix.lionrenovation.Event.BillEvent;
import com.milarix.lionrenovation.Event.OrderPayEvent;
import com.milarix.lionrenovation.Event.ShoppingCartEvent;
import com.milarix.lionrenovation.MyApp;
import com.milarix.lionrenovation.config.Constants;
import com.milarix.lionrenovation.config.MyConfig;
import com.milarix.lionrenovation.ui.activity.MyOrderActivity;
import com.milarix.lionrenovation.utils.ToastUtils;
import com.milarix.lionrenovation.utils.UIUtils;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its pay result to this screen. A paid result does what the paying screen's own
 * Alipay success branch does, chosen by the wxType that screen stored before paying:
 * "0" goods, "1" order list, "2" order detail, "3" bill.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so onNewIntent can reuse the same API object.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest callback rather
        // than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Only responses matter here; requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip straight to finish, with no toast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showToast(UIUtils.getContext(), "支付成功");
                // A missing wxType reads as "", and so does any value other than "0" to "3". Such
                // a payment shows only the success toast, with no event and no screen change.
                switch (PreferenceHelper.getString(MyConfig.WXTYPE, "")) {
                    case "0":
                        EventBus.getDefault().post(new ShoppingCartEvent(""));
                        startActivity(new Intent(UIUtils.getContext(), MyOrderActivity.class));
                        // The order list was started just above, so the user lands on it once the
                        // goods payment screen closes.
                        finishScreen("GoodsPayActivity");
                        break;
                    case "1":
                        EventBus.getDefault().post(new OrderPayEvent(""));
                        break;
                    case "2":
                        EventBus.getDefault().post(new OrderPayEvent(""));
                        finishScreen("MyOrderDetailActivity");
                        break;
                    case "3":
                        EventBus.getDefault().post(new BillEvent(""));
                        finishScreen("MyBillPayActivity");
                        break;
                }
            } else {
                // Any code other than ERR_OK counts as a failure, including the user cancelling
                // inside WeChat.
                ToastUtils.showToast(UIUtils.getContext(), "支付失败");
            }
        }
        finish();
    }

    /**
     * Looks the screen up by its name in MyApp's register and does nothing when it isn't open.
     */
    private void finishScreen(String name) {
        if (MyApp.getInstance().getMyActivity(name) != null) {
            MyApp.getInstance().getMyActivity(name).finish();
        }
    }
}
