/*
 * Binds each renovation stage from the user home response into a row that shows the stage name, a
 * nickname and an avatar loaded through GlideUtil. The stage's started flag picks one of two
 * looks. Started stages use theme colours, selected marker and background images, and a visible
 * avatar. Other stages use muted colours, default images and a hidden avatar.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class TimeLineAdapter02 extends BaseQuickAdapter<UserHomeResponse.RenovationStageListBean, BaseViewHolder> {
    /**
     * Context given at construction. convert uses it for image loading and to resolve colour
     * resources.
     */
    private Context context;
    public TimeLineAdapter02(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeResponse.RenovationStageListBean item) {

        GlideUtil.loadImg(context,item.getAvatar(),helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_top,item.getName())
                .setText(R.id.tv_name,item.getNickname());

        // Both branches set every styled view because rows are recycled. A row last bound in the
        // other state would otherwise keep its old colours, images and avatar visibility.
        if (item.isIs_start()) {
            helper.setBackgroundColor(R.id.v_01,context.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.iv_dian,R.mipmap.icon_dian_selected);
            helper.setBackgroundColor(R.id.v_02,context.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.ll_bg,R.mipmap.img_bg_selected2);
            helper.getView(R.id.civ_head).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.theme_color));
        }else {
            helper.setBackgroundColor(R.id.v_01,context.getResources().getColor(R.color.home_bom_02));
            helper.setBackgroundRes(R.id.iv_dian,R.mipmap.icon_dian_default);
            helper.setBackgroundColor(R.id.v_02,context.getResources().getColor(R.color.home_bom_02));
            helper.setBackgroundRes(R.id.ll_bg,R.mipmap.img_bg_default);
            helper.getView(R.id.civ_head).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.titleTextColor));
        }
    }
}
