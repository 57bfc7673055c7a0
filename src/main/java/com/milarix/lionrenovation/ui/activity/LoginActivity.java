/*
 * Runs the login screen: the phone and password fields, a consent checkbox and four clickable
 * links or buttons all feed one click handler. A login attempt is sent only when both trimmed
 * fields are non-empty and the checkbox is ticked. The presenter from createPresenter does the
 * request, and the LoginView callback onLoginSuccess stores the returned data under the preference
 * key "uid" before closing the screen.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.contract.LoginView;
import com.milarix.lionrenovation.presenter.LoginPresenter;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.cet_tel)
    ClearEditText cet_tel;
    @BindView(R.id.cet_password)
    ClearEditText cet_password;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.but_login)
    Button but_login;
    @BindView(R.id.ll_go_register)
    LinearLayout ll_go_register;
    @BindView(R.id.iv_wx_login)
    ImageView iv_wx_login;
    @BindView(R.id.ll_xy)
    LinearLayout ll_xy;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;

    /**
     * Both hooks return false to BaseActivity; initViews then styles the status bar itself with
     * StatusBarUtil.
     */
    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initViews() {
        // An alpha of 0 makes the status bar fully transparent, and the null view means no view is
        // pushed down below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);//状态栏字体变黑色
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_login;
    }

    /**
     * One handler serves all five views listed here. The binding class forwards each of their
     * clicks to it, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_forget_password, R.id.but_login, R.id.ll_go_register, R.id.iv_wx_login,R.id.ll_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.but_login:
                // Checks run in order: phone, then password, then consent. The first one that
                // fails shows its toast and returns, so no request is sent. Values are trimmed
                // first, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(cet_tel.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(cet_password.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                if(!cb_xy.isChecked()){
                    showToast("请阅读并同意,饰家智选用户隐私协议");
                    return;
                }
                // The loading hub is shown just before the request, and onLoginSuccess cancels it.
                showLodingHub();
                mPresenter.Login(cet_tel.getText().toString().trim(), cet_password.getText().toString().trim());
                break;
            case R.id.ll_go_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.iv_wx_login:
                break;
            case R.id.ll_xy:
                Bundle data = new Bundle();
                // The web page is told which document to show through the "type" extra, here "xy".
                data.putString("type", "xy");
                openActivity(WebActivity.class, data);
                break;
        }
    }

    @Override
    public void onLoginSuccess(BaseModel<String> response) {
        activityIsHave();
        cancelHub();
        // The response data is stored under the preference key "uid" before finish() closes the
        // screen.
        PreferenceHelper.putString("uid", response.getData());
        finish();
    }
}
