/*
 * Binds each wage list entry to a row with a cover image drawn with rounded corners (radius
 * argument 10), the title and a price line.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.WagesListResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class UnifiedWagesListAdapter extends BaseQuickAdapter<WagesListResponse, BaseViewHolder> {
    private Context context;

    public UnifiedWagesListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WagesListResponse item) {

        GlideUtil.loadBorderRadiusImg(context,item.getCover(),helper.getView(R.id.iv_cover),10);
        // The price text is the currency sign, the price, a slash and the unit. For example, price
        // "80" and unit "m²" give "￥80/m²".
        helper.setText(R.id.tv_type,item.getTitle())
                .setText(R.id.tv_price,"￥"+item.getPrice()+"/"+item.getUnit());

    }
}
