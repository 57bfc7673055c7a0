/*
 * Callbacks for a paged view: the first page is ready, a page is released, or a page is selected.
 */
package com.milarix.lionrenovation.utils;

import android.view.View;

public interface OnViewPagerListener {
    /**
     * 初始化完成，即第一个页面
     */
    void onInitComplete();

    /**
     * 释放目标布局
     */
    void onPageRelease(View itemView, int position);

    /**
     * 选中目标布局
     */
    void onPageSelected(View itemView, int position);

}
