/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password
 * entered twice. Taps on the two buttons go through onViewClicked(), which checks the fields and
 * passes the request to ResetpwdPresenter. The presenter answers through the ResetpwdView
 * callbacks. A successful SMS send starts a 120-second MyCount that relabels and disables the code
 * button, and onDestroy() cancels that timer.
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
import com.milarix.lionrenovation.contract.ResetpwdView;
import com.milarix.lionrenovation.presenter.ResetpwdPresenter;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;

public class ForgetPasswordActivity extends BaseActivity<ResetpwdPresenter> implements ResetpwdView {
    @BindView(R.id.cet_tel)
    ClearEditText cet_tel;
    @BindView(R.id.but_yzm)
    Button but_yzm;
    @BindView(R.id.cet_yzm)
    ClearEditText cet_yzm;
    @BindView(R.id.cet_password)
    ClearEditText cet_password;
    @BindView(R.id.cet_qr_password)
    ClearEditText cet_qr_password;
    @BindView(R.id.but_reset)
    Button but_reset;
    private MyCount mMyCount;

    /**
     * Tells the base activity not to use its default title layout for this screen.
     */
    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected ResetpwdPresenter createPresenter() {
        return new ResetpwdPresenter(this);
    }

    @Override
    protected void initViews() {
        //设置透明状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        //状态栏字体颜色
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.but_reset, R.id.but_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_yzm:
                // Each field is trimmed before it is checked, so input made only of spaces counts
                // as empty.
                if (TextUtils.isEmpty(cet_tel.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                mPresenter.SendSms(cet_tel.getText().toString().trim());
                break;
            case R.id.but_reset:
                if (TextUtils.isEmpty(cet_tel.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(cet_yzm.getText().toString().trim())) {
                    showToast("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(cet_password.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(cet_qr_password.getText().toString().trim())) {
                    showToast("请重复输入密码");
                    return;
                }
                // The checks run in screen order and stop at the first failure, so only one toast
                // appears. The two passwords are compared after trimming.
                if (!cet_password.getText().toString().trim().equals(cet_qr_password.getText().toString().trim())) {
                    showToast("两次输入的密码不一致！");
                    return;
                }
                // The arguments are passed as phone, new password, SMS code, which differs from
                // the order of the fields on screen.
                mPresenter.ReSetPw(cet_tel.getText().toString().trim(), cet_password.getText().toString().trim(), cet_yzm.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onResetpwdSuccess(BaseModel<Object> baseModel) {
        activityIsHave();
        showToast("修改成功");
        finish();
    }

    @Override
    public void onSendSmsSuccess(BaseModel<Object> baseModel) {
        activityIsHave();
        showToast("发送成功");
        // Counts down 120000 ms in 1000 ms steps: a tick with 45000 ms left shows 45 seconds. A
        // new timer is created for each successful send.
        mMyCount = new MyCount(120000L, 1000L, but_yzm);
        mMyCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy() so that no later tick writes to the button of a
        // finished activity.
        if (mMyCount != null) {
            mMyCount.cancel();
        }
        super.onDestroy();
    }

    public class MyCount extends CountDownTimer {
        private Button btn;

        public MyCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
        }

        @Override
        public void onTick(long l) {
            btn.setText("请等待" + l / 1000 + "秒");
            // Making the button unclickable blocks new code requests until onFinish() enables it
            // again.
            btn.setClickable(false);
        }

        @Override
        public void onFinish() {
            btn.setText("获取验证码");
            btn.setClickable(true);
        }
    }
}
