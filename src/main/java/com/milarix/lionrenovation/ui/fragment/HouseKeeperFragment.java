/*
 * Builds the housekeeper home screen: an auto-scrolling banner carousel, a vertical list of six
 * service entries, a three-column grid of six shortcuts and several fixed tiles. Each tap leads to
 * an activity, a web page, an EventBus HomeEvent, a phone call or a contact dialog. initViews
 * configures the views, fills the two local menu lists through intoData, and then starts two
 * presenter requests. The presenter answers through onGetDataSuccess, which appends banners and
 * stores the support number in tel; onBzgyDataSuccess, which caches the stage list; and
 * oUpDataSuccess, which closes the dialog after a submission.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.HomeEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.lionrenovation.bean.HouseKeeperMenuBean;
import com.milarix.lionrenovation.bean.HouseKeeperResponse;
import com.milarix.lionrenovation.contract.HouseKeeperIndexView;
import com.milarix.lionrenovation.presenter.HouseKeeperIndexPresenter;
import com.milarix.lionrenovation.ui.activity.ConstructionLogActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.ReferenceCostActivity;
import com.milarix.lionrenovation.ui.activity.StandardProcessAtivity;
import com.milarix.lionrenovation.ui.activity.UnifiedWagesActivity;
import com.milarix.lionrenovation.ui.activity.WebActivity;
import com.milarix.lionrenovation.ui.adapter.HouseKeeperAdapter;
import com.milarix.lionrenovation.ui.adapter.HouseKeeperMenuAdapter;
import com.milarix.lionrenovation.ui.adapter.HouseKeeperUltraPagerAdapter;
import com.milarix.lionrenovation.ui.widget.CallKfDiglog;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 管家
 *
 */
