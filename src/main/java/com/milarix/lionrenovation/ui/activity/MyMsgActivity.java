/*
 * Message overview screen: on start it asks MessagePresenter for message counts and writes the
 * three returned counts into tv_num01 to tv_num03. Each of the three rows opens MyMsgListActivity
 * with a "type" string of "1", "2" or "3" passed in a Bundle.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MessageResponse;
import com.milarix.lionrenovation.contract.MessageView;
import com.milarix.lionrenovation.presenter.MessagePresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;

public class MyMsgActivity extends BaseActivity<MessagePresenter> implements MessageView {
    @BindView(R.id.ll_gg)
    LinearLayout ll_gg;

    @BindView(R.id.ll_fktz)
    LinearLayout ll_fktz;

    @BindView(R.id.ll_ystz)
    LinearLayout ll_ystz;

    @BindView(R.id.tv_num01)
    TextView tv_num01;
    @BindView(R.id.tv_num02)
    TextView tv_num02;
    @BindView(R.id.tv_num03)
    TextView tv_num03;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("消息");

        // The counts appear later, when the presenter calls onGetMessageSuccess.
        mPresenter.getMessage();
    }

    @OnClick({R.id.ll_gg, R.id.ll_fktz, R.id.ll_ystz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gg:
                // The bundle variable is declared in this case and reused by the later ones, since
                // all cases share the switch's scope; each case still creates a fresh Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivity(MyMsgListActivity.class,bundle);
                break;
            case R.id.ll_fktz:
                bundle = new Bundle();
                bundle.putString("type", "2");
                openActivity(MyMsgListActivity.class,bundle);
                break;
            case R.id.ll_ystz:
                bundle = new Bundle();
                bundle.putString("type", "3");
                openActivity(MyMsgListActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetMessageSuccess(BaseModel<MessageResponse> baseModel) {
        // System, order and check counts go to the first, second and third count views
        // respectively.
        tv_num01.setText(baseModel.getData().getSystem_count());
        tv_num02.setText(baseModel.getData().getOrder_count());
        tv_num03.setText(baseModel.getData().getCheck_count());
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_msg;
    }
}
