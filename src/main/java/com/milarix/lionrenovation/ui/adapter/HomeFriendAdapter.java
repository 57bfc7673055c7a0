/*
 * Binds home-feed friend posts: avatar, rounded cover, text, view/like/comment counts, a follow
 * button driven by is_follow and a like icon driven by is_like. Taps on the follow button and the
 * like count reach the hosting screen through item-child click listeners, and that screen decides
 * how to update the data. tv_zan_num is a field, but it is reassigned and used only within each
 * convert call.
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
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class HomeFriendAdapter extends BaseQuickAdapter<HomeResponse.FriendListBean, BaseViewHolder> {

    private Context context;
    private TextView tv_zan_num;

    public HomeFriendAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResponse.FriendListBean item) {
        tv_zan_num = helper.getView(R.id.tv_zan_num);
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        // Appending "" turns each count into text; if a count is an int, passing it straight to
        // setText would pick the overload that reads it as a string resource ID.
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_last_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_look_num, item.getLooks_count() + "")
                .setText(R.id.tv_zan_num, item.getLikes_count() + "")
                .setText(R.id.tv_pl_num, item.getComments_count() + "");
        //0=未关注,1=已关注
        if (item.getIs_follow() == 1){
            // Every branch sets visibility explicitly because a recycled row may have had the
            // button hidden by the else branch.
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.home_bom_02));
            helper.setText(R.id.but_gz, "已关注");
        }else if (item.getIs_follow() == 0){
            helper.getView(R.id.but_gz).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_green_fill);
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.white));
            helper.setText( R.id.but_gz, "关注");
        }else {
            // Values other than 0 and 1 hide the follow button entirely.
            helper.getView(R.id.but_gz).setVisibility(View.GONE);
        }
        if (item.isIs_like()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dz_selected);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first; without them the icon would have no size to draw at.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(drawable, null, null, null);//只放左边
        }else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dz_default);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_zan_num.setCompoundDrawables(drawable, null, null, null);//只放左边
        }
        // Both views report taps to the item-child click listener with the row position.
        helper.addOnClickListener(R.id.but_gz);
        helper.addOnClickListener(R.id.tv_zan_num);
    }
}
