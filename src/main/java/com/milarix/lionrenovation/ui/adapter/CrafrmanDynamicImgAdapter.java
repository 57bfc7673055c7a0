/*
 * Renders each image of a craftsman blog post as a rounded picture in iv_mag, loading its path
 * through GlideUtil with a radius of 10. CraftmanHomePageDynamicAdapter creates one per post and
 * attaches the preview click handler itself.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class CrafrmanDynamicImgAdapter extends BaseQuickAdapter<CraftsmanHomePageResponse.BlogListBean.ImgsBean, BaseViewHolder> {
    private Context context;

    public CrafrmanDynamicImgAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CraftsmanHomePageResponse.BlogListBean.ImgsBean bean) {
        GlideUtil.loadBorderRadiusImg(context, bean.getPath(), (ImageView) helper.getView(R.id.iv_mag), 10);
    }
}
