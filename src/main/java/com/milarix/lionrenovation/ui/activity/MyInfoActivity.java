/*
 * Profile editing screen: on start it reads a three-level region list from china_city.json on a
 * background thread and asks MyInfoPresenter for the current profile, which onGetInfoDataSuccess
 * copies into the views and into the avatar, sex and region fields. The user can pick a new
 * avatar, which is uploaded at once with the returned path kept in avatar, edit nickname or phone
 * in Edit_Info_Dialog, and choose gender or region from pickers that update those same fields.
 * Save sends these fields plus the trimmed nickname and phone text to the presenter; success posts
 * a MyEvent and closes the screen, while an error only dismisses the loading indicator.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.MyEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.AddressLinkBean;
import com.milarix.lionrenovation.bean.MyInfoResponse;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.lionrenovation.contract.MyInfoView;
import com.milarix.lionrenovation.presenter.MyInfoPresenter;
import com.milarix.lionrenovation.ui.widget.Edit_Info_Dialog;
import com.milarix.lionrenovation.utils.GetJsonFileUtil;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoView {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;

    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;

    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.ll_tel)
    LinearLayout ll_tel;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.but_save)
    Button but_save;

    private GetJsonFileUtil getJsonFileUtil;
    private Edit_Info_Dialog edit_info_dialog;
    private OptionsPickerView pvOptions;
    /**
     * Entries for the gender picker; showSex maps index 0 to the code "1" and any other index to
     * "2".
     */
    private static final String[] DFLIST = new String[]{"男", "女"};
    private List<String> sexList = Arrays.asList(DFLIST);
    /**
     * Region data for the address picker, replaced wholesale when getCityData delivers; until then
     * these stay empty and the address row ignores taps.
     */
    private List<AddressLinkBean.OneBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Region values sent on save; they start as the profile's province, city and area and are
     * overwritten by the address picker.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";

    /**
     * Avatar value sent on save: the profile's avatar after loading, or the server path returned
     * by the latest upload.
     */
    private String avatar = "";
    /**
     * Gender code sent on save, "0", "1" or "2" as read in onGetInfoDataSuccess; it stays "0" if
     * the profile never loads.
     */
    private String sex = "0";

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("个人资料");
        // The indicator shown here is dismissed by onGetInfoDataSuccess or showError.
        showLodingHub();

        getJsonFileUtil = GetJsonFileUtil.getInstance(this, "china_city.json");
        // Runs asynchronously, so the region lists may still be empty when the profile arrives or
        // when the user first taps the address row.
        getCityData();

        mPresenter.getInfoData();
    }

    @OnClick({R.id.civ_head, R.id.ll_head, R.id.ll_nick, R.id.ll_sex, R.id.ll_tel, R.id.ll_address, R.id.but_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
            case R.id.ll_head:
                // Opens a single-image gallery with camera and compression; the result comes back
                // through onActivityResult under request code 188, which must match the case
                // there.
                PictureSelector.create(MyInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)// 单选
                        .isCamera(true)
                        .isGif(false)
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.ll_nick:
                // Type "0" edits the nickname and "1" the phone; showEditDialog uses the same
                // codes to choose which TextView to prefill and update.
                showEditDialog("0");
                break;
            case R.id.ll_sex:
                showSex();
                break;
            case R.id.ll_tel:
                showEditDialog("1");
                break;
            case R.id.ll_address:
                // The picker needs all three levels; before getCityData delivers them, or if
                // loading failed, the tap is ignored.
                if (ListUtil.isEmptyList(options1Items) || ListUtil.isEmptyList(options2Items) || ListUtil.isEmptyList(options3Items)) {
                    return;
                }

                showAss();
                break;
            case R.id.but_save:
                showLodingHub();
                // Nickname and phone are read from the views at save time, so dialog edits take
                // effect without separate fields; the other values come from the fields set by the
                // loaders and pickers.
                mPresenter.upInfoData(avatar, tv_nick.getText().toString().trim(), sex, tv_tel.getText().toString().trim(), provinceCode, cityCode, areaCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetInfoDataSuccess(BaseModel<MyInfoResponse> baseModel) {
        cancelHub();
        // Kept so that saving without choosing a new image resends the current avatar.
        avatar = baseModel.getData().getAvatar();
        GlideUtil.loadImg(MyInfoActivity.this, baseModel.getData().getAvatar(), civ_head);
        tv_nick.setText(baseModel.getData().getNickname());
        sex = baseModel.getData().getGender();
        // Only "0", "1" and "2" have labels; any other gender code leaves tv_sex as it was while
        // still being stored in sex.
        if (baseModel.getData().getGender().equals("0")){
            tv_sex.setText("未知");
        }else if (baseModel.getData().getGender().equals("1")){
            tv_sex.setText("男");
        }else if (baseModel.getData().getGender().equals("2")){
            tv_sex.setText("女");
        }


        tv_tel.setText(baseModel.getData().getMobile());
        // The three values are joined with no separator for display and also become the values
        // sent on save unless the region picker replaces them.
        tv_address.setText(baseModel.getData().getProvince() + baseModel.getData().getCity() + baseModel.getData().getArea());
        provinceCode = baseModel.getData().getProvince();
        cityCode = baseModel.getData().getCity();
        areaCode = baseModel.getData().getArea();
    }

    @Override
    public void onUpImageSuccess(BaseModel<UpImageResponse> baseModel, String localPath) {
        cancelHub();
        // The server path is what save sends, but the preview uses the local file so it appears
        // without fetching the upload back.
        avatar = baseModel.getData().getPath();
        GlideUtil.loadImg(MyInfoActivity.this, localPath, civ_head);
    }

    @Override
    public void onUpInfoSuccess(BaseModel<Object> baseModel) {
        cancelHub();

        // Notifies EventBus subscribers that the profile changed, before the screen closes.
        EventBus.getDefault().post(new MyEvent(""));

        showToast("提交成功");
        finish();
    }

    private void getCityData() {
        // Reading and parsing happen on an io thread; observeOn moves delivery to the main thread,
        // so the list fields are replaced on the UI thread and the address click handler sees
        // either the old empty lists or the full new ones.
        Observable.create(new ObservableOnSubscribe<AddressLinkBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AddressLinkBean> e) throws Exception {
                String cityJson = getJsonFileUtil.getJson();
                Gson gson = new Gson();
                AddressLinkBean addressLinkBean = gson.fromJson(cityJson, AddressLinkBean.class);
                e.onNext(addressLinkBean);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressLinkBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(@NonNull AddressLinkBean addressLinkBean) {
                        if (null != addressLinkBean) {
                            options1Items = addressLinkBean.getOne();
                            options2Items = addressLinkBean.getTwo();
                            options3Items = addressLinkBean.getThree();
                        }
                    }

                    // Read or parse failures end here and are only logged, leaving the lists empty
                    // so the address row stays inert.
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

    private void showAss() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices walk the nested options1Items structure: for example 2, 0, 1
                // takes the third province, its first city and that city's second area. The
                // display text instead comes from options2Items and options3Items at the same
                // indices, so those lists must stay parallel to the nesting in options1Items.
                provinceCode = options1Items.get(options1).getProvince();
                cityCode = options1Items.get(options1).getCity().get(options2).getCity();
                areaCode = options1Items.get(options1).getCity().get(options2).getArea().get(options3).getArea();

                tv_address.setText(options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();

        // With linkage on, the second and third columns follow the first column's selection
        // through the nested lists; the picker starts at 0, 0, 0 each time rather than at the
        // current address.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Builds a new dialog on each call, prefilled with the trimmed text of the field chosen by
     * type; its doEdit callback writes the entered text back into that field and dismisses the
     * dialog.
     */
    private void showEditDialog(String type) {
        if (type.equals("0")) {
            edit_info_dialog = new Edit_Info_Dialog(MyInfoActivity.this, type, tv_nick.getText().toString().trim());
        } else if (type.equals("1")) {
            edit_info_dialog = new Edit_Info_Dialog(MyInfoActivity.this, type, tv_tel.getText().toString().trim());
        } else if (type.equals("2")) {
            edit_info_dialog = new Edit_Info_Dialog(MyInfoActivity.this, type, tv_address.getText().toString().trim());
        }
        edit_info_dialog.setClicklistener(new Edit_Info_Dialog.ClickListenerInterface() {
            @Override
            public void doEdit(String s, String type) {
                if (type.equals("0")) {
                    tv_nick.setText(s);
                } else if (type.equals("1")) {
                    tv_tel.setText(s);
                } else if (type.equals("2")) {
                    tv_address.setText(s);
                }
                edit_info_dialog.dismiss();
            }
        });
        edit_info_dialog.show();
    }

    private void showSex() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 shows "男" and sets code "1"; index 1 shows "女" and sets "2"; the picker
                // offers no way back to "0".
                tv_sex.setText(sexList.get(options1));

                if (sexList.get(options1).equals("男")) {
                    sex = "1";
                } else {
                    sex = "2";
                }
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择性别")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();

        pvOptions.setPicker(sexList);
        pvOptions.show();
    }

    // 相册回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing, leaving avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:// 图片选择类型的回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, matching maxSelectNum(1); an empty list shows
                    // no indicator and sends nothing.
                    if (selectList.size() > 0) {
                        showLodingHub();
                        // Prefers the compressed file when there is one; the same path is passed
                        // along so onUpImageSuccess can show it locally.
                        if (selectList.get(0).isCompressed()) {
                            mPresenter.upImage(RetrofitUtil.filesToMultipartBodyParts(new File(selectList.get(0).getCompressPath()), "file"), selectList.get(0).getCompressPath());
                        } else {
                            mPresenter.upImage(RetrofitUtil.filesToMultipartBodyParts(new File(selectList.get(0).getPath()), "file"), selectList.get(0).getPath());
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Shared failure path for the profile load, the image upload and the save, so each request's
     * loading indicator is dismissed here too.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        activityIsHave();
        cancelHub();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_info;
    }
}
