/*
 * Lists followers with avatar, nickname and a follow button whose look depends on getIs_follow.
 * Taps on the button go to the host through the child-click listener.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FollowListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class FansListAdapter extends BaseQuickAdapter<FollowListResponse, BaseViewHolder> {
    private Context context;

    public FansListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FollowListResponse response) {
        GlideUtil.loadImg(context, response.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, response.getNickname());
        // Value 0 gets the green filled background, white text and the label "回关". Value 3 gets
        // the grey background, the intefral_type01 text colour and the label "相互关注". Other values
        // fall through without changes here.
        if (response.getIs_follow() == 0) {
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_green_fill);
            helper.setText(R.id.but_gz, "回关");
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.white));
        } else if (response.getIs_follow() == 3) {
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setText(R.id.but_gz, "相互关注");
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.intefral_type01));
        }

        helper.addOnClickListener(R.id.but_gz);
    }
}
