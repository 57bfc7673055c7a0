/*
 * Hosts the app's five main tabs as fragments in ll_fragment and switches them through the bottom
 * bar or through HomeEvent messages on EventBus. On first run it fetches and shows an agreement
 * dialog. Accepting it requests permissions and records that the user agreed. Declining it ends
 * the process. On later runs permissions are requested directly. A LocationHelper starts in
 * onResume, stores each fix in preferences and posts a CityEvent once with the first non-empty
 * city.
 */
package com.milarix.lionrenovation.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.Event.CityEvent;
import com.milarix.lionrenovation.Event.HomeEvent;
import com.milarix.lionrenovation.Event.MyEvent;
import com.milarix.lionrenovation.Event.ProductEvent;
import com.milarix.lionrenovation.MyApp;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.contract.MainView;
import com.milarix.lionrenovation.presenter.MainPresenter;
import com.milarix.lionrenovation.ui.fragment.FindFragment;
import com.milarix.lionrenovation.ui.fragment.HomeFragment;
import com.milarix.lionrenovation.ui.fragment.HouseKeeperFragment;
import com.milarix.lionrenovation.ui.fragment.MyFragment;
import com.milarix.lionrenovation.ui.fragment.ProductFragment;
import com.milarix.lionrenovation.ui.widget.Xy_Dialog;
import com.milarix.lionrenovation.utils.LocationHelper;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_cp)
    ImageView iv_cp;
    @BindView(R.id.tv_cp)
    TextView tv_cp;
    @BindView(R.id.iv_core)
    ImageView iv_core;
    @BindView(R.id.iv_find)
    ImageView iv_find;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.ll_fragment)
    LinearLayout ll_fragment;
    @BindView(R.id.ll_bom)
    LinearLayout ll_bom;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_cp)
    RelativeLayout rl_cp;
    @BindView(R.id.rl_find)
    RelativeLayout rl_find;
    @BindView(R.id.rl_my)
    RelativeLayout rl_my;

    private Xy_Dialog xy_dialog;
    private LocationHelper helper;

    /**
     * Fixed slots: 0 home, 1 product, 2 housekeeper, 3 find, 4 my. Tab clicks and HomeEvent
     * messages refer to fragments by these indexes.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];

    /**
     * Starts true and is cleared after the first CityEvent is posted, so later location fixes only
     * update preferences.
     */
    private boolean isF = true;

    /**
     * Runs on the main thread for any BaseEvent, but only HomeEvent is handled. setBG runs first,
     * so a message other than "1" or "2" resets every tab icon without switching fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof HomeEvent) {
            setBG();
            HomeEvent go = (HomeEvent) event;
            if (go.getMsg().equals("1")) {
                // Notifies the product tab before it is shown.
                EventBus.getDefault().post(new ProductEvent(""));
                iv_cp.setBackgroundResource(R.mipmap.tabbar_icon2_selected);
                tv_cp.setTextColor(getResources().getColor(R.color.home_texr));
                showHideFragment(mFragments[1]);
            } else if (go.getMsg().equals("2")) {
                iv_find.setBackgroundResource(R.mipmap.tabbar_icon4_selected);
                tv_find.setTextColor(getResources().getColor(R.color.home_texr));
                showHideFragment(mFragments[3]);
            }
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy. Without the unregister the bus would keep
        // a reference to the finished activity.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // A non-null result means the fragments were restored after the activity was recreated.
        // Looking them up again avoids adding a second set to ll_fragment.
        SupportFragment firstFragment = findFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = ProductFragment.newInstance();
            mFragments[2] = HouseKeeperFragment.newInstance();
            mFragments[3] = FindFragment.newInstance();
            mFragments[4] = MyFragment.newInstance();

            // Adds all five fragments at once and shows the one at position 0; the others stay
            // loaded but hidden.
            loadMultipleRootFragment(R.id.ll_fragment, 0, mFragments[0],
                    mFragments[1],
                    mFragments[2],
                    mFragments[3],
                    mFragments[4]);
        } else {
            // 已恢复的Fragment通过findFragment重新取得引用
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(ProductFragment.class);
            mFragments[2] = findFragment(HouseKeeperFragment.class);
            mFragments[3] = findFragment(FindFragment.class);
            mFragments[4] = findFragment(MyFragment.class);
        }

        // An empty "isFirst" means the agreement has not been accepted yet. Permissions are then
        // requested only after the user accepts the dialog.
        if (TextUtils.isEmpty(PreferenceHelper.getString("isFirst", ""))) {
            mPresenter.getXy();
        } else {
            getPermissions();
        }

        // onResume and onDestroy both use helper, so it must be assigned here.
        helper = new LocationHelper(this);
        helper.setCallBack(new LocationHelper.LocationCallBack() {
            @Override
            public void callBack(String addr, double lat, double lng, String country, String province, String city, String district, String street, float accuracy, float bearing, String cityCode) {
                LogUtils.e("定位" , "addr=" + addr + "lat=" +  lat + "lng=" + lng + "city=" + city);

                // Overwritten on every fix. String.valueOf turns a null city into the text "null".
                PreferenceHelper.putString("latitude", String.valueOf(lat));
                PreferenceHelper.putString("longitude", String.valueOf(lng));
                PreferenceHelper.putString("address", String.valueOf(city));

                // Posts only for the first non-empty city.
                if (!TextUtils.isEmpty(city) && isF) {
                    isF = false;
                    EventBus.getDefault().post(new CityEvent(city, cityCode));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Starts location only when it is not already running, so returning to the screen does not
        // restart it.
        if (!helper.isStart()) {  //未开启定位服务
            helper.start();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and leaves the bus before the activity is torn down.
        helper.stop();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    /**
     * Not calling super means Activity view and fragment state is not written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_home;
    }

    /**
     * Each tab first resets all labelled tabs with setBG, then highlights the chosen one. iv_core
     * switches to slot 2 without a highlight. The "my" tab requires a non-empty "uid". Without it,
     * LoginActivity opens and the current tab and icons stay as they were.
     */
    @OnClick({R.id.rl_home, R.id.rl_cp, R.id.rl_find, R.id.rl_my, R.id.iv_core})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                setBG();
                iv_home.setBackgroundResource(R.mipmap.tabbar_icon1_selected);
                tv_home.setTextColor(getResources().getColor(R.color.home_texr));
                showHideFragment(mFragments[0]);
                break;
            case R.id.rl_cp:
                setBG();
                iv_cp.setBackgroundResource(R.mipmap.tabbar_icon2_selected);
                tv_cp.setTextColor(getResources().getColor(R.color.home_texr));
                showHideFragment(mFragments[1]);
                break;
            case R.id.iv_core:
                setBG();
                showHideFragment(mFragments[2]);
                break;
            case R.id.rl_find:
                setBG();
                iv_find.setBackgroundResource(R.mipmap.tabbar_icon4_selected);
                tv_find.setTextColor(getResources().getColor(R.color.home_texr));
                showHideFragment(mFragments[3]);
                break;
            case R.id.rl_my:
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                    return;
                }
                setBG();
                iv_my.setBackgroundResource(R.mipmap.tabbar_icon5_selected);
                tv_my.setTextColor(getResources().getColor(R.color.home_texr));
                // MyEvent is posted before slot 4 is shown.
                EventBus.getDefault().post(new MyEvent(""));
                showHideFragment(mFragments[4]);
                break;
        }
    }

    /**
     * 服务协议
     *
     * @param dataResult
     */
    @Override
    public void onGetYsDataSuccess(BaseModel<String> dataResult) {
        // Called only on first run, when getXy was requested from initViews. The returned text
        // becomes the dialog content.
        showXy(dataResult.getData());
    }

    private void showXy(String content) {
        xy_dialog = new Xy_Dialog(this, content);
        xy_dialog.setClicklistener(new Xy_Dialog.ClickListenerInterface() {
            @Override
            public void qd() {
                xy_dialog.dismiss();
                getPermissions();
                PreferenceHelper.putString("isFirst", "1");
                MyApp.getInstance().intoSDK();
            }

            @Override
            public void qx() {
                xy_dialog.dismiss();
                finish();
                System.exit(0);
            }
        });
        xy_dialog.show();
    }

    /**
     * 切换图标状态
     */
    private void setBG() {
        iv_home.setBackgroundResource(R.mipmap.tabbar_icon1_default);
        tv_home.setTextColor(getResources().getColor(R.color.home_texr02));

        iv_cp.setBackgroundResource(R.mipmap.tabbar_icon2_default);
        tv_cp.setTextColor(getResources().getColor(R.color.home_texr02));

        iv_find.setBackgroundResource(R.mipmap.tabbar_icon4_default);
        tv_find.setTextColor(getResources().getColor(R.color.home_texr02));

        iv_my.setBackgroundResource(R.mipmap.tabbar_icon5_default);
        tv_my.setTextColor(getResources().getColor(R.color.home_texr02));
    }

    private void getPermissions() {
        // requestEach emits one result for each requested permission. ACCESS_FINE_LOCATION appears
        // twice in the list.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {

                    }
                });
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at 10000 ms with exitTime 0 shows the toast and sets exitTime
            // to 10000. A press at 11500 is 1500 ms later, which is within 2000, so the app exits.
            // A press at 12500 instead would show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The back press is consumed in both cases, so the default back handling never closes
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
