/*
 * Fills one grid cell of a drawing set: the file's image is loaded from its path into iv_cover
 * through GlideUtil without rounding, and its filename is shown in tv_name. DrawingListAdapter
 * creates one per row and handles the taps.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.DrawingListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class DrawingListImgAdapter extends BaseQuickAdapter<DrawingListResponse.ImgListBean, BaseViewHolder> {
    private Context context;

    public DrawingListImgAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawingListResponse.ImgListBean bean) {
        GlideUtil.loadImg(context, bean.getPath(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, bean.getFilename());
    }
}
