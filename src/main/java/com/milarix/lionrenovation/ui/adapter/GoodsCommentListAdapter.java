/*
 * Shows one goods comment per row. The avatar is loaded into civ_head with GlideUtil, then the
 * nickname, creation time and comment text are set in one chained call. Binding touches only the
 * row's own views and the stored context.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsCommentResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class GoodsCommentListAdapter extends BaseQuickAdapter<GoodsCommentResponse, BaseViewHolder> {

    private Context context;

    public GoodsCommentListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentResponse item) {
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getMain_content());
    }
}
