/*
 * Lists the goods of a cart-based order confirmation (GoodsCarOrderConfirmResponse), one row per
 * goods entry, showing a rounded cover, the name, price, quantity and spec text.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsCarOrderConfirmResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class GoodsPayAdapter extends BaseQuickAdapter<GoodsCarOrderConfirmResponse.GoodsListBean, BaseViewHolder> {

    private Context context;

    public GoodsPayAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCarOrderConfirmResponse.GoodsListBean item) {
        ImageView view = helper.getView(R.id.iv_goods);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), view, 10);
        // Price gets a "￥" prefix and count an "x" prefix; for example, price "12.50" and count 2
        // make the row read "￥12.50" and "x2".
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "x" + item.getCount());

        // The spec string is shown exactly as the response gives it.
        helper.setText(R.id.tv_goods_sp, item.getSpec_str());
    }

}
