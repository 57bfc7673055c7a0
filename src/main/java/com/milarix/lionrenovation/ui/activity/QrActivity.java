/*
 * Shows a live QR scanner with a flashlight toggle, and ties the ZXingView camera to the activity
 * lifecycle. onStart opens the camera and starts recognition, onStop closes it, and onDestroy
 * releases the view. The is_open flag keeps the flashlight choice across a stop and start. As the
 * scanner's delegate, the activity receives results, camera errors and brightness changes, and the
 * brightness callback edits the tip text and shows or hides the flash button.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

public class QrActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @BindView(R.id.iv_fl)
    ImageView iv_fl;

    /**
     * Records whether the flashlight is on, and is kept through onStop so onStart can reapply it.
     */
    private boolean is_open = false;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_qr;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        //避免状态栏变色
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        zxingview.setDelegate(this);
        iv_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_open) {
                    zxingview.closeFlashlight(); // 关闭闪光灯
                    is_open = false;
                } else {
                    zxingview.openFlashlight(); // 打开闪光灯
                    is_open = true;
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.startSpotAndShowRect(); // 显示扫描矩形
        // Reapplies the user's flashlight choice after the camera is reopened.
        if (is_open) {
            zxingview.openFlashlight(); // 打开闪光灯
        }
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    // 扫描结果回调
    @Override
    public void onScanQRCodeSuccess(String result) {
        showToast("扫描结果"+result);
        // Restarts recognition after each result, so the scanner keeps reading codes while the
        // activity stays open.
        zxingview.startSpot();
    }

    //光线明暗变化回调
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingview.getScanBoxView().getTipText();
        // The hint begins with a newline so it sits on its own line below the existing tip text.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // This check stops repeated dark callbacks from appending the hint more than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
            iv_fl.setVisibility(View.VISIBLE);
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip back where the hint begins, so "Scan" plus the hint becomes "Scan"
                // again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
            // The flash button stays visible while the light is on, so it can still be switched
            // off in bright light.
            if(!is_open){
                iv_fl.setVisibility(View.GONE);
            }
        }
    }

    // 摄像头打开错误回调
    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

}
