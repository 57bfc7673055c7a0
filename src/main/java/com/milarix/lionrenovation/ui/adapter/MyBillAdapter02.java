/*
 * Binds each processed bill bean into the given row layout with its name and ￥-prefixed amount;
 * unlike the pending list, no child view is registered for clicks.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyBillesponse;

/**
 * Processed bills: name and amount.
 */
public class MyBillAdapter02 extends BaseQuickAdapter<MyBillesponse.OverListBean, BaseViewHolder> {
    private Context context;

    public MyBillAdapter02(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillesponse.OverListBean item) {
        // The amount is a string, e.g. "350" shows as "￥350".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
