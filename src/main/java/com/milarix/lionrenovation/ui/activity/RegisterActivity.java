/*
 * Registers an account from a phone number, an SMS code and a password typed twice. It also runs a
 * resend countdown on the code button. Each click is checked locally first, and only valid input
 * shows the loading hub and calls RegisterPresenter, whose results return through the RegisterView
 * callbacks. A successful code send starts a MyCount timer that locks but_yzm for two minutes, and
 * onDestroy cancels that timer.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.contract.RegisterView;
import com.milarix.lionrenovation.presenter.RegisterPresenter;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.cet_tel)
    ClearEditText cet_tel;
    @BindView(R.id.cet_yzm)
    ClearEditText cet_yzm;
    @BindView(R.id.cet_password)
    ClearEditText cet_password;
    @BindView(R.id.cet_qr_password)
    ClearEditText cet_qr_password;
    @BindView(R.id.but_register)
    Button but_register;
    @BindView(R.id.but_yzm)
    Button but_yzm;

    /**
     * Stays null until the first code is sent, which is why onDestroy checks for null.
     */
    private MyCount mMyCount;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        //避免状态栏变色
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);


    }


    @Override
    public void onRegisterSuccess(BaseModel<Object> model) {
        showToast("注册成功");
        finish();
    }

    @Override
    public void onSendSmsSuccess(BaseModel<Object> model) {
        activityIsHave();
        cancelHub();
        showToast("发送成功");
        // Counting down 120000 ms in 1000 ms steps locks the send button for 120 seconds.
        mMyCount = new MyCount(120000, 1000,but_yzm);
        mMyCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching but_yzm after the activity is gone.
        if (mMyCount != null) {
            mMyCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.but_register, R.id.but_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_register:
                // The checks stop at the first empty field, in the order phone, code, password,
                // then confirmation, so each click shows at most one toast.
                if (TextUtils.isEmpty(cet_tel.getText().toString().trim())) {
                    showToast("请输入手机号");
                }else if(TextUtils.isEmpty(cet_yzm.getText().toString().trim())){
                    showToast("请输入短信验证码");
                }else if(TextUtils.isEmpty(cet_password.getText().toString().trim())){
                    showToast("请输入密码");
                }else if(TextUtils.isEmpty(cet_qr_password.getText().toString().trim())){
                    showToast("请重复输入密码");
                } else{
                    // Both passwords are compared after trimming, so surrounding spaces never
                    // cause a mismatch.
                    if(!cet_password.getText().toString().trim().equals(cet_qr_password.getText().toString().trim())){
                        showToast("两次输入的密码不一致！");
                    }else{
                        showLodingHub();
                        // The arguments go in the order phone, password, SMS code.
                        mPresenter.Register(cet_tel.getText().toString().trim(),cet_password.getText().toString().trim(),cet_yzm.getText().toString().trim());
                    }
                }
                break;
            case R.id.but_yzm:
                // Only the phone number is needed to request a code.
                if (TextUtils.isEmpty(cet_tel.getText().toString().trim())) {
                    showToast("请输入手机号");
                }else{
                    showLodingHub();
                    mPresenter.SendSms(cet_tel.getText().toString().trim());
                }

                break;
        }
    }

    /**
     * A countdown that writes the remaining seconds onto a button and keeps it unclickable until
     * the time runs out.
     */
    public class MyCount extends CountDownTimer {

        private Button btn;

        public MyCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds the time down, so 119400 ms shows as 119 seconds.
            btn.setText("请等待" + millisUntilFinished / 1000 + "秒");
            // Setting this on every tick keeps the button locked for the whole countdown.
            btn.setClickable(false);

        }

        @Override
        public void onFinish() {
            // Restores the button's text and lets it be clicked again.
            btn.setText("获取验证码");
            btn.setClickable(true);
        }

    }
}