public class HouseKeeperFragment extends BaseFragment<HouseKeeperIndexPresenter> implements HouseKeeperIndexView {
    @BindView(R.id.rv_hk)
    RecyclerView rv_hk;
    @BindView(R.id.ll_call_kf)
    RelativeLayout ll_call_kf;
    @BindView(R.id.rl_bzgy)
    RelativeLayout rl_bzgy;
    @BindView(R.id.rl_tygj)
    RelativeLayout rl_tygj;
    @BindView(R.id.rl_jzs)
    RelativeLayout rl_jzs;
    @BindView(R.id.rl_ckhf)
    RelativeLayout rl_ckhf;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.rl_zxfx)
    RelativeLayout rl_zxfx;
    private HouseKeeperAdapter houseKeeperAdapter;
    private HouseKeeperMenuAdapter houseKeeperMenuAdapter;
    /**
     * Filled once by intoData. Its order fixes the positions the list click handler switches on,
     * so reordering entries here means changing those switch cases too.
     */
    private List<HouseKeeperMenuBean> menuList = new ArrayList<>();
    /**
     * Grid labels, matched by position in the grid click handler in the same way.
     */
    private List<String> menuList02 = new ArrayList<>();
    /**
     * Support number taken from the home data. It stays empty until onGetDataSuccess runs, so a
     * call placed before then dials just "tel:".
     */
    private String tel = "";
    /**
     * Handed to the pager adapter at construction. onGetDataSuccess appends to it and then
     * refreshes the pager.
     */
    private List<HouseKeeperResponse.BannerListBean> bannerList = new ArrayList<>();
    private CallKfDiglog callKfDiglog;
    private HouseKeeperUltraPagerAdapter houseKeeperUltraPagerAdapter;

    public static HouseKeeperFragment newInstance() {
        HouseKeeperFragment fragment = new HouseKeeperFragment();
        return fragment;
    }

    @Override
    protected HouseKeeperIndexPresenter createPresenter() {
        return new HouseKeeperIndexPresenter(this);
    }

    @Override
    protected void initViews() {
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        houseKeeperUltraPagerAdapter = new HouseKeeperUltraPagerAdapter(false, bannerList,
                mContext);
        ultraViewPager.setAdapter(houseKeeperUltraPagerAdapter);
        ultraViewPager.initIndicator();
        // The indicator is configured first and only built afterwards. Its radius is 5 dp
        // converted to pixels, for example 10 px on a screen with density 2.
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusResId(R.mipmap.dian_selected)
                .setNormalResId(R.mipmap.dian_default)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        //设置indicator的对齐方式
        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                //设置margin
                .setMargin(0, 0, 0, 20);

        ultraViewPager.getIndicator().build();
        // The carousel wraps around endlessly and advances every 2000 ms.
        ultraViewPager.setInfiniteLoop(true);
        ultraViewPager.setAutoScroll(2000);


        // Runs before the adapters are given menuList and menuList02, so both lists already hold
        // their six entries when passed.
        intoData();
        // An alpha of 125 out of 255 leaves the call button background roughly half transparent.
        ll_call_kf.getBackground().setAlpha(125); //取值范围0 ~ 255
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_hk.setLayoutManager(linearLayoutManager);
        houseKeeperAdapter = new HouseKeeperAdapter(mContext, R.layout.item_housekeeper_new);
        rv_hk.setAdapter(houseKeeperAdapter);
        houseKeeperAdapter.replaceData(menuList);
        houseKeeperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry first checks for a non-empty uid in preferences and sends the user
                // to LoginActivity without one. With a uid, position 0 opens the construction log,
                // while positions 1 to 5 open the contact dialog with the position itself as its
                // type string.
                switch (position) {
                    case 0:  //施工记录
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            startActivity(new Intent(mContext, ConstructionLogActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 1:  //现场监控
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            showCallKf("1");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 2:  //我要验房
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            showCallKf("2");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 3:  //我要设计
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            showCallKf("3");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 4:  //我要精算
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            showCallKf("4");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 5:  //我要管家
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            showCallKf("5");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                }
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv_menu.setLayoutManager(gridLayoutManager);
        houseKeeperMenuAdapter = new HouseKeeperMenuAdapter(mContext, R.layout.item_hk_menu);
        rv_menu.setAdapter(houseKeeperMenuAdapter);
        houseKeeperMenuAdapter.replaceData(menuList02);
        houseKeeperMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 3 open WebActivity with bundles that differ only in their type
                // code. Positions 4 and 5 both post the same HomeEvent("1"), whereas the rl_zxfx
                // tile posts "2". Unlike the list above, no login check happens here.
                switch (position) {
                    case 0:  //要验房
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "yyf");
                        openActivity(WebActivity.class, bundle);
                    }
                    break;
                    case 1:  //找设计
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "zsj");
                        openActivity(WebActivity.class, bundle);
                    }
                    break;
                    case 2:  //精算报价
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "jsbj");
                        openActivity(WebActivity.class, bundle);
                    }
                    break;
                    case 3:  //实时监控
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ssjk");
                        openActivity(WebActivity.class, bundle);
                    }
                    break;
                    case 4:   //找材料
                        EventBus.getDefault().post(new HomeEvent("1"));
                        break;
                    case 5:    //找工匠
                        EventBus.getDefault().post(new HomeEvent("1"));
                        break;
                }
            }
        });

        // Both requests start only after every view and adapter above is ready, since their
        // callbacks write to bannerList, the pager and tel.
        mPresenter.getHomeData();
        mPresenter.getBzgyData("0", "20");
    }

    /**
     * Appends six entries to each menu list, so calling it a second time would double them. It is
     * called only from initViews.
     */
    private void intoData() {
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_sgjl, "施工记录"));
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_xzjk, "现场监控"));
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_wyyf, "我要验房"));
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_wysj, "我要设计、审图"));
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_wyjs, "我要精算"));
        menuList.add(new HouseKeeperMenuBean(R.mipmap.hk_icon_wygj, "我要管家"));


        menuList02.add("要验房");
        menuList02.add("找设计");
        menuList02.add("精算报价");
        menuList02.add("实时监控");
        menuList02.add("找材料");
        menuList02.add("找工匠");
    }

    @OnClick({R.id.ll_call_kf, R.id.rl_bzgy, R.id.rl_tygj, R.id.rl_jzs, R.id.rl_ckhf, R.id.rl_zxfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call_kf:
                // Without CALL_PHONE, this tap only requests the permission with request code 1
                // and places no call. With the permission already granted, tel is dialed directly.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    call(tel);
                }
                break;
            case R.id.rl_bzgy:  //标准工艺
                // These tiles start their activities through mContext, while the list handlers use
                // the fragment's own startActivity.
                mContext.startActivity(new Intent(mContext, StandardProcessAtivity.class));
                break;
            case R.id.rl_tygj:   //统一工价
                mContext.startActivity(new Intent(mContext, UnifiedWagesActivity.class));
                break;
            // The jzs tile takes the same WebActivity route as the grid, with its own type code.
            case R.id.rl_jzs:
            {
                Bundle bundle = new Bundle();
                bundle.putString("type", "jzs");
                openActivity(WebActivity.class, bundle);
            }
            break;
            case R.id.rl_ckhf:  //参考花费
                mContext.startActivity(new Intent(mContext, ReferenceCostActivity.class));
                break;
            case R.id.rl_zxfx:
                EventBus.getDefault().post(new HomeEvent("2"));
                break;
        }
    }


    /**
     * ACTION_CALL places the call at once instead of opening the dialer, which is why the
     * CALL_PHONE check comes before every use.
     */
    public void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * The dialog is built on first use and shown again on later taps; each tap sets its listener,
     * which passes name, phone and this tap's type to upData.
     */
    private void showCallKf(final String type) {
        if (callKfDiglog == null) {
            callKfDiglog = new CallKfDiglog(mContext);
        }
        callKfDiglog.setClicklistener(new CallKfDiglog.ClickListenerInterface() {
            @Override
            public void doUp(String name, String phone) {
                mPresenter.upData(name, phone, type);
            }
        });
        callKfDiglog.show();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_housekeeper;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetDataSuccess(BaseModel<HouseKeeperResponse> response) {
        // Banners are appended, not replaced, so a repeated success adds to those already in the
        // carousel, and an empty list leaves it unchanged. tel is overwritten on every call, even
        // when no banners arrive.
        if (!ListUtil.isEmptyList(response.getData().getBanner_list())) {
            bannerList.addAll(response.getData().getBanner_list());
            ultraViewPager.refresh();
        }
        tel = response.getData().getAdmin_mobile();
    }

    @Override
    public void oUpDataSuccess(BaseModel<Object> response) {
        // Calls the base class's cancelHub, dismisses the contact dialog if it was ever created,
        // and then confirms the submission with a toast.
        cancelHub();
        if (callKfDiglog != null) {
            callKfDiglog.dismiss();
        }
        showToast("提交成功");
    }

    @Override
    public void onBzgyDataSuccess(BaseModel<CraftResponse> response) {
        // The stage list is saved under the preference key "bzgy" as Gson JSON. An empty list
        // leaves whatever was stored before untouched.
        if (!ListUtil.isEmptyList(response.getData().getStage_list())){
            PreferenceHelper.putString("bzgy", new Gson().toJson(response.getData().getStage_list()));
        }
    }
}
