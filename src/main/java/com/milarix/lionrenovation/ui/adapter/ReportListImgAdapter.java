/*
 * Draws each image of a calendar post into the iv_mag view with corners rounded at radius 10;
 * ReportListAdapter creates one per row and supplies the images.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class ReportListImgAdapter extends BaseQuickAdapter<RenovationCalendarResponse.BlogListBean.ImgsBean, BaseViewHolder> {
    private Context context;

    public ReportListImgAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationCalendarResponse.BlogListBean.ImgsBean item) {
        // Only the path is bound; the parent adapter handles taps on these images.
        GlideUtil.loadBorderRadiusImg(context, item.getPath(), (ImageView) helper.getView(R.id.iv_mag), 10);
    }
}
