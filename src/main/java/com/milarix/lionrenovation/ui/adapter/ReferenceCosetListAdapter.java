/*
 * Binds each reference entry to a card row. Only the cover's top two corners are rounded, at
 * radius 10, and the name, price and area fill the text views.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ReferenceListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class ReferenceCosetListAdapter extends BaseQuickAdapter<ReferenceListResponse, BaseViewHolder> {
    private Context context;

    public ReferenceCosetListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceListResponse item) {
        GlideUtil.loadLeftTopAndRightTopRadiusImg(context,item.getCover(),(ImageView)helper.getView(R.id.iv_cover),10);
        // The price gets a currency-sign prefix and the area a square-metre suffix; for example,
        // price 1200 and area 90 show as ￥1200 and 90㎡.
        helper
                .setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_cost_price,"￥" +item.getPrice())
                .setText(R.id.tv_area,item.getArea() + "㎡");
    }
}
