/*
 * Binds each pending bill bean into the given row layout: the name as is, the amount with a ￥
 * prefix, and a registered pay button per row.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyBillesponse;

/**
 * Pending bills: name and amount; but_pay is reported to the screen's child-click listener.
 */
public class MyBillAdapter01 extends BaseQuickAdapter<MyBillesponse.NowListBean, BaseViewHolder> {
    private Context context;

    public MyBillAdapter01(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillesponse.NowListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        // This runs on every bind of a recycled row, and the listener receives the row's current
        // adapter position.
        helper.addOnClickListener(R.id.but_pay);
    }
}
