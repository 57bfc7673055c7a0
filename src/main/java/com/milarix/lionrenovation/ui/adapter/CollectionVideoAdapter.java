/*
 * Binds collected videos to rows, sizing covers the same way as CollectionCaseAdapter: a column
 * width fixed at construction, a height from the image's reported aspect ratio, or a square when
 * the sizes are missing. Each row also loads the author's avatar, shows the nickname and like
 * count, and picks the liked or default like icon.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class CollectionVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    private Context context;
    private ImageView iv_cover;
    private int width;
    private int height;

    public CollectionVideoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        width = (dm.widthPixels - GlideUtil.dip2px(40.0F)) / 2;
        height = dm.heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        iv_cover = helper.getView(R.id.iv_cover);

        ViewGroup.LayoutParams layoutParams0 = iv_cover.getLayoutParams();
        String v_width = item.getImagewidth();
        String v_height = item.getImageheight();

        // The reported width must be non-zero and both strings non-empty; for example, 1000 by 500
        // with a 480 column gives 500 / 1000 * 480 = 240.
        if (!TextUtils.isEmpty(v_width) && !TextUtils.isEmpty(v_height) && Float.parseFloat(v_width) != 0) {
            int bom_height = (int) (Float.parseFloat(v_height) / Float.parseFloat(v_width) * width);
            layoutParams0.height = bom_height;
            layoutParams0.width = width;

            LogUtils.e(TAG, "宽:" + width + "，高:" + height + ",_height:" + bom_height + "v_width=" + v_width + "v_height=" + v_height + "bom_height=");
        } else {
            layoutParams0.height = width;
            layoutParams0.width = width;
        }

        iv_cover.setLayoutParams(layoutParams0);

        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10, layoutParams0.width, layoutParams0.height);
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));

        // Appending an empty string makes the count a string, so setText treats it as text rather
        // than as a string resource id.
        helper.setText(R.id.tv_nick, item.getNickname()).setText(R.id.tv_zan_num, item.getLikes_count() + "");

        // Both branches set a background so a recycled row never keeps the previous item's like
        // icon.
        if (item.isIs_like()) {
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_selected);
        } else {
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_default);
        }
    }
}
