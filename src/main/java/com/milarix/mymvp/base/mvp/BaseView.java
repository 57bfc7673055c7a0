/*
 * Callback contract a screen implements for the presenter layer. It covers loading and progress
 * indicators, error display, refresh, and skeleton placeholders for a plain view or a RecyclerView
 * with its adapter. The base observers call showLoading, hideLoading and onErrorCode.
 */
package com.milarix.mymvp.base.mvp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface BaseView {


    /**
     * 展示加载
     */
    void showLoading();


    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 展示错误信息
     */
    void showError(String failed);

    /**
     * 处理code
     */
    void onErrorCode(BaseModel failed);

    /**
     * 进度条
     */
    void onProgress(int curProgress);


    /**
     * 显示进度
     */
    void showProgress();

    void hideProgress();

    /**
     * 重新刷新当前activity
     */
    void onRefreshAct();

    /**
     * 显示骨架页面
     */
    void onShowSkeleton(View view, int layoutId);


    /**
     * 显示列表骨架页面
     */
    void onShowListSkeleton(RecyclerView view, RecyclerView.Adapter adapter, int layoutId);

    /**
     * 隐藏骨架页面
     */
    void onHideSkeleton();
}
