/*
 * Lists talent accounts with a rounded avatar, nickname, follower count and a follow button. Taps
 * on the avatar and the button are passed to the host through the base adapter's child-click
 * listener.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class FindTalentAdapter extends BaseQuickAdapter<TalentListResponse, BaseViewHolder> {
    private Context context;

    public FindTalentAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TalentListResponse response) {
        GlideUtil.loadBorderRadiusImg(context, response.getAvatar(), (ImageView) helper.getView(R.id.civ_head), 10);
        // The follower count is appended after "粉丝 ", so a count of 12 reads "粉丝 12".
        helper.setText(R.id.tv_nick, response.getNickname())
                .setText(R.id.tv_fan, "粉丝 " + response.getFollower_count());
        //是否关注了
        if (response.getIs_follow() == 1) {
            // A getIs_follow of 1 gives the grey "已关注" style, 0 gives the green "关注" style, and
            // any other value hides the button. Every branch sets visibility, so a recycled row is
            // always shown or hidden to match the current item.
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.home_bom_02));
            helper.setText(R.id.but_gz, "已关注");
        } else if (response.getIs_follow() == 0) {
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_green_fill);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.white));
            helper.setText(R.id.but_gz, "关注");
        } else {
            helper.getView(R.id.but_gz).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.civ_head);
        helper.addOnClickListener(R.id.but_gz);
    }
}
