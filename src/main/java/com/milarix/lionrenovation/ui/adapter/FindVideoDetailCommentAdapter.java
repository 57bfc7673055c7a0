/*
 * Fills each comment row from a VideoCommentListResponse. The avatar is loaded into civ_head
 * through GlideUtil with a corner radius of 10, and the nickname, creation time and comment text
 * go into their text views in one chained call. The stored context is used only for image loading.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoCommentListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class FindVideoDetailCommentAdapter extends BaseQuickAdapter<VideoCommentListResponse, BaseViewHolder> {

    private Context context;

    public FindVideoDetailCommentAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentListResponse item) {
        ImageView view = helper.getView(R.id.civ_head);
        GlideUtil.loadBorderRadiusImg(context, item.getAvatar(), view, 10);
        helper.setText(R.id.tv_pl_name, item.getNickname())
                .setText(R.id.tv_pl_time, item.getCreatetime())
                .setText(R.id.tv_pl_content, item.getMain_content());
    }

}
