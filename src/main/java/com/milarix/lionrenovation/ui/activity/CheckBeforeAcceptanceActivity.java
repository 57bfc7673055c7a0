/*
 * Loads one stage's acceptance data using the id passed in the intent, and shows the avatar,
 * nickname and stage name. The user can then either request rework or finish acceptance with a
 * star rating and a comment. Each request first shows a loading hub. The presenter answers through
 * onGetDataSuccess, onDoAgainReportSuccess, onDoFinishedSuccess or showError, and each of these
 * cancels the hub. Both success paths post a CheakBeforeEvent on EventBus and close the screen.
 */
package com.milarix.lionrenovation.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.Event.CheakBeforeEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConfirmCheckDataResponse;
import com.milarix.lionrenovation.contract.CheckBeforeAcceptanceView;
import com.milarix.lionrenovation.presenter.CheckBeforeAcceptancePresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class CheckBeforeAcceptanceActivity extends BaseActivity<CheckBeforeAcceptancePresenter> implements CheckBeforeAcceptanceView {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.mrb_fw_star)
    MaterialRatingBar mrb_fw_star;
    @BindView(R.id.et_pl_content)
    EditText et_pl_content;
    @BindView(R.id.but_rf)
    Button but_rf;
    @BindView(R.id.but_cb)
    Button but_cb;
    @BindView(R.id.tv_star_num)
    TextView tv_star_num;

    /**
     * Stays empty if the activity starts without extras; in that case no data request is sent.
     */
    private String id = "";

    /**
     * Null until onGetDataSuccess runs; the call button checks it, so a tap before the data
     * arrives does nothing.
     */
    private ConfirmCheckDataResponse confirmCheckDataResponse;

    @Override
    protected CheckBeforeAcceptancePresenter createPresenter() {
        return new CheckBeforeAcceptancePresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_check_before_acceptance;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("确认验收");
        Bundle bundle = getIntent().getExtras();
        // Without extras the hub is never shown and the header views stay empty.
        if (bundle != null) {
            id = bundle.getString("id", "");
            showLodingHub();
            mPresenter.getDataInfo(id);
        }
        mrb_fw_star.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The label truncates the rating to an int, so 3.5 shows as 3, while doFinished
                // sends the raw float.
                tv_star_num.setText("" + (int) rating);
            }
        });
    }

    @OnClick({R.id.iv_call, R.id.but_rf, R.id.but_cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                if (confirmCheckDataResponse == null) {
                    return;
                }
                if (!TextUtils.isEmpty(confirmCheckDataResponse.getMobile())) {
                    // Without the CALL_PHONE permission, this tap only requests it with request
                    // code 1 and does not call.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,}, 1);
                    } else {
                        call(confirmCheckDataResponse.getMobile());
                    }
                }

                break;
            case R.id.but_rf://提交整改
                showLodingHub();
                // A rework request needs only the id; rating and comment are not checked.
                mPresenter.doAgainReport(id);
                break;
            case R.id.but_cb://验收完成
                // A rating of 0 means no star was chosen. Both checks run before the hub is shown,
                // so a rejected tap leaves the screen usable.
                if (mrb_fw_star.getRating() == 0) {
                    showToast("请为服务评分");
                    return;
                }
                if (TextUtils.isEmpty(et_pl_content.getText().toString().trim())) {
                    showToast("请对本阶段服务进行评价");
                    return;
                }
                showLodingHub();
                // The rating goes as a float string, for example 4 stars becomes "4.0"; the
                // comment is trimmed, as it was for the check.
                mPresenter.doFinished(id, "" + mrb_fw_star.getRating(), et_pl_content.getText().toString().trim());
                break;
        }
    }

    public void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials at once rather than opening the dialer, which is why it needs
        // CALL_PHONE.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onGetDataSuccess(BaseModel<ConfirmCheckDataResponse> data) {
        cancelHub();
        // The response is stored before the views are filled, which lets the call button use it.
        confirmCheckDataResponse = data.getData();
        GlideUtil.loadImg(this, data.getData().getAvatar(), civ_head);
        tv_nick.setText(data.getData().getNickname());
        tv_type.setText(data.getData().getStage_name());
    }

    @Override
    public void onDoAgainReportSuccess(BaseModel<Object> data) {
        cancelHub();
        // The event tells subscribers that this stage changed; then the screen closes.
        EventBus.getDefault().post(new CheakBeforeEvent(""));
        showToast("提交整改成功");
        finish();
    }

    @Override
    public void onDoFinishedSuccess(BaseModel<Object> data) {
        cancelHub();
        EventBus.getDefault().post(new CheakBeforeEvent(""));
        showToast("验收成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The hub is cancelled on every error, so a failed request ends the loading state.
        cancelHub();
    }
}
