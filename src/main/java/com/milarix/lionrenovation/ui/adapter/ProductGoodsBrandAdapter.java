/*
 * Binds each brand entry to a list row and styles it by the entry's click flag. A clicked row
 * shows the left marker, theme-coloured text and the backGroundColor background. Any other row
 * hides the marker and uses home_bom_02 text on white. The name is set in both cases, and because
 * every styled view is set in both branches, a recycled row keeps nothing from its last item.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsBrandListResponse;

public class ProductGoodsBrandAdapter extends BaseQuickAdapter<GoodsBrandListResponse.ListBean, BaseViewHolder> {
    private Context context;

    public ProductGoodsBrandAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBrandListResponse.ListBean item) {
        if (item.isClick()) {
            helper.getView(R.id.v_left).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_fl, context.getResources().getColor(R.color.theme_color));
            helper.setBackgroundColor(R.id.ll_bg,context.getResources().getColor(R.color.backGroundColor));
        } else {
            // INVISIBLE rather than GONE keeps the marker's width, so the text does not shift
            // sideways when the selection changes.
            helper.getView(R.id.v_left).setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_fl, context.getResources().getColor(R.color.home_bom_02));
            helper.setBackgroundColor(R.id.ll_bg,context.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_fl, item.getName());
    }
}
