/*
 * Shows a list of plain strings, each handed to GlideUtil as the image source for civ_head with a
 * border radius of 10. No other per-item data or click handling is bound.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.mymvp.utils.GlideUtil;

public class FindQAndAAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public FindQAndAAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        GlideUtil.loadBorderRadiusImg(context, s, (ImageView) helper.getView(R.id.civ_head), 10);
    }
}
