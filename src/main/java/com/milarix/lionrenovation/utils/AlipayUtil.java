package com.milarix.lionrenovation.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.milarix.lionrenovation.zfbpay.PayResult;

import java.util.Map;

/**
 * Hands the server's signed Alipay order string to the Alipay SDK on a background thread (payV2
 * blocks) and reports the SDK's result map to the callback on the main thread.
 */
public class AlipayUtil {
    private static AlipayUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AlipayUtil getInstance() {
        if (instance == null) {
            instance = new AlipayUtil();
        }
        return instance;
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    /**
     * @param showLoading whether the SDK shows its own loading view while it works
     */
    public void pay(final Activity activity, final String orderInfo, final boolean showLoading,
                    final AlipayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(orderInfo, showLoading);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(new PayResult(result));
                    }
                });
            }
        }).start();
    }
}
