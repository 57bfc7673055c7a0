/*
 * Binds each renovation stage to a timeline row showing the stage name, a nickname and an avatar,
 * then styles the row by the stage's start flag. A started stage gets theme-coloured connector
 * lines on both sides of its dot, the selected dot and background images, a visible avatar and a
 * theme-coloured name. Otherwise the same views switch to the default images and colours, and the
 * avatar is removed from the layout.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class TimeLineAdapter01 extends BaseQuickAdapter<UserHomeResponse.RenovationStageListBean, BaseViewHolder> {

    private Context context;

    public TimeLineAdapter01(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeResponse.RenovationStageListBean item) {
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_top, item.getName())
                .setText(R.id.tv_name, item.getNickname());
        // Every view styled in one branch is also set in the other, so a recycled row never keeps
        // the previous stage's look.
        if (item.isIs_start()) {
            helper.setBackgroundColor(R.id.v_01,context.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.iv_dian,R.mipmap.icon_dian_selected);
            helper.setBackgroundColor(R.id.v_02,context.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.ll_bg,R.mipmap.img_bg_selected);
            helper.getView(R.id.civ_head).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.theme_color));
        } else {
            helper.setBackgroundColor(R.id.v_01,context.getResources().getColor(R.color.home_bom_02));
            helper.setBackgroundRes(R.id.iv_dian,R.mipmap.icon_dian_default);
            helper.setBackgroundColor(R.id.v_02,context.getResources().getColor(R.color.home_bom_02));
            helper.setBackgroundRes(R.id.ll_bg,R.mipmap.img_bg_default2);
            // GONE rather than INVISIBLE collapses the avatar's space for stages that have not
            // started, though its image is still loaded above.
            helper.getView(R.id.civ_head).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.titleTextColor));
        }
    }

}
