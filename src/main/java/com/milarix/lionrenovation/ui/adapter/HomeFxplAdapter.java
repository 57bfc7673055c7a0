/*
 * Binds home headline rows from HomeResponse: a cover rounded with radius 10, the title, the
 * source taken from getFrom in tv_nick, and the creation time.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class HomeFxplAdapter extends BaseQuickAdapter<HomeResponse.HeadLinesListBean, BaseViewHolder> {

    private Context context;

    public HomeFxplAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResponse.HeadLinesListBean item) {
        ImageView view = helper.getView(R.id.iv_cover);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), view, 10);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_nick, item.getFrom())
                .setText(R.id.tv_time, item.getCreatetime());
    }
}
