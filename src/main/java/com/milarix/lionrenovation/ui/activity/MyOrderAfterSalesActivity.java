/*
 * Lets the user file an after-sales request for one order. The order id comes from the launching
 * intent, and the presenter is asked for the available request types and reasons. The user picks
 * one of each from wheel pickers and types a description. The picker callbacks store the chosen
 * status and reason id in fields, and the save button checks them before passing them, with the
 * trimmed description, to the presenter. On a successful submit the activity posts an OrderEvent
 * on the default EventBus, closes the order detail activity if the app holds one, and finishes. A
 * loading hub is shown before each presenter call and cancelled in the success and error
 * callbacks.
 */
package com.milarix.lionrenovation.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.milarix.lionrenovation.Event.OrderEvent;
import com.milarix.lionrenovation.MyApp;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.AfterResponse;
import com.milarix.lionrenovation.contract.OrderAfterView;
import com.milarix.lionrenovation.presenter.OrderAfterPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAfterSalesActivity extends BaseActivity<OrderAfterPresenter> implements OrderAfterView {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.et_dec)
    EditText et_dec;
    @BindView(R.id.but_save)
    Button but_save;

    /**
     * Filled from the fetched data, each list backs one picker. The picker's selected index reads
     * straight from the list, so the list must not change while a picker is open.
     */
    private List<AfterResponse.StatusArrBean> statusArrBeanList = new ArrayList<>();
    private List<AfterResponse.AfterArrBean> afterArrBeanList = new ArrayList<>();

    //订单id
    private String id = "";

    //申请类型
    private String status = "";
    //售后原因
    private String after_reason = "";

    //选择框
    private OptionsPickerView pvOptions;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_order_after_sales;
    }

    @Override
    protected OrderAfterPresenter createPresenter() {
        return new OrderAfterPresenter(this);
    }


    @Override
    protected void initViews() {
        mToolbar.setTitle("申请售后");

        // getExtras returns null when the activity is started without extras, in which case id
        // keeps its "" default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }

        // The hub stays up until onGetAfterDataSuccess or showError cancels it.
        showLodingHub();
        mPresenter.getAfterData();
    }

    @OnClick({R.id.ll_type, R.id.ll_reason, R.id.but_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // Taps are ignored until the data arrives, so an empty picker is never opened.
                if (ListUtil.isEmptyList(statusArrBeanList))
                    return;
                showStatus();
                break;
            case R.id.ll_reason:
                if (ListUtil.isEmptyList(afterArrBeanList))
                    return;
                showAfter();
                break;
            case R.id.but_save:
                // The checks run in order: type, reason, then description. The first missing one
                // shows its toast and stops the submit.
                if (TextUtils.isEmpty(status)) {
                    showToast("请选择申请类型");
                    return;
                }
                if (TextUtils.isEmpty(after_reason)) {
                    showToast("请选择原因");
                    return;
                }
                // Because of the trim, a description made only of spaces counts as empty.
                if (TextUtils.isEmpty(et_dec.getText().toString().trim())) {
                    showToast("请填写说明描述");
                    return;
                }
                showLodingHub();
                mPresenter.upAfterData(id, status, after_reason, et_dec.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onGetAfterDataSuccess(BaseModel<AfterResponse> response) {
        cancelHub();
        // A list with no entries in the response is left empty, so its row stays inert.
        if (!ListUtil.isEmptyList(response.getData().getStatus_arr()))
            statusArrBeanList.addAll(response.getData().getStatus_arr());

        if (!ListUtil.isEmptyList(response.getData().getAfter_arr()))
            afterArrBeanList.addAll(response.getData().getAfter_arr());

    }

    @Override
    public void onUpAfterDataSuccess(BaseModel<Object> response) {
        cancelHub();
        // The event carries the order id and the submitted status, and it is posted before this
        // screen and the detail screen close.
        EventBus.getDefault().post(new OrderEvent(id, "1", status));
        showToast("提交成功");
        // The lookup runs twice; the detail activity is finished only when the app returns one
        // under that name.
        if (MyApp.getInstance().getMyActivity("MyOrderDetailActivity") != null)
            MyApp.getInstance().getMyActivity("MyOrderDetailActivity").finish();
        finish();
    }

    @Override
    public void showError(String msg) {
        // Cancelling here releases the hub left by either presenter call when that call fails.
        super.showError(msg);
        activityIsHave();
        cancelHub();
    }

    private void showStatus() {
        // options1 is the index into statusArrBeanList. Linkage is off and only one list is set,
        // so the other two indices are unused.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_type.setText(statusArrBeanList.get(options1).getText());

                // The label shows the bean's text, while the status code is what gets stored and
                // submitted.
                status = statusArrBeanList.get(options1).getStatus();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("申请类型")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvOptions.setPicker(statusArrBeanList);//添加数据
        pvOptions.show();
    }

    private void showAfter() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_reason.setText(afterArrBeanList.get(options1).getName());

                // The label uses getName, while the submitted value is getId.
                after_reason = afterArrBeanList.get(options1).getId();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择原因")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvOptions.setPicker(afterArrBeanList);//添加数据
        pvOptions.show();
    }
}
