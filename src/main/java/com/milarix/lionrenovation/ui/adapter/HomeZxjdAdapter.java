package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.mymvp.utils.GlideUtil;

/**
 * 首页 装修进度: each item is an image source shown as the card's cover in item_home_jx.
 */
public class HomeZxjdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public HomeZxjdAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadBorderRadiusImg(context, item, (ImageView) helper.getView(R.id.iv_cover), 10);
    }
}
