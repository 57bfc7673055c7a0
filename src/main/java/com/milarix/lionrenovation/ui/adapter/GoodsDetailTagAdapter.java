package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Items are tag strings. convert writes nothing, so each row shows its layout as inflated.
 */
public class GoodsDetailTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public GoodsDetailTagAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
