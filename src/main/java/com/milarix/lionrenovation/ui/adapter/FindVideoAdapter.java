/*
 * Binds video entries laid out in columns. The cover is sized from the video's image width and
 * height so that its aspect ratio is kept within one column. Then the avatar, nickname, like count
 * and like icon are set.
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

public class FindVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    private Context context;
    private int width;
    private int height;
    private ImageView iv_cover;

    public FindVideoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Column width is half of the screen width minus 40dp. On a 1080px screen where dip2px(40)
        // gives 120, each column is (1080 - 120) / 2 = 480px.
        width = (Resources.getSystem().getDisplayMetrics().widthPixels - GlideUtil.dip2px(40.0F)) / 2;
        height = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse response) {

        iv_cover = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = iv_cover.getLayoutParams();
        String v_width = response.getImagewidth();
        String v_height = response.getImageheight();
        String bom_height = "";
        // The zero check guards the division below. The strings are parsed with Float.parseFloat,
        // which throws NumberFormatException for text that is not a number.
        if (!TextUtils.isEmpty(v_width) && !TextUtils.isEmpty(v_height) && Float.parseFloat(v_width) != 0) {
            // Height follows the image's height-to-width ratio: for 720 by 1280 the rate is 1.778,
            // and 1.778 × 480 truncates to 853px.
            float rate = Float.parseFloat(v_height) / Float.parseFloat(v_width);
            int _height = (int) (rate * width);
            params.height = _height;
            params.width = width;

            LogUtils.e(TAG, "宽:" + width + "，高:" + height + ",_height:" + _height + "v_width=" + v_width + "v_height=" + v_height + "bom_height=" + bom_height);
        } else {
            // If either dimension is missing, or the width is 0, the cover falls back to a square
            // the width of the column.
            params.height = width;
            params.width = width;
        }
        iv_cover.setLayoutParams(params);
        // params.width and params.height carry the size chosen above into the cover load along
        // with the radius.
        GlideUtil.loadBorderRadiusImg(context, response.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10, params.width, params.height);
        GlideUtil.loadImg(context, response.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, response.getNickname())

                .setText(R.id.tv_zan_num, "" + response.getLikes_count());
        // The like icon is set as the background of iv_zan, with separate drawables for liked and
        // not liked.
        if (response.isIs_like()) {
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_selected);
        } else {
            helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_dz_default);

        }
    }
}
