/*
 * Binds each craft entry to a row with its cover image rounded at radius 10, its title, and its
 * purpose text.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class StandardProcessAdapter extends BaseQuickAdapter<CraftResponse.CraftListBean, BaseViewHolder> {
    private Context context;

    public StandardProcessAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CraftResponse.CraftListBean item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        // The content view shows the purpose field; nothing else from the item is bound.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getPurpose());
    }
}
