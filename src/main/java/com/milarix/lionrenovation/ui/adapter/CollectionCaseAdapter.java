/*
 * Binds collected cases to rows whose cover has a fixed column width, computed once from the
 * screen, and a height that keeps the image's reported aspect ratio. The cover is then loaded with
 * rounded corners at that size. The comma-separated style names become tags in a flow layout, and
 * the like icon, like count and name are filled in.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CollectionCaseResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class CollectionCaseAdapter extends BaseQuickAdapter<CollectionCaseResponse, BaseViewHolder> {
    private Context context;
    private TagFlowLayout flowlayout;
    private ImageView iv_cover;
    private int width;
    private int height;

    public CollectionCaseAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

        // Reads the system display metrics once per adapter; width is half of the screen width
        // less GlideUtil.dip2px(40.0F), so a 1080-pixel screen with that call returning 120 gives
        // (1080 - 120) / 2 = 480, while height is only used in the log line.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        width = (dm.widthPixels - GlideUtil.dip2px(40.0F)) / 2;
        height = dm.heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCaseResponse item) {
        flowlayout = helper.getView(R.id.flowlayout);
        iv_cover = helper.getView(R.id.iv_cover);

        ViewGroup.LayoutParams layoutParams0 = iv_cover.getLayoutParams();
        String v_width = item.getImagewidth();
        String v_height = item.getImageheight();

        // Both sizes must be non-empty and the reported width non-zero before dividing; for 800 by
        // 1200 and a 480 column the height is 1200 / 800 * 480 = 720, and a string that is not a
        // number makes parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(v_width) && !TextUtils.isEmpty(v_height) && Float.parseFloat(v_width) != 0) {
            int bom_height = (int) (Float.parseFloat(v_height) / Float.parseFloat(v_width) * width);
            layoutParams0.height = bom_height;
            layoutParams0.width = width;

            LogUtils.e(TAG, "宽:" + width + "，高:" + height + ",_height:" + bom_height + "v_width=" + v_width + "v_height=" + v_height + "bom_height=");
        } else {
            // Without usable sizes the cover becomes a width-by-width square.
            layoutParams0.height = width;
            layoutParams0.width = width;
        }

        iv_cover.setLayoutParams(layoutParams0);

        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10, layoutParams0.width, layoutParams0.height);

        if (!TextUtils.isEmpty(item.getStyle_name())) {
            flowlayout.setVisibility(View.VISIBLE);
            List<String> mVals = Arrays.asList(item.getStyle_name().split(","));
            flowlayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_tab, flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the tag row's space when there are no style names.
            flowlayout.setVisibility(View.INVISIBLE);
        }

        if (item.isIs_like()) {
            helper.setBackgroundRes(R.id.iv_gz, R.mipmap.icon_dz_selected);
        } else {
            helper.setBackgroundRes(R.id.iv_gz, R.mipmap.icon_dz_default);
        }

        helper.setText(R.id.tv_gz_num, item.getLikes_count()).setText(R.id.tv_content, item.getName());
    }
}
