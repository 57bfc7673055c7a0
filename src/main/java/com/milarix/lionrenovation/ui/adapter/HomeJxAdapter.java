/*
 * Lays out home case cards in two columns. Every cover is one column wide and as tall as the
 * image's width-to-height ratio requires; the card then shows comma-separated style names as tags
 * and the like state. The column width is computed once in the constructor from the screen size,
 * and convert scales each cover from it. flowlayout and iv_cover hold the row currently being
 * bound.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class HomeJxAdapter extends BaseQuickAdapter<HomeResponse.ExampleCaseListBean, BaseViewHolder> {

    private TagFlowLayout flowlayout;
    private ImageView iv_cover;
    private Context context;
    private int width;
    private int height;

    public HomeJxAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

        //展示图片控件的宽度、高度  逻辑  一行2个均分
        width = (Resources.getSystem().getDisplayMetrics().widthPixels - 3*GlideUtil.dip2px(10.0F)) / 2;
        // The screen height is used only in the log line below.
        height = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResponse.ExampleCaseListBean item) {
        flowlayout = helper.getView(R.id.flowlayout);
        iv_cover = helper.getView(R.id.iv_cover);

        ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();

        String v_width = item.getImagewidth() ;//图片展示原始宽度
        String v_height = item.getImageheight() ;//图片展示原始高度
        // If either dimension is missing, the cover becomes a square of column width, for example
        // 495 × 495.
        if (TextUtils.isEmpty(v_width) || TextUtils.isEmpty(v_height)) {
            layoutParams.height = width;
            layoutParams.width = width;
        } else {
            // A non-numeric dimension makes parseFloat throw NumberFormatException. A width of "0"
            // gives a square cover, as a missing dimension does.
            float bom_height = Float.parseFloat(v_height);
            float bom_width = Float.parseFloat(v_width);
            float div = bom_width == 0 ? 1f : bom_height / bom_width;
            //高
            int _height = (int) (div * width);
            int _width = width;
            layoutParams.height = _height;
            layoutParams.width = _width;

            LogUtils.e(TAG, "宽:" + width + "，高:" + height + ",_height:" + _height + "v_width=" + v_width + "v_height=" + v_height + "bom_height=");
        }
        // The computed size is set on the view and also passed to the loader with radius 10, so
        // both use the same dimensions.
        iv_cover.setLayoutParams(layoutParams);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10, layoutParams.width, layoutParams.height);
        if (!TextUtils.isEmpty(item.getStyle_name())) {
            flowlayout.setVisibility(View.VISIBLE);

            // split keeps empty middle entries but drops trailing empty ones, so "a,,b" gives
            // three tags (one empty) and "a,b," gives two.
            List<String> children = Arrays.asList(item.getStyle_name().split(","));
            flowlayout.setAdapter(new TagAdapter<String>(children) {
                /**
                 * @param parent 流式布局父控件
                 * @param position 所展示的位置
                 * @param child 所展示的文字
                 * @return 标签控件
                 */
                @Override
                public View getView(FlowLayout parent, int position, String child) {
                    // Inflating with flowlayout as parent but not attached keeps item_home_tab's
                    // layout params; the TagFlowLayout adds the returned view itself.
                    TextView tv_name = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_tab, flowlayout, false);
                    tv_name.setText(child);
                    return tv_name;
                }
            });

        } else {
            // INVISIBLE rather than GONE keeps the tag area's space in the card.
            flowlayout.setVisibility(View.INVISIBLE);
        }

        // The is_like flag chooses which like icon becomes iv_gz's background; the like count and
        // case name are then set in one chain.
        if (item.isIs_like()) {
            helper.setBackgroundRes(R.id.iv_gz, R.mipmap.icon_dz_selected);
        } else {
            helper.setBackgroundRes(R.id.iv_gz, R.mipmap.icon_dz_default);
        }
        helper.setText(R.id.tv_gz_num, item.getLikes_count())
                .setText(R.id.tv_content, item.getName());
    }

}
