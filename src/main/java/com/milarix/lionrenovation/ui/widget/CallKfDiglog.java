/*
 * A full-width dialog anchored at the bottom that asks for a name and a phone number and passes
 * them to a listener. onCreate removes the title and calls init, which inflates the layout, binds
 * the four views with ButterKnife and sizes the window. The close icon dismisses the dialog. The
 * submit button checks both fields and, only when both are filled, calls doUp on the listener
 * given to setClicklistener, so that listener must be set before a submit can pass the checks. The
 * dialog stays open after doUp.
 */
package com.milarix.lionrenovation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.utils.ToastUtils;
import com.milarix.lionrenovation.utils.UIUtils;

public class CallKfDiglog extends Dialog {
    private Context context;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.but_up)
    Button but_up;
    /**
     * 上下文
     */
    public CallKfDiglog(Context context) {
        super(context, R.style.ShopTabDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView in init, since Android accepts window features only
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_kf,null);//填充dialog布局
        setContentView(view);
        // Binding follows setContentView so that the views with the bound ids already exist in the
        // inflated tree.
        ButterKnife.bind(this,view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initLayoutParams();
    }

    /**
     * 设置dialog布局
     */
    private void initLayoutParams() {
        getWindow().setGravity(Gravity.BOTTOM);
        // The layout was inflated with no parent, so its root size is not applied. This call makes
        // the window span the screen width and fit its content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.iv_close, R.id.but_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.but_up:
                // Both fields are trimmed before the check, so input made only of spaces counts as
                // empty. The name is checked first, so with both fields empty only the name prompt
                // is shown.
                if (et_name.getText().toString().trim().equals("")) {
                    ToastUtils.showToast(UIUtils.getContext(), "请输入姓名");
                } else if (et_tel.getText().toString().trim().equals("")) {
                    ToastUtils.showToast(UIUtils.getContext(), "请输入手机号");
                } else {
                    clickListenerInterface.doUp(et_name.getText().toString().trim(), et_tel.getText().toString().trim());
                }
                break;
        }
    }




    //=============================接口=============================
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doUp(String name, String tel);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

}
