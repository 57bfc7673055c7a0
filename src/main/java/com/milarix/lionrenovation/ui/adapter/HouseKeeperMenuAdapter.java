/*
 * Binds plain strings into rows of the layout passed in, each string becoming the tv_name text; no
 * click targets are registered.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;

/**
 * The housekeeper menu grid: each item is the entry's title.
 */
public class HouseKeeperMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public HouseKeeperMenuAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must hold a TextView with id tv_name.
        helper.setText(R.id.tv_name, item);
    }
}
