// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog both pickers share: a bar with the cancel button (tag "cancel"), the title and the
 * submit button (tag "submit") above the picker's own content.
 */
abstract class BasePickerView {
    final Context context;
    final Dialog dialog;
    /** The bar; each picker adds its content below it. */
    final LinearLayout root;

    BasePickerView(Builder<?> builder) {
        context = builder.context;
        // The picker always gets a Dialog window here, and isDialog only decides whether it sits
        // at the bottom. The library draws the picker inside the activity's decor view unless
        // isDialog is set, and only then uses a Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(builder.titleBgColor);
        Button cancel = barButton(builder.cancelText, builder.cancelColor, builder.subCalSize, "cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final Button submit = barButton(builder.submitText, builder.submitColor, builder.subCalSize, "submit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stub dismisses before it calls returnData, while the library hands the data
                // over first and then dismisses.
                dismiss();
                returnData(submit);
            }
        });
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (!builder.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private Button barButton(String text, int color, int size, String tag) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTag(tag);
        return button;
    }

    /**
     * Hands the picked value to the listener; the submit button calls it.
     */
    abstract void returnData(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    abstract static class Builder<B extends Builder<B>> {
        final Context context;
        String submitText = "确定";
        String cancelText = "取消";
        String titleText = "";
        int subCalSize = 17;
        int titleSize = 18;
        int contentSize = 18;
        int titleColor = Color.BLACK;
        int submitColor = Color.BLUE;
        int cancelColor = Color.BLUE;
        int titleBgColor = Color.WHITE;
        int bgColor = Color.WHITE;
        boolean outSideCancelable = true;
        boolean isDialog;

        Builder(Context context) {
            this.context = context;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setCancelText(String text) {
            cancelText = text;
            return (B) this;
        }

        public B setTitleText(String text) {
            titleText = text;
            return (B) this;
        }

        public B setSubCalSize(int size) {
            subCalSize = size;
            return (B) this;
        }

        public B setTitleSize(int size) {
            titleSize = size;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            titleBgColor = color;
            return (B) this;
        }

        public B setBgColor(int color) {
            bgColor = color;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return (B) this;
        }

        public B isDialog(boolean dialog) {
            isDialog = dialog;
            return (B) this;
        }
    }
}
