// Plain stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode; a camera scanner, not rebuilt):
// only the members this app calls, written from its callers.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
