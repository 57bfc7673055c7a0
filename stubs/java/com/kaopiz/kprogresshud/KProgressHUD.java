// Stand-in for KProgressHUD (com.kaopiz.kprogresshud, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dialog with a spinner or a progress bar and an optional details line. */
public class KProgressHUD {
    /**
     * Setters store options that show() turns into a plain dialog with a platform spinner or bar,
     * where the library draws its own rounded HUD.
     */
    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
    }

    private final Context mContext;
    private Style mStyle = Style.SPIN_INDETERMINATE;
    private String mDetailsLabel;
    private float mDimAmount;
    private boolean mCancellable;
    private int mMaxProgress = 100;
    private Dialog mDialog;
    private ProgressBar mProgressBar;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        mDetailsLabel = detailsLabel;
        return this;
    }

    /** The spinner's speed in the library; the platform spinner here keeps its own pace. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        mCancellable = isCancellable;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        return this;
    }

    public KProgressHUD show() {
        if (isShowing()) {
            return this;
        }
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
        if (mStyle == Style.SPIN_INDETERMINATE) {
            mProgressBar = new ProgressBar(mContext);
        } else {
            // All three determinate styles get the platform's horizontal bar here, whereas the
            // library draws a pie, an annulus or a bar.
            mProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setIndeterminate(false);
            mProgressBar.setMax(mMaxProgress);
        }
        box.addView(mProgressBar);
        if (mDetailsLabel != null) {
            TextView details = new TextView(mContext);
            details.setTextColor(Color.WHITE);
            details.setText(mDetailsLabel);
            box.addView(details);
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.setCancelable(mCancellable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(mDimAmount);
        }
        mDialog.show();
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
