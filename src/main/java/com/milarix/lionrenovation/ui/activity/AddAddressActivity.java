/*
 * Lets the user create a delivery address, or edit one when an "id" extra is passed. A
 * province/city/district list is parsed from a bundled JSON file off the main thread and shown in
 * a linked three-wheel picker. The picker's choice fills the region label and three region codes.
 * Save checks the four text fields, then calls the presenter's add or edit method with the codes
 * and the default flag. On either success the screen posts a MyAddressEvent and closes; on error
 * it only cancels the loading hub.
 */
package com.milarix.lionrenovation.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.MyAddressEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.AddressLinkBean;
import com.milarix.lionrenovation.bean.MyAddressDetailResponse;
import com.milarix.lionrenovation.contract.MyAddressDetailView;
import com.milarix.lionrenovation.presenter.MyAddressDetailPresenter;
import com.milarix.lionrenovation.utils.GetJsonFileUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 新增地址
 */
public class AddAddressActivity extends BaseActivity<MyAddressDetailPresenter> implements MyAddressDetailView {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.switch_df)
    Switch switch_df;
    @BindView(R.id.but_save)
    Button but_save;
    /**
     * A new picker is built each time the region row is clicked, and it is held here.
     */
    private OptionsPickerView pvOptions;
    /**
     * The three lists are parallel by index. options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(j) holds the area names of city j in province i.
     */
    private List<AddressLinkBean.OneBean> options1Items = new ArrayList<>();//省
    private List<List<String>> options2Items = new ArrayList<>();//市
    private List<List<List<String>>> options3Items = new ArrayList<>();//区
    private GetJsonFileUtil getJsonFileUtil;
    /**
     * The picker sets these three codes, or a loaded address sets them from its region. They are
     * sent as they are, so they stay empty if neither has happened.
     */
    private String provinceCode = "";//省编号
    private String cityCode = "";//市编号
    private String areaCode = "";//区编号
    /**
     * An empty id means save adds a new address. A non-empty id, taken from the "id" extra, means
     * the address is loaded first and save edits it.
     */
    private String id = "";//编号
    /**
     * Sent to the server as "1" when this address is the default and "0" when it is not. A loaded
     * address sets it, and a click on switch_df changes it.
     */
    private String is_default = "0";

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected MyAddressDetailPresenter createPresenter() {
        return new MyAddressDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            id = mBundle.getString("id", "");
        }
        mToolbar.setTitle("新增地址");
        // The city data loads asynchronously. Until it arrives the three option lists are empty,
        // so clicks on the region row are ignored.
        getJsonFileUtil = GetJsonFileUtil.getInstance(this, "china_city.json");
        getCityData();
        // Only in edit mode is the existing address fetched to prefill the form.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getAddressData(id);
        }
    }

    /**
     * 解析json文件 城市数据
     */
    private void getCityData() {
        // Parses the JSON on an IO thread and delivers the result on the main thread. onNext swaps
        // in all three lists at once, so they stay consistent. A null result, or an error that is
        // only logged, leaves the lists empty, and the picker then never opens.
        Observable.create(new ObservableOnSubscribe<AddressLinkBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AddressLinkBean> emitter) throws Exception {
                emitter.onNext(new Gson().fromJson(getJsonFileUtil.getJson(), AddressLinkBean.class));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddressLinkBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.e("");
            }

            @Override
            public void onNext(@NonNull AddressLinkBean o) {
                if (o != null) {
                    options1Items = o.getOne();
                    options2Items = o.getTwo();
                    options3Items = o.getThree();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.e("");
            }

            @Override
            public void onComplete() {
                LogUtils.e("");
            }
        });
    }

    @OnClick({R.id.ll_address, R.id.but_save, R.id.switch_df})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // The picker needs all three levels. If any list is empty, the click does nothing.
                if (ListUtil.isEmptyList(options1Items) || ListUtil.isEmptyList(options2Items) || ListUtil.isEmptyList(options3Items)) {
                    return;
                }
                showAss();
                break;
            case R.id.switch_df:
                // The switch has already toggled by the time the click is handled, so isChecked
                // gives the new state.
                if (switch_df.isChecked()) {
                    is_default = "1";
                } else {
                    is_default = "0";
                }
                break;
            case R.id.but_save:
                // Fields are checked in form order, and the first empty one shows its toast and
                // stops the save. The region is checked through the label text, not the codes.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
                    showToast("请输入收货人手机号码");
                    return;
                }
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
                    showToast("请输入详细地址门牌号");
                    return;
                }
                // The hub is cancelled by the add or edit success callback, or by showError.
                showLodingHub();
                if (TextUtils.isEmpty(id)) {
                    //添加地址
                    mPresenter.addAddress(et_name.getText().toString().trim(), et_tel.getText().toString().trim(), provinceCode, cityCode, areaCode, et_address.getText().toString().trim(), is_default);
                } else {
                    //修改地址
                    mPresenter.editAddress(et_name.getText().toString().trim(), et_tel.getText().toString().trim(), provinceCode, cityCode, areaCode, et_address.getText().toString().trim(), is_default, id);
                }
                break;
        }
    }

    /**
     * 弹出省市区选择器
     */
    private void showAss() {
        // The codes come from the nested beans in options1Items, but the label text comes from
        // options2Items and options3Items, so both must share the same indexes. For example,
        // selections 2, 0, 4 take the province of item 2, its city 0 and that city's area 4, and
        // the label reads "province-city-area".
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceCode = options1Items.get(options1).getProvince();
                cityCode = options1Items.get(options1).getCity().get(option2).getCity();
                areaCode = options1Items.get(options1).getCity().get(option2).getArea().get(options3).getArea();
                tv_address.setText(options1Items.get(options1).getPickerViewText() + "-" +
                        options2Items.get(options1).get(option2) + "-" +
                        options3Items.get(options1).get(option2).get(options3));
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void onGetAddressDataSuccess(BaseModel<MyAddressDetailResponse> o) {
        et_name.setText(o.getData().getUsername());
        et_tel.setText(o.getData().getMobile());
        if (!ListUtil.isEmptyList(o.getData().getRegion())) {
            // Joins the region parts with "-" and drops the trailing dash. For example,
            // ["A","B","C"] becomes "A-B-C-" and then "A-B-C".
            String strding = "";
            for (String s : o.getData().getRegion()) {
                strding += s + "-";
            }
            strding = strding.substring(0, strding.length() - 1);
            tv_address.setText(strding);
            // The codes are taken from the region entries only when there are exactly three.
            // Otherwise the codes keep their previous values while the label still shows the
            // joined text.
            if (o.getData().getRegion().size() == 3) {
                provinceCode = o.getData().getRegion().get(0);
                cityCode = o.getData().getRegion().get(1);
                areaCode = o.getData().getRegion().get(2);
            }
        }
        et_address.setText(o.getData().getAddress());
        switch_df.setChecked(o.getData().isIs_default());
        // Keeps the string flag in step with the switch, since setChecked alone does not change
        // is_default.
        is_default = o.getData().isIs_default() ? "1" : "0";
    }

    @Override
    public void onAddAddresssSuccess(BaseModel<Object> o) {
        cancelHub();
        showToast("新增地址成功");
        // After an add, the event carries an empty id and "0"; after an edit it carries the edited
        // id and "1".
        EventBus.getDefault().post(new MyAddressEvent("", "0"));
        finish();
    }

    @Override
    public void onEditAddresssSuccess(BaseModel<Object> o) {
        cancelHub();
        showToast("编辑地址成功");
        EventBus.getDefault().post(new MyAddressEvent(id, "1"));
        finish();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        cancelHub();
    }
}
