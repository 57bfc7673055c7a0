/*
 * Draws each image of a post into the iv_mag view with corners rounded at radius 10;
 * RenovationDynamicAdapter creates one of these per row and feeds it the post's images.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class RenovationDynamicImgAdapter extends BaseQuickAdapter<UserHomeResponse.BlogListBean.ImgsBean, BaseViewHolder> {
    private Context context;

    public RenovationDynamicImgAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeResponse.BlogListBean.ImgsBean item) {
        // Only the path is used here; the click listener that opens the preview is attached by the
        // parent adapter.
        GlideUtil.loadBorderRadiusImg(context,item.getPath(),(ImageView) helper.getView(R.id.iv_mag),10);
    }
}
