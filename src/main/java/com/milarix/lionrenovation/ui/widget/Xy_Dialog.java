/*
 * Builds the agreement dialog in code instead of from a layout. onCreate drops the title bar,
 * installs the view from createView, blocks both back-press and outside-touch cancelling, then
 * sizes the window to 85% of the screen width and centres it. createView stacks a title, a
 * scrolling content text and a row of two equal buttons. Each button forwards its click to the
 * ClickListenerInterface given through setClicklistener, so the listener has to be set before the
 * dialog is shown.
 */
package com.milarix.lionrenovation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milarix.lionrenovation.R;

/**
 * Centred dialog with the service agreement text (HTML or plain) from the server. Agreeing calls
 * qd and declining calls qx; it can't be dismissed any other way, so one of them always runs.
 */
public class Xy_Dialog extends Dialog {
    /**
     * Used for resources, colours and every view that createView builds.
     */
    private Context context;
    private String content;
    /**
     * Null until setClicklistener is called; both button handlers call it directly.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * content may be null; createView then shows an empty text.
     */
    public Xy_Dialog(Context context, String content) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // For example, a 1080 px wide screen gives a dialog 918 px wide; the height follows the
        // content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private View createView() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);

        TextView tv_title = new TextView(context);
        tv_title.setText("服务协议和隐私政策");
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        tv_title.setGravity(Gravity.CENTER);
        root.addView(tv_title);

        ScrollView scrollView = new ScrollView(context);
        TextView tv_content = new TextView(context);
        // Html.fromHtml renders server markup such as paragraphs and bold text, and plain text
        // passes through unchanged.
        tv_content.setText(content == null ? "" : Html.fromHtml(content));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_content.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        scrollView.addView(tv_content);
        // The scroll area is always half the screen height, even for short text; for example, 1920
        // px gives 960 px, and longer agreements scroll inside it.
        int scrollHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, scrollHeight);
        scrollParams.topMargin = pad;
        scrollParams.bottomMargin = pad;
        root.addView(scrollView, scrollParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button but_qx = new Button(context);
        but_qx.setText("不同意");
        but_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither button dismisses the dialog itself; closing it is left to the listener.
                clickListenerInterface.qx();
            }
        });
        Button but_qd = new Button(context);
        but_qd.setText("同意");
        but_qd.setTextColor(0xFFFFFFFF);
        but_qd.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
        but_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.qd();
            }
        });
        // Width 0 with weight 1 on both buttons splits the row evenly. Half of pad on each inner
        // side leaves a gap of exactly pad between them.
        LinearLayout.LayoutParams qxParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        qxParams.rightMargin = pad / 2;
        LinearLayout.LayoutParams qdParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        qdParams.leftMargin = pad / 2;
        buttons.addView(but_qx, qxParams);
        buttons.addView(but_qd, qdParams);
        root.addView(buttons);
        return root;
    }

    /**
     * Rounds to the nearest pixel; for example, 16 dp at density 2.75 is 44.0 + 0.5, which
     * truncates to 44 px.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //=============================接口=============================
    public interface ClickListenerInterface {
        void qd();

        void qx();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
