/*
 * Shows the signed-in user's profile page, with avatar, nickname, a new-message dot and count
 * badges on five order-status entries, plus entries that open other screens. Data is requested
 * through MyPresenter, which is built with this fragment as its view, and lands in
 * onGetDataSuccess, which fills the views and caches the response in myResponse for later clicks.
 * A load starts in initViews when a stored uid exists, and again on each MyEvent posted to
 * EventBus. The fragment registers with EventBus in initViews and unregisters in onDestroy, so
 * events reach it only between those two calls. Logging out clears the stored uid and restarts the
 * task at HomeActivity.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.milarix.lionrenovation.Event.MyEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyResponse;
import com.milarix.lionrenovation.contract.MyView;
import com.milarix.lionrenovation.presenter.MyPresenter;
import com.milarix.lionrenovation.ui.activity.AboutUsActivity;
import com.milarix.lionrenovation.ui.activity.FeedBackActivity;
import com.milarix.lionrenovation.ui.activity.FollowFansListActivity;
import com.milarix.lionrenovation.ui.activity.HomeActivity;
import com.milarix.lionrenovation.ui.activity.MyAddressActivity;
import com.milarix.lionrenovation.ui.activity.MyBillActivity;
import com.milarix.lionrenovation.ui.activity.MyCollectionActivity;
import com.milarix.lionrenovation.ui.activity.MyFootPrintActivity;
import com.milarix.lionrenovation.ui.activity.MyInfoActivity;
import com.milarix.lionrenovation.ui.activity.MyMsgActivity;
import com.milarix.lionrenovation.ui.activity.MyOrderActivity;
import com.milarix.lionrenovation.ui.activity.MyQACardActivity;
import com.milarix.lionrenovation.ui.activity.SomeoneHomeActivity;
import com.milarix.lionrenovation.ui.activity.WebActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.PreferenceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_lv)
    TextView tv_lv;
    @BindView(R.id.tv_my_info)
    TextView tv_my_info;
    @BindView(R.id.biv_msg)
    BGABadgeImageView biv_msg;
    /**
     * These five layouts each get a count badge from onGetDataSuccess and open MyOrderActivity at
     * a matching "pos": dfk gets wait_pay and opens pos 1, dfh gets wait_send and opens 2, dsh
     * gets wait_get and opens 3, dpl gets wait_comment and opens 4, and sh gets after_ing and
     * opens 5.
     */
    @BindView(R.id.brl_dfk)
    BGABadgeRelativeLayout brl_dfk;
    @BindView(R.id.brl_dfh)
    BGABadgeRelativeLayout brl_dfh;
    @BindView(R.id.brl_dsh)
    BGABadgeRelativeLayout brl_dsh;
    @BindView(R.id.brl_dpl)
    BGABadgeRelativeLayout brl_dpl;
    @BindView(R.id.brl_sh)
    BGABadgeRelativeLayout brl_sh;
    @BindView(R.id.rl_my_home)
    RelativeLayout rl_my_home;
    @BindView(R.id.rl_my_gz)
    RelativeLayout rl_my_gz;
    @BindView(R.id.rl_my_bill)
    RelativeLayout rl_my_bill;
    @BindView(R.id.rl_my_sc)
    RelativeLayout rl_my_sc;
    @BindView(R.id.rl_my_fp)
    RelativeLayout rl_my_fp;
    @BindView(R.id.ll_my_cg)
    LinearLayout ll_my_cg;
    @BindView(R.id.ll_gldz)
    LinearLayout ll_gldz;
    @BindView(R.id.ll_lxkf)
    LinearLayout ll_lxkf;
    @BindView(R.id.ll_zbk)
    LinearLayout ll_zbk;
    @BindView(R.id.ll_yjfk)
    LinearLayout ll_yjfk;
    @BindView(R.id.ll_yyxy)
    LinearLayout ll_yyxy;
    @BindView(R.id.ll_gywm)
    LinearLayout ll_gywm;
    @BindView(R.id.ll_out_login)
    LinearLayout ll_out_login;
    /**
     * Last response from onGetDataSuccess. It stays null until the first load succeeds, so the
     * home and customer-service clicks return early before then.
     */
    private MyResponse myResponse;


    public static MyFragment newInstance() {
        return new MyFragment();
    }





    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    /**
     * Runs on the main thread, so the presenter call starts from the UI thread. Only MyEvent
     * triggers a reload; other BaseEvent types and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event){
        if (event==null){
            return;
        }
        if (event instanceof MyEvent){
            mPresenter.getMyData();
        }
    }

    @Override
    protected void initViews() {
        // Registration must come before any MyEvent is posted, or that event will not reach this
        // fragment. It pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The fetch runs only when a uid is stored. After logout the uid is "", so a fresh
        // instance skips the load until a MyEvent arrives.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))){
            mPresenter.getMyData();
        }
    }

    /**
     * ButterKnife routes clicks from every id listed here to this method. A new clickable entry
     * needs its id here and a case in the switch, or its clicks are never handled.
     */
    @OnClick({R.id.tv_my_info, R.id.brl_dfk, R.id.brl_dfh, R.id.brl_dsh, R.id.brl_dpl, R.id.brl_sh, R.id.ll_my_cg, R.id.rl_my_home, R.id.rl_my_bill, R.id.rl_my_sc, R.id.rl_my_fp, R.id.ll_gldz, R.id.ll_lxkf, R.id.ll_zbk, R.id.ll_yjfk, R.id.ll_yyxy, R.id.ll_gywm, R.id.ll_out_login,R.id.rl_my_gz,R.id.biv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.biv_msg:
                startActivity(new Intent(mContext, MyMsgActivity.class));
                break;
            case R.id.tv_my_info:
                startActivity(new Intent(mContext, MyInfoActivity.class));
                break;
            case R.id.brl_dfk:
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 1);
                openActivity(MyOrderActivity.class,bundle);
                break;
            case R.id.brl_dfh:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pos", 2);
                openActivity(MyOrderActivity.class,bundle1);
                break;
            case R.id.brl_dsh:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("pos", 3);
                openActivity(MyOrderActivity.class,bundle2);
                break;
            case R.id.brl_dpl:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("pos", 4);
                openActivity(MyOrderActivity.class,bundle3);
                break;
            case R.id.brl_sh:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("pos", 5);
                openActivity(MyOrderActivity.class,bundle4);
                break;
            // The combined order entry opens MyOrderActivity at pos 0, ahead of the five status
            // positions 1 to 5 used above.
            case R.id.ll_my_cg:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("pos", 0);
                openActivity(MyOrderActivity.class,bundle5);
                break;
            case R.id.rl_my_home:
                if (myResponse==null){
                    return;
                }
                // A home_id of "0" shows a toast and does not open SomeoneHomeActivity. Any other
                // id is passed on under the "home_id" key.
                if (myResponse.getHome_id().equals("0")) {
                    showToast("暂无我的家数据");
                    return;
                }
                Bundle bundle6 = new Bundle();
                bundle6.putString("home_id", myResponse.getHome_id());
                openActivity(SomeoneHomeActivity.class,bundle6);
                break;
                //关注
            case R.id.rl_my_gz:
                Bundle bundle7 = new Bundle();
                // Passes the stored uid as "user_id", so this entry works from preferences even
                // before myResponse has loaded.
                bundle7.putString("user_id", PreferenceHelper.getString("uid", ""));
                openActivity(FollowFansListActivity.class, bundle7);
                break;
            case R.id.rl_my_bill:
                startActivity(new Intent(mContext, MyBillActivity.class));
                break;
            case R.id.rl_my_sc:
                startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case R.id.rl_my_fp:
                startActivity(new Intent(mContext,MyFootPrintActivity.class));
                break;
            case R.id.ll_gldz:
                startActivity(new Intent(mContext, MyAddressActivity.class));
                break;
            case R.id.ll_lxkf:
                if (myResponse==null){
                    return;
                }
                // The value 0 is PackageManager.PERMISSION_GRANTED. call() uses ACTION_CALL, which
                // dials directly and needs CALL_PHONE. Without the permission, this branch only
                // requests it with request code 1 and does not dial.
                int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                if (permission != 0) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                }else {
                    // An empty or null mobile number shows a toast instead of building a "tel:"
                    // URI.
                    if (!TextUtils.isEmpty(myResponse.getMobile())){
                        call(myResponse.getMobile());
                    }else {
                        showToast("暂无客服电话");
                    }
                }
                break;
            case R.id.ll_zbk:
                startActivity(new Intent(mContext,MyQACardActivity.class));
                break;
            case R.id.ll_yjfk:
                startActivity(new Intent(mContext,FeedBackActivity.class));
                break;
            case R.id.ll_yyxy:
                Bundle bundle8= new Bundle();
                // WebActivity receives type "xy" for this entry.
                bundle8.putString("type","xy");
                openActivity(WebActivity.class,bundle8);
                break;
            case R.id.ll_gywm:
                startActivity(new Intent(mContext,AboutUsActivity.class));
                break;
            case R.id.ll_out_login:
                showOutLogin();
                break;
        }
    }

    @Override
    public void onGetDataSuccess(BaseModel<MyResponse> model) {
        // Caching the response here is what lets the home and customer-service clicks work later.
        myResponse=model.getData();
        GlideUtil.loadImg(mContext,model.getData().getAvatar(),civ_head);
        tv_lv.setText(model.getData().getNickname());
        // The message icon shows only a red dot at top-right with no number, unlike the counted
        // order badges below.
        if (model.getData().isIs_new_message()){
            biv_msg.showCirclePointBadge();
            biv_msg.getBadgeViewHelper().setBadgeBgColorInt(Color.RED);
            biv_msg.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        }else {
            biv_msg.hiddenBadge();
        }
        // Each count goes through showBadge. For example, a wait_pay of 3 shows "3" on brl_dfk,
        // 150 shows "99+", and 0 hides the badge.
        showBadge(model.getData().getWait_pay(),brl_dfk);
        showBadge(model.getData().getWait_send(),brl_dfh);
        showBadge(model.getData().getWait_get(),brl_dsh);
        showBadge(model.getData().getWait_comment(),brl_dpl);
        showBadge(model.getData().getAfter_ing(),brl_sh);
    }

    /**
     * Kept as a field so the click listener created inside showOutLogin can dismiss the same
     * dialog it belongs to.
     */
    private AlertView mAlertView;

    private void showOutLogin(){
        // "取消" is the cancel button, and the one-element array holds the only other button.
        // Position 0 in the listener is that single confirm entry, so only it logs out.
        mAlertView = new AlertView("提示", "是否退出登录？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==0){
                    mAlertView.dismiss();
                    // Clearing the uid makes later initViews calls and the follow list see an
                    // empty user id.
                    PreferenceHelper.putString("uid","");
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    // CLEAR_TASK with NEW_TASK finishes every activity in the current task before
                    // HomeActivity starts, so Back cannot return to the signed-in screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                }
            }
        });
        mAlertView.show();
    }

    /**
     * Counts of 0 or less hide the badge. Counts from 1 to 99 show the number itself, and
     * anything above 99 shows "99+". Both branches apply the same style: 11sp white text on red,
     * not draggable, top-right with a 20dp/10dp margin.
     */
    private void showBadge(int size,BGABadgeRelativeLayout layout){
        // Both branches apply the same style; only the text differs, "99+" or the number itself,
        // so a style change must be made in both.
        if (size>0){
            if (size>99){
                layout.showCirclePointBadge();
                layout.showTextBadge("99+");
                layout.getBadgeViewHelper().setBadgeTextSizeSp(11);
                layout.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
                layout.getBadgeViewHelper().setBadgeBgColorInt(Color.RED);
                layout.getBadgeViewHelper().setDragable(false);
                layout.getBadgeViewHelper().setBadgeHorizontalMarginDp(20);
                layout.getBadgeViewHelper().setBadgeVerticalMarginDp(10);
                layout.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
            }else {
                layout.showCirclePointBadge();
                layout.showTextBadge(size+"");
                layout.getBadgeViewHelper().setBadgeTextSizeSp(11);
                layout.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
                layout.getBadgeViewHelper().setBadgeBgColorInt(Color.RED);
                layout.getBadgeViewHelper().setDragable(false);
                layout.getBadgeViewHelper().setBadgeHorizontalMarginDp(20);
                layout.getBadgeViewHelper().setBadgeVerticalMarginDp(10);
                layout.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
            }
        }else {
            layout.hiddenBadge();
        }
    }

    /**
     * 拨号
     */
    public void call(String phone){
        // ACTION_CALL places the call without a confirm screen. Its permission is checked by the
        // ll_lxkf branch before this runs.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    /**
     * Left empty on purpose: clicks are handled by the ButterKnife method onViewClicked, not by
     * this listener.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from calling onMoonEvent on a destroyed fragment and
        // from keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
