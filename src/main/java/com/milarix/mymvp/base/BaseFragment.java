/*
 * Supplies the MVP base for fragments: onCreateView inflates the shared title layout with the
 * subclass layout nested in its content frame, or the subclass layout alone, then binds
 * ButterKnife, creates the presenter and calls initViews. The inflated root is kept in mView and
 * reused, so a recreated view detaches the old root from its parent instead of inflating again.
 * Title helpers, lazily inflated empty and error views, a spinner HUD and skeleton screens all act
 * on that root or on mContext. onDestroy unbinds, detaches the presenter, dismisses the HUD and
 * clears the context.
 */
package com.milarix.mymvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.milarix.mymvp.R;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.base.mvp.BaseView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * MVP 模式的Frgment
 */
public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment
        implements View.OnClickListener, BaseView {

    /**
     * Title views are found only when the default title layout is used; the title helpers below
     * dereference them without null checks, so they need that layout.
     */
    protected Toolbar toolbar;
    protected ImageView iv_public_title_left, iv_public_title_middle, iv_public_title_right;
    protected TextView tv_public_title_middle, tv_public_title_right, tv_public_title_left;
    protected View view_line;
    protected RelativeLayout public_title_left;
    protected LinearLayout public_title_right;

    protected FrameLayout fl_content;
    protected P mPresenter;
    /**
     * Holds the binding from the latest onCreateView; onDestroy releases it.
     */
    private Unbinder unBinder;
    /**
     * 所依附的上下文
     */
    protected Context mContext = null;
    /**
     * No code here clears it, so later onCreateView calls reuse this root.
     */
    protected View mView;
    /*
    **通用空错误页
     */
    protected View emptyView, errorView;
    private KProgressHUD hud;
    protected SkeletonScreen skeletonScreen;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    //初始化view之前操作
    protected void initBeforeSetContentView(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass hook that runs before any view exists.
        initBeforeSetContentView(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view can have only one parent, so the kept root is removed from its old container
        // before it is returned again; binding, createPresenter and initViews still run each time.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            if (isUseDefaultTitleLayout()) {
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                mView = inflater.inflate(R.layout.layout_public_frg_with_title, container, false);
                // Must follow the assignment because initTitleView reads mView.
                initTitleView();
            } else {
                mView = inflater.inflate(getChildInflateLayout(), container, false);
            }
        }

        unBinder = ButterKnife.bind(this, mView);
        // Created after binding so initViews sees both the bound views and the presenter.
        mPresenter = createPresenter();
        initViews();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Also inflates the subclass layout into fl_content with a null parent, so the child fills the
     * frame; the right icon starts hidden.
     */
    private void initTitleView() {
        if (mView != null) {
            view_line = mView.findViewById(R.id.view_line);

            toolbar = (Toolbar) mView.findViewById(R.id.toolbar);
            tv_public_title_middle = (TextView) mView.findViewById(R.id.public_title);
            iv_public_title_middle = (ImageView) mView.findViewById(R.id.iv_public_title_middle);
            tv_public_title_left = (TextView) mView.findViewById(R.id.tv_public_title_left);
            iv_public_title_left = (ImageView) mView.findViewById(R.id.iv_public_title_left);
            public_title_left =(RelativeLayout)mView.findViewById(R.id.public_title_left);
            public_title_right = (LinearLayout) mView.findViewById(R.id.public_title_right);
            iv_public_title_right = (ImageView) mView.findViewById(R.id.iv_public_title_right);
            tv_public_title_right = (TextView) mView.findViewById(R.id.tv_public_title_right);
            fl_content = (FrameLayout) mView.findViewById(R.id.fl_content);
            fl_content.addView(View.inflate(getActivity(), getChildInflateLayout(), null));
            iv_public_title_right.setVisibility(View.GONE);
        }
    }

    /**
     * 请求出现错误界面 在VS布局中,每页都要放这个布局，用于请求某个错误空时候显示
     * 维护错误和空界面
     */
    protected void showErrorView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView == null) {
            // Same once-only stub inflation as the activity, but the search is limited to mView,
            // so vs_error must be in this fragment's layout.
            ViewStub mStError = (ViewStub) mView.findViewById(R.id.vs_error);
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
     * Hides any error view, inflates vs_empty on first use, and afterwards only toggles
     * visibility.
     */
    protected void showEmptyView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            ViewStub mEmptyView = (ViewStub) mView.findViewById(R.id.vs_empty);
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

    protected void HideViewStub() {
        // Only views already inflated are hidden; uninflated stubs stay as they are.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新时候接口
     */
    @Override
    public void onRefreshAct() {
    }

    protected void openActivity(Class<?> cla, Bundle bundle) {
        // Uses mContext, so the fragment must be attached.
        Intent intent = new Intent(mContext, cla);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * The fragment itself is the listener; this class declares OnClickListener without defining
     * onClick, so each concrete subclass supplies it.
     */
    protected void showTitleRightBtn() {
        iv_public_title_right.setVisibility(View.VISIBLE);
        iv_public_title_right.setOnClickListener(this);
    }

    protected void setTitleRightBtn(int drawableId) {
        // 0 hides the icon; any other id shows it and attaches the click listener.
        if (drawableId == 0) {
            iv_public_title_right.setVisibility(View.GONE);
        } else {
            iv_public_title_right.setVisibility(View.VISIBLE);
            iv_public_title_right.setImageResource(drawableId);
            iv_public_title_right.setOnClickListener(this);
        }

    }

    protected void setTitleMiddleText(String midTitle) {
        tv_public_title_middle.setVisibility(View.VISIBLE);
        tv_public_title_middle.setText(midTitle);
    }

    /**
     * Switches the right area from icon to text; setTextSize with one argument is in sp, so 17
     * means 17sp.
     */
    protected void setRightText(String rtTitle) {
        public_title_right.setVisibility(View.VISIBLE);
        iv_public_title_right.setVisibility(View.GONE);
        tv_public_title_right.setVisibility(View.VISIBLE);
        tv_public_title_right.setTextSize(17);
        tv_public_title_right.setText(rtTitle);
    }

    /**
     * 设置标题图标，并隐藏中间标题文字
     *
     * @param drawableId
     */
    protected void setTitleMiddleIcon(int drawableId) {
        // A 0 id leaves the icon as it was, but the text title is hidden either way.
        if (drawableId != 0) {
            iv_public_title_middle.setVisibility(View.VISIBLE);
            iv_public_title_middle.setImageResource(drawableId);
        }
        tv_public_title_middle.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int value) {

    }


    @Override
    public void onDestroy() {

        // Unbind, detach and dismiss run before mContext is cleared, since the HUD was built from
        // that context.
        if (unBinder != null) {
            unBinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        cancelHub();
        mContext = null;
        super.onDestroy();
    }

    public void defaultStartActivity(Intent intent) {
        // Calls the superclass startActivity directly, bypassing any override of startActivity in
        // a subclass.
        super.startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        // Unlike the activity version, the HUD is not dismissed here.
        showToast(msg);
    }

    /**
     * 全局code统一处理，显示错误界面
     */
    @Override
    public void onErrorCode(BaseModel data) {
        // Any global error code switches the page to the error view.
        showErrorView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Builds the same spinner as the activity; mContext must be non-null, so only call it while
     * attached.
     */
    public void showLodingHub(String contentTxt) {
        cancelHub();
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel(contentTxt)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    public void showLodingHub() {
        cancelHub();
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    public void cancelHub() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * 初始化相关
     */
    protected abstract P createPresenter();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 获取布局文件
     */
    protected abstract int getChildInflateLayout();

    /**
     * 支持 自定义选择是否使用默认是标题头
     */
    protected boolean isUseDefaultTitleLayout() {
        return true;
    }

    /**
     * 处理glide 图片大量加载
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            // Same guarded pause and logging as the activity, scoped to this fragment's Glide
            // requests.
            if (Util.isOnMainThread()) {
                Glide.with(this).pauseRequests();
            }
        } catch (Exception e) {
            LogUtils.e("重启Glide图片请求失败");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Util.isOnMainThread()) {
                Glide.with(this).resumeRequests();
            }
        } catch (Exception e) {
            LogUtils.e("打开Glide图片请求失败");
        }
    }

    public void activityIsHave() {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
            return;
        }
    }

    //================骨架屏=================================


    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 展示骨架屏 list 普通或者瀑布方式
     */
    public void onShowListSkeleton(RecyclerView recyclerView, RecyclerView.Adapter adapter, int item_skeleton_news) {
        // Replaces skeletonScreen, so onHideSkeleton hides the latest one; placeholder rows from
        // the given layout show until hidden.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(item_skeleton_news)
                .show();
    }

    /**
     * 展示骨架屏 展示View seclton 方式
     */
    public void onShowSkeleton(View viewSkeleton, int item_skeleton_news) {
        // Unlike the activity version, shimmer is left at the library default rather than turned
        // off.
        skeletonScreen = Skeleton.bind(viewSkeleton)
                .load(item_skeleton_news)
                .show();
    }

    /**
     * 隐藏骨架屏
     */
    public void onHideSkeleton() {
        // Safe to call before any skeleton was shown, thanks to the null check.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
