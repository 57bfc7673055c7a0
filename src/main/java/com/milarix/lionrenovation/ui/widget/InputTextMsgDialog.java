/*
 * Builds a full-width comment bar in code, anchored at the bottom, with an EditText and a send
 * button. The draft passed to the constructor is loaded in createView, and each later edit is
 * pushed to the listener's inputText. Both the keyboard's send action and the button go through
 * send. send always reports the trimmed text, and only a non-empty one clears the field and
 * dismisses the dialog. Each callback checks the listener for null when it fires, so it may be set
 * at any time.
 */
package com.milarix.lionrenovation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milarix.lionrenovation.R;

/**
 * Bottom comment bar: an input prefilled with the screen's unsent draft and a send button. Every
 * change is reported through inputText, so the screen keeps the draft; send hands the trimmed
 * text to SendText, and the screen decides what an empty comment means. A sent comment clears
 * the input (and so the draft) and closes the dialog.
 */
public class InputTextMsgDialog extends Dialog {
    private Context context;
    private String draft;
    private EditText et_input;
    private InputListenerInterface inputListener;

    public InputTextMsgDialog(Context context, String draft) {
        // The style shapes the window. The content itself is built in onCreate, which Dialog runs
        // on the first show.
        super(context, R.style.ShopTabDialog);
        this.context = context;
        this.draft = draft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createView() {
        int pad = dp(10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);

        et_input = new EditText(context);
        et_input.setHint("写评论...");
        et_input.setMaxLines(4);
        et_input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_input.setText(draft);
        // The caret goes after the draft so typing continues it. A null draft gets no selection
        // call.
        if (draft != null) {
            et_input.setSelection(draft.length());
        }
        // Added after the draft is loaded, so the prefill is not echoed back as a change.
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputListener != null) {
                    inputListener.inputText(s.toString());
                }
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    // Returning true consumes the action, so the keyboard takes no default step
                    // for it.
                    return true;
                }
                return false;
            }
        });
        // Zero width with weight 1 lets the input take whatever space the button leaves.
        root.addView(et_input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button but_send = new Button(context);
        but_send.setText("发送");
        but_send.setTextColor(0xFFFFFFFF);
        but_send.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
        but_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
        LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendParams.leftMargin = pad;
        root.addView(but_send, sendParams);
        return root;
    }

    private void send() {
        // Trimmed before reporting, so "  hi " is sent as "hi" and blank input as "". An empty
        // string still reaches SendText, but the dialog then stays open with its text untouched.
        String text = et_input.getText().toString().trim();
        if (inputListener != null) {
            inputListener.SendText(text);
        }
        if (text.length() > 0) {
            // Clearing fires afterTextChanged with "", so the screen's draft is wiped before the
            // dialog closes.
            et_input.setText("");
            dismiss();
        }
    }

    private int dp(float value) {
        // Rounds half up: at density 2.75, 10 dp is 27.5 + 0.5, giving 28 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface InputListenerInterface {
        /**
         * The input's current text, after every change.
         */
        void inputText(String text);

        void SendText(String text);
    }

    public void setInputlistener(InputListenerInterface inputListener) {
        this.inputListener = inputListener;
    }
}
