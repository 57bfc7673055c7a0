/*
 * Binds post cards for a personal home page: author avatar and nickname, cover, creation time,
 * title, and view, like and comment counts. A follow button is styled from the follow flag. The
 * like count carries an icon for whether the post is liked. Taps on the follow button are routed
 * to the adapter's child click listener.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.PersonalHomePagePostResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class PersonalHomePagePostAdapter extends BaseQuickAdapter<PersonalHomePagePostResponse, BaseViewHolder> {

    private Context context;
    /**
     * Holds the like-count view of the row bound most recently, so the like icon can be attached
     * to it.
     */
    private TextView tv_zan_num;

    public PersonalHomePagePostAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PersonalHomePagePostResponse item) {
        tv_zan_num = helper.getView(R.id.tv_zan_num);
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_last_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_look_num, item.getLooks_count() + "")
                .setText(R.id.tv_zan_num, item.getLikes_count() + "")
                .setText(R.id.tv_pl_num, item.getComments_count() + "");

        // A value of 1 shows the grey followed style and 0 the green follow style. Any other value
        // hides the button, for example where no follow state applies.
        if (item.getIs_follow() == 1) {
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.home_bom_02));
            helper.setText(R.id.but_gz, "已关注");
        } else if (item.getIs_follow() == 0) {
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_green_fill);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.white));
            helper.setText(R.id.but_gz, "关注");
        } else {
            helper.getView(R.id.but_gz).setVisibility(View.GONE);
        }

        if (item.isIs_like()) {
            // The bounds must be set because setCompoundDrawables draws a drawable only at its own
            // bounds. Here they are the icon's intrinsic size, placed left of the count.
            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dz_selected);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dz_default);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(drawableLeft, null, null, null);
        }

        helper.addOnClickListener(R.id.but_gz);

    }
}
