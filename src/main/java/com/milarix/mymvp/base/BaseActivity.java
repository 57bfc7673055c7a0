/*
 * Provides the shared base for MVP screens built on the fragmentation support activity. onCreate
 * creates the presenter and registers the activity with the application. It then installs either
 * the shared title layout, with the subclass layout nested in its content frame, or the subclass
 * layout alone, styles the status bar, binds ButterKnife and finally calls initViews. Subclasses
 * supply the presenter, layout and view setup through abstract hooks, and change title, status bar
 * and immersive behaviour by overriding boolean hooks. View callbacks show toasts, drive skeleton
 * screens and two progress HUDs, and swap lazily inflated empty and error views; onDestroy undoes
 * the registration, presenter and HUDs.
 */
package com.milarix.mymvp.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.milarix.mymvp.R;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.base.mvp.BaseView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * P is the presenter type returned by createPresenter; the activity also serves as the click
 * listener for the title's right area, and onClick handles the left title id.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SupportActivity implements View.OnClickListener, BaseView {
    protected final String TAG = this.getClass().getSimpleName();
    protected Toolbar mToolbar;
    protected TextView public_title;
    protected LinearLayout public_title_right;
    protected ImageView iv_public_title_right;
    protected TextView tv_public_title_right;
    protected LinearLayout ll_public_view;
    protected FrameLayout fl_content;
    /**
     * hud is the indeterminate spinner used by showLodingHub and cancelHub, while hudPos is the
     * determinate bar from showProgressHub; the two are shown and dismissed independently.
     */
    private KProgressHUD hud;
    private KProgressHUD hudPos;
    /**
     * Flags used by hideSystemUi: the layout flags let content extend under the status and
     * navigation bars, the hide flags remove both bars, and IMMERSIVE_STICKY lets a swipe reveal
     * them only temporarily.
     */
    public static final int SYSTEM_UI_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * 空白页和错误页
     */
    protected View emptyView, errorView;
    /**
     * Created in onCreate before any view exists and detached in onDestroy, which tolerates a null
     * from createPresenter.
     */
    protected P mPresenter;
    /**
     * Status bar colour resource read by loadStateBar, so setColorId must change it before that
     * call, which initStateBar ensures.
     */
    protected int mColorId = R.color.statusbar_theme;

    //-------------------------------------专享定义属性----------------------------------------


    /**
     * mContext
     */
    protected Context mContext = null;
    /**
     * 骨架屏
     */
    protected SkeletonScreen skeletonScreen;


    /**
     * Order matters here: the presenter exists before initViews can use it, the title views are
     * looked up right after the shared layout is set, and ButterKnife binds only after
     * setContentView so bound fields resolve against the inflated tree, including the subclass
     * layout added into fl_content.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //绑定presenter
        mPresenter = createPresenter();
        // This is the context both HUDs are created with.
        mContext = this;
        //加入Activity管理
        BaseApplication.getInstance().addActivity(this);
        //默认是带头部的 否的话这样子加入自己的视图
        if (isUseDefaultTitleLayout()) {
            // The shared layout holds the toolbar and fl_content; initTitleView then inflates the
            // subclass layout into that frame.
            setContentView(R.layout.layout_public_with_title);
            initTitleView();
        } else {
            setContentView(getChildInflateLayout());
        }
        initStateBar();
        //初始化ButterKnife
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 防止 已经隐藏的虚拟按键重新出现（目前适用于直播界面隐藏虚拟按键）
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onStart() {
        super.onStart();
        // isliveActivity is false unless overridden; onStart runs on every return to the
        // foreground, so the bars are hidden again after they have reappeared.
        if (isliveActivity()) {
            hideSystemUi();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void hideSystemUi() {
        // Passing 0 to both colour setters makes the bars fully transparent, so content laid out
        // under them by the layout flags shows through.
        this.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG);
        this.getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
    }

    /**
     * With the default hooks the colour stays statusbar_theme and the bar is styled; a subclass
     * returning true from isNeedColortatusBar gets home_bom_01 unless it also overrides
     * setColorId.
     */
    private void initStateBar() {
        //可以通过颜色决定 设置颜色
        if (isNeedColortatusBar()) {
            setColorId();
        }
        //加载状态栏样式
        if (isNeedLoadStatusBar()) {
            loadStateBar();
        }
    }

    /**
     * 初始化沉浸式
     */
    private void loadStateBar() {
        // Both vendor helpers are called with dark set to false, clearing their dark-icon flag; on
        // devices whose window classes lack the reflected members they do nothing.
        setMIUIStatusBarDarkIcon(this, false);
        setMeizuStatusBarDarkIcon(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later this replaces the decor view's whole system UI visibility with
            // only the light-status-bar flag, which requests dark icons; any flags set before,
            // such as those from hideSystemUi, are cleared by it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The last argument is the status bar alpha; 0 applies the colour without a darkened
        // overlay.
        StatusBarUtil.setColor(this, getResources().getColor(mColorId), 0);
    }

    /**
     * 是否需要设置状态栏样式
     */
    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    /**
     * 是否需要设置其他状态栏颜色
     */
    protected boolean isNeedColortatusBar() {
        return false;
    }

    /**
     * 设置颜色
     */
    protected void setColorId() {
        mColorId = R.color.home_bom_01;
    }

    protected int getColorId() {
        return mColorId;
    }

    /**
     * MIUV6 以黑色字体状态背景
     *
     * @param activity
     * @param dark
     */
    private static void setMIUIStatusBarDarkIcon(@NonNull Activity activity, boolean dark) {

        // Looks up a vendor window flag by reflection and calls setExtraFlags(value, mask); the
        // mask always names the flag, so dark sets it and false clears it. A missing class, field
        // or method throws and the empty catch turns the call into a no-op.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModelFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), dark ? darkModelFlag : 0, darkModelFlag);
        } catch (Exception e) {

        }
    }

    /**
     * Meizu v4 ui  以黑色字体状态背景
     *
     * @param activity
     * @param dark
     */
    private static void setMeizuStatusBarDarkIcon(@NonNull Activity activity, boolean dark) {

        // Reads a hidden static bit and the per-window flags field from WindowManager.LayoutParams
        // by reflection, sets or clears that bit, and writes the params back; where the fields do
        // not exist the exception is swallowed and nothing changes.
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // null is accepted because the flag field is static.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the one bit changes: with bit 0x200 and value 0x201, clearing gives 0x201 &
            // ~0x200 = 0x001, keeping the other flag.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The window only picks up the altered flags once the params are set back on it.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }


    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS through a masked update, so other window flag bits
     * keep their values, then reapplies the params.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);


    }
    //===========================生命周期处理===========================================

    /**
     * 处理glide 图片大量加载
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Pauses this activity's Glide requests while it is not in the foreground; the main-thread
        // check and the catch keep a Glide failure from breaking the lifecycle callback, and
        // errors are only logged.
        try {
            if (Util.isOnMainThread()) {
                Glide.with(this).pauseRequests();
            }
        } catch (Exception e) {
            LogUtils.e("重启Glide图片请求失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Restarts the requests paused in onPause, under the same guard.
            if (Util.isOnMainThread()) {
                Glide.with(this).resumeRequests();
            }
        } catch (Exception e) {
            LogUtils.e("打开Glide图片请求失败");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen; the call still falls through to the
        // superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached so it stops calling into this view, and both HUDs are
        // dismissed before super.onDestroy so no dialog stays attached to the finishing window.
        BaseApplication.getInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        cancelHub();
        cancelProgressHub();
        super.onDestroy();
    }

    //=================================抽取功能=========================================

    /**
     * 初始化相关
     **/

    protected abstract P createPresenter();

    /**
     * 初始化布局以及View控件
     */
    protected abstract void initViews();

    /**
     * 获取布局ID
     */
    protected abstract int getChildInflateLayout();

    /**
     * 支持 自定义选择是否使用默认是标题头
     */
    protected boolean isUseDefaultTitleLayout() {
        // Returning false makes onCreate set getChildInflateLayout directly, leaving mToolbar and
        // the other title fields null, which the title helpers below check before use.
        return true;
    }

    /**
     * 是否为直播界面（需要隐藏系统UI）
     */
    protected boolean isliveActivity() {
        return false;
    }

    //===============================模板化操作=========================================

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }


    /**
     * 刷新接口如果 有 emptyView errorView 回调到这里
     */
    public void onRefreshAct() {
        // Taps on an inflated empty or error view land here; the base only hides both, so an
        // override that reloads can call super to keep that hiding.
        HideViewStub();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 展示骨架屏
     */
    @Override
    public void onShowListSkeleton(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutId) {
        // Replaces skeletonScreen, so onHideSkeleton hides only the latest one; the recycler shows
        // layoutId placeholder rows until hidden, when the given adapter takes over.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(layoutId)
                .show();
    }

    /**
     * 展示骨架屏 展示View seclton 方式
     */
    @Override
    public void onShowSkeleton(View viewSkeleton, int layoutId) {
        // Shimmer is turned off, so the placeholder layout is shown static over the bound view.
        skeletonScreen = Skeleton.bind(viewSkeleton)
                .load(layoutId)
                .shimmer(false)
                .show();
    }

    /**
     * 隐藏骨架屏
     */
    @Override
    public void onHideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(String msg) {
        // Dismisses the spinner HUD but not the progress bar HUD before showing the message.
        cancelHub();
        showToast(msg);
    }

    /**
     * 全局code跳转统一处理
     **/
    @Override
    public void onErrorCode(BaseModel data) {


    }

    @Override
    public void showProgress() {
        showProgressHub();
    }

    @Override
    public void hideProgress() {
        cancelProgressHub();
    }

    @Override
    public void onProgress(int value) {
        // Ignored unless showProgressHub has put the bar on screen; against its max of 100, a
        // value of 40 fills 40 percent.
        if (hudPos != null && hudPos.isShowing()) {
            hudPos.setProgress(value);
        }
    }


    //============================增量化处理============================================


    /**
     * 改变title 文字
     */
    protected void setTitleMiddleText(String midTitle) {
        // The title views exist only when the default title layout is used, hence the null check.
        if (public_title != null) {
            public_title.setVisibility(View.VISIBLE);
            public_title.setText(midTitle);
        }
    }

    /**
     * 一参
     * 显示或隐藏标题栏
     */
    protected void setStatusBarShow(boolean show) {
        // Despite the name, only the toolbar's visibility changes; GONE also gives up its space.
        if (mToolbar != null) {
            if (show) {
                mToolbar.setVisibility(View.VISIBLE);
            } else {
                mToolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 二参
     * 1 标题 2:最右边显示标题
     */
    protected void showTitleRightBtn(String btnstr, int icon) {
        // Empty text hides the label and icon 0 hides the image, and the container hides only when
        // both are absent: ("", someIcon) shows just the icon. The listener is set on every call,
        // and the base onClick ignores this id, so a subclass handles it.
        if (public_title != null) {
            public_title.setVisibility(View.VISIBLE);
        }
        if (tv_public_title_right != null) {
            if (TextUtils.isEmpty(btnstr)) {
                tv_public_title_right.setVisibility(View.GONE);
            } else {
                tv_public_title_right.setVisibility(View.VISIBLE);
                tv_public_title_right.setText(btnstr);
            }
        }
        if (iv_public_title_right != null) {
            if (icon == 0) {
                iv_public_title_right.setVisibility(View.GONE);
            } else {
                iv_public_title_right.setVisibility(View.VISIBLE);
                // The icon is set as background, so it stretches to the view's bounds.
                iv_public_title_right.setBackgroundResource(icon);
            }
        }
        if (public_title_right != null) {
            if (TextUtils.isEmpty(btnstr) && icon == 0) {
                public_title_right.setVisibility(View.GONE);
            } else {
                public_title_right.setVisibility(View.VISIBLE);
            }
            public_title_right.setOnClickListener(this);
        }

    }


    /**
     * Runs right after the shared layout is set so the lookups resolve; setSupportActionBar makes
     * the toolbar the action bar, which routes its home item to onOptionsItemSelected. The middle
     * title starts hidden until a helper shows it.
     */
    private void initTitleView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");// 不显示ToolBar标题
        setSupportActionBar(mToolbar);
        public_title = (TextView) findViewById(R.id.public_title);
        public_title_right = (LinearLayout) findViewById(R.id.public_title_right);
        iv_public_title_right = (ImageView) findViewById(R.id.iv_public_title_right);
        tv_public_title_right = (TextView) findViewById(R.id.tv_public_title_right);
        ll_public_view = (LinearLayout) findViewById(R.id.ll_public_view);
        if (public_title != null) {
            public_title.setVisibility(View.GONE);
        }
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        if (fl_content != null) {
            // Inflating with a null parent drops the child root's layout params, so the
            // FrameLayout defaults make it fill the frame.
            fl_content.addView(LayoutInflater.from(this).inflate(getChildInflateLayout(), null));
        }

    }

    /**
     * 请求出现错误界面 在VS布局中,每页都要放这个布局，用于请求某个错误空时候显示
     * 维护错误和空界面
     */
    protected void showErrorView() {
        // Error and empty views are mutually exclusive, so the other is hidden first. A ViewStub
        // inflates only once, so the first call inflates vs_error and keeps the result and later
        // calls just show it; the layout must contain vs_error.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView == null) {
            ViewStub mStError = (ViewStub) findViewById(R.id.vs_error);
            errorView = mStError.inflate();
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefreshAct();
                }
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求出现空界面 在VS布局中,每页都要放这个布局，用于请求某个错误空时候显示
     * 维护错误和空界面
     */
    protected void showEmptyView() {
        // Mirror of showErrorView for vs_empty: hides any error view, inflates the stub on first
        // use, then only toggles visibility.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            ViewStub mEmptyView = (ViewStub) findViewById(R.id.vs_empty);
            emptyView = mEmptyView.inflate();
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefreshAct();
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hide（隐藏） 错误和空界面
     */
    protected void HideViewStub() {
        // A view never shown is still an uninflated stub, so only views already inflated are
        // hidden.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void openActivity(Class<?> cla, Bundle bundle) {
        // A null bundle starts the target with no extras.
        Intent intent = new Intent(this, cla);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cla, Bundle bundle, int requestCode) {
        // Both branches start the same intent; the bundle only adds extras, and the result comes
        // back to onActivityResult with requestCode.
        Intent intent = new Intent(this, cla);
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the left title id closes the screen; the right area registered in showTitleRightBtn
        // falls to default, so subclasses override onClick to handle it.
        switch (v.getId()) {
            case R.id.public_title_left:
                finish();
                break;
            default:
                break;
        }
    }


    public void activityIsHave() {
        if (isFinishing()) {
            return;
        }
    }


    //===========================kprogress使用================================


    public void showLodingHub(String contentTxt) {
        // A hud still showing is dismissed first, so cancelHub always reaches the one shown.
        // setCancellable(true) lets the back key dismiss it, and a dim amount of 0.5 darkens the
        // background by half.
        cancelHub();
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel(contentTxt)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    /**
     * Same spinner as above without a details label.
     */
    public void showLodingHub() {
        cancelHub();
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    /**
     * Kept in its own field, so a spinner and this bar can be up at once; the max of 100 makes
     * onProgress values percentages.
     */
    public void showProgressHub() {
        cancelProgressHub();
        hudPos = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .setMaxProgress(100)
                .show();
    }

    public void cancelHub() {
        // The isShowing check makes repeated calls harmless; the field keeps its reference until
        // the next show replaces it.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    public void cancelProgressHub() {
        if (hudPos != null && hudPos.isShowing()) {
            hudPos.dismiss();
        }
    }
}
