/*
 * Binds each footprint response into a row. The cover goes through GlideUtil with a radius of 10,
 * then the name and time text are set, using the same three views for every footprint kind.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FootPrintResponse;
import com.milarix.mymvp.utils.GlideUtil;

/**
 * Footprints (cases, goods, owners' homes): cover, name and the time of the visit.
 */
public class MyFootPrintAdapter extends BaseQuickAdapter<FootPrintResponse, BaseViewHolder> {
    private Context context;

    public MyFootPrintAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintResponse item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        // createtime is shown exactly as the response gives it; no date formatting happens here.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getCreatetime());
    }
}
