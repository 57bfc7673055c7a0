/*
 * Lists the goods of a GoodsOrderConfirmResponse order confirmation, one row per goods entry. It
 * uses the same view IDs and formatting as the cart version: a rounded cover, the name, a price
 * prefixed with "￥", a count prefixed with "x", and the spec string.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsOrderConfirmResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class GoodsPayAdapter02 extends BaseQuickAdapter<GoodsOrderConfirmResponse.GoodsListBean, BaseViewHolder> {

    private Context context;

    public GoodsPayAdapter02(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderConfirmResponse.GoodsListBean item) {
        ImageView view = helper.getView(R.id.iv_goods);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), view, 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "x" + item.getCount());

        // Spec text is copied unchanged into tv_goods_sp.
        helper.setText(R.id.tv_goods_sp, item.getSpec_str());
    }

}
