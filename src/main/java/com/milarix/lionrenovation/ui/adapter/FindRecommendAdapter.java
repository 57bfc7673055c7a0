/*
 * Binds recommended posts: the author avatar, an optional cover, nickname, time, title, and the
 * view, like and comment counts. A follow button and a like icon take their state from the
 * response. Taps on the follow button, the avatar and the like count reach the host as child
 * clicks.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class FindRecommendAdapter extends BaseQuickAdapter<FindRecommendResponse, BaseViewHolder> {
    private Context context;
    /**
     * Reassigned to the bound row's like-count view at the start of every convert, so it only
     * refers to the row currently being bound.
     */
    private TextView tv_zan_num;

    public FindRecommendAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FindRecommendResponse response) {
        tv_zan_num = helper.getView(R.id.tv_zan_num);
        //头像
        GlideUtil.loadImg(context, response.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        //封面图
        if (!TextUtils.isEmpty(response.getCover())) {
            // A non-empty cover makes iv_cover visible again, which a recycled row may need. An
            // empty or null cover hides it below, so text-only posts take no image space.
            helper.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
            GlideUtil.loadBorderRadiusImg(context, response.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        } else {
            helper.getView(R.id.iv_cover).setVisibility(View.GONE);
        }
        // Prefixing "" turns each count into a String, so it is shown as text whatever numeric
        // type the getter returns.
        helper.setText(R.id.tv_nick, response.getNickname())
                .setText(R.id.tv_last_time, response.getCreatetime())
                .setText(R.id.tv_content, response.getTitle())
                .setText(R.id.tv_look_num, "" + response.getLooks_count())
                .setText(R.id.tv_zan_num, "" + response.getLikes_count())
                .setText(R.id.tv_pl_num, "" + response.getComments_count());


        //是否关注了
        if (response.isIs_follow() == 1) {
            // isIs_follow returns a number here. 1 shows a grey "已关注" button, 0 shows a green "关注"
            // button, and any other value hides the button.
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.home_bom_02));
            helper.setText(R.id.but_gz, "已关注");
        } else if (response.isIs_follow() == 0) {
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_green_fill);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.white));
            helper.setText(R.id.but_gz, "关注");

        } else {
            helper.getView(R.id.but_gz).setVisibility(View.GONE);
        }

        //是否点赞
        if (response.isIs_like()) {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_dz_selected);
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // to its intrinsic size before it is attached to the left of the like count.
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(nav_up, null, null, null);
        } else {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_dz_default);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(nav_up, null, null, null);
        }

        //点击事件
        helper.addOnClickListener(R.id.but_gz);
        helper.addOnClickListener(R.id.civ_head);
        helper.addOnClickListener(R.id.tv_zan_num);
    }
}
