/*
 * A centered dialog for editing one profile value, chosen by type and prefilled with content. In
 * init the type string sets the hint and the keyboard: "0" gives plain text with a nickname
 * prompt, "1" gives numbers with a phone prompt, and "2" gives plain text with a
 * place-of-residence prompt. Any other value keeps the layout's defaults. The close icon dismisses
 * the dialog. The confirm button trims the text and, when it is not empty, calls doEdit with the
 * text and the same type, so one listener set through setClicklistener can serve every field.
 */
package com.milarix.lionrenovation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.utils.ToastUtils;
import com.milarix.lionrenovation.utils.UIUtils;

public class Edit_Info_Dialog extends Dialog {
    private Context context;
    private String type, content;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_view)
    EditText et_view;
    @BindView(R.id.but_qd)
    Button but_qd;

    /**
     * 上下文
     */
    public Edit_Info_Dialog(Context context, String type, String content) {
        super(context, R.style.LocatonDialogStyle);
        this.context = context;
        // type must not be null, since init calls equals on it.
        this.type = type;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_info, null);//填充dialog布局
        setContentView(view);
        ButterKnife.bind(this, view);
        initLayoutParams();
        if (type.equals("0")) {
            et_view.setHint("请输入昵称");
            et_view.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type.equals("1")) {
            et_view.setHint("请输入手机号");
            et_view.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type.equals("2")) {
            et_view.setHint("请输入现居地");
            et_view.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        et_view.setText(content);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        but_qd.setOnClickListener(new clickListener());
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.but_qd:
                    // Text made only of spaces counts as empty and shows a prompt instead of
                    // calling the listener. The listener must be set before a non-empty confirm,
                    // and the dialog stays open after doEdit.
                    if (et_view.getText().toString().trim().equals("")) {
                        ToastUtils.showToast(UIUtils.getContext(), "请输入内容");
                    } else {
                        clickListenerInterface.doEdit(et_view.getText().toString().trim(), type);
                    }
                    break;
            }
        }
    }

    /**
     * 设置dialog布局
     */
    private void initLayoutParams() {
        // The current attributes are changed and written back, so the window's other settings stay
        // in place.
        WindowManager.LayoutParams mParams = getWindow().getAttributes();//获取窗口属性
        mParams.gravity = Gravity.CENTER;
        mParams.alpha = 1.0f;//设置为不透明
        getWindow().setAttributes(mParams);//设置属性
    }

    //=============================接口=============================
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doEdit(String content, String type);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

}
