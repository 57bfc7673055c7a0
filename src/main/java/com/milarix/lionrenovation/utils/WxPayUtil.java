package com.milarix.lionrenovation.utils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the server's WeChat pay parameters to the WeChat app. The result comes back to the
 * app's WXPayEntryActivity, not to the caller; without WeChat installed nothing is paid.
 */
public class WxPayUtil {
    private static WxPayUtil instance;

    public static synchronized WxPayUtil getInstance() {
        if (instance == null) {
            instance = new WxPayUtil();
        }
        return instance;
    }

    public void pay(String appId, String nonceStr, String packageValue, String partnerId,
                    String prepayId, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(UIUtils.getContext(), appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
