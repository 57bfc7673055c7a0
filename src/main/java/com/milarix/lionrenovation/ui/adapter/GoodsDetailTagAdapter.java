/*
 * Supplies plain strings for a goods detail screen's tag rows. Binding needs only the row helper;
 * convert never reads the stored context.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;

/**
 * Items are tag strings, each shown in its row's tv_tag.
 */
public class GoodsDetailTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public GoodsDetailTagAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
