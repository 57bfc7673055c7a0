/*
 * Shows one construction-log photo per cell, loading its path through GlideUtil into iv_log_img
 * with a border radius of 10. ConstructionLogAdapter creates one per row and supplies both the
 * data and the click handling.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class ConstructionLogImgAdapter extends BaseQuickAdapter<ConstructionLogResponse.ListBean.ImgsBean, BaseViewHolder> {
    private Context context;

    public ConstructionLogImgAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionLogResponse.ListBean.ImgsBean bean) {
        GlideUtil.loadBorderRadiusImg(context, bean.getPath(), (ImageView) helper.getView(R.id.iv_log_img), 10);
    }
}
