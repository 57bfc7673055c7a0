// Stand-in for AlertView (com.bigkoo.alertview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog with the title, the message and one button per entry. Each button's tag is its
 * position (an Integer); a click hands that position to the listener and dismisses the dialog.
 */
public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet,
        Alert
    }

    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        // Here a plain Dialog window holds the views, while the library's AlertView adds them to
        // the activity's decor view and animates them in and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        for (String text : new String[]{title, msg}) {
            if (text != null) {
                TextView view = new TextView(context);
                view.setText(text);
                view.setGravity(Gravity.CENTER);
                root.addView(view);
            }
        }

        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        // Alert lays the buttons out in a row with cancel first; ActionSheet stacks them with
        // cancel last.
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(style == Style.Alert ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (cancel != null && style == Style.Alert) {
            addButton(bar, cancel, CANCELPOSITION, onItemClickListener);
        }
        for (int i = 0; i < buttons.size(); i++) {
            addButton(bar, buttons.get(i), i, onItemClickListener);
        }
        if (cancel != null && style != Style.Alert) {
            addButton(bar, cancel, CANCELPOSITION, onItemClickListener);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (style != Style.Alert) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private void addButton(LinearLayout bar, String text, final int position, final OnItemClickListener listener) {
        Button button = new Button(bar.getContext());
        button.setText(text);
        button.setTag(position);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        boolean row = bar.getOrientation() == LinearLayout.HORIZONTAL;
        bar.addView(button, row ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
