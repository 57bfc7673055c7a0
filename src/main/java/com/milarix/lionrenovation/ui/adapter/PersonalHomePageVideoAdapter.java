/*
 * Binds video cards in a two-column grid. Each cover takes the column width, and its height
 * follows the video's cover aspect ratio when both dimensions are given. Avatar, nickname, like
 * count and like icon are also set.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class PersonalHomePageVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    private Context context;
    private ImageView iv_cover;
    private int width, height;

    public PersonalHomePageVideoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // The column width is computed once from the system display width. If the screen is 1080
        // px wide and dip2px(40) returns 120, each column is (1080 - 120) / 2 = 480 px.
        width = (Resources.getSystem().getDisplayMetrics().widthPixels - GlideUtil.dip2px(40)) / 2;
        // The screen height is only written to the log below.
        height = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {

        iv_cover = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
        String v_width = item.getImagewidth();
        String v_height = item.getImageheight();
        // Without both cover dimensions, or with a width of 0, the cover is shown square at the
        // column width.
        if (TextUtils.isEmpty(v_width) || TextUtils.isEmpty(v_height) || Float.parseFloat(v_width) == 0) {
            layoutParams.height = width;
            layoutParams.width = width;
        } else {
            // Keep the cover's aspect ratio at the fixed column width
            layoutParams.height = (int) ((Float.parseFloat(v_height) / Float.parseFloat(v_width)) * width);
            layoutParams.width = width;

            LogUtils.e(TAG, "宽:"+width+"，高:"+height+",_height:"+layoutParams.height+
                    "v_width="+v_width+"v_height="+v_height+
                    "bom_height=");
        }
        iv_cover.setLayoutParams(layoutParams);

        // The image is requested at the size just set on the view, so it matches the computed
        // cover size.
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10,  layoutParams.width, layoutParams.height);
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_zan_num, item.getLikes_count() + "");

        if (item.isIs_like()) {
            // The like icon is set as the view's background, not as its image source.
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_selected);
        } else {
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_default);
        }
    }
}
