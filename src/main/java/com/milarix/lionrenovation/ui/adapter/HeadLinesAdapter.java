/*
 * Fills headline rows: a cover rounded with radius 10, the title and the creation time.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HeadLinesResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class HeadLinesAdapter extends BaseQuickAdapter<HeadLinesResponse, BaseViewHolder> {

    private Context context;

    public HeadLinesAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLinesResponse item) {
        ImageView view = helper.getView(R.id.iv_cover);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), view, 10);
        // tv_nick is always set to an empty string, so a recycled row never keeps text from an
        // earlier bind.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_nick, "")
                .setText(R.id.tv_time, item.getCreatetime());
    }
}
