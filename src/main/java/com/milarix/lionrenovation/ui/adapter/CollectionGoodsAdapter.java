/*
 * Binds collected goods to rows showing a cover loaded with rounded corners at radius argument 10,
 * the goods name, and the price after a ￥ sign.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CollectionGoodsResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class CollectionGoodsAdapter extends BaseQuickAdapter<CollectionGoodsResponse, BaseViewHolder> {
    private Context context;

    public CollectionGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectionGoodsResponse item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name()).setText(R.id.tv_goods_price, "￥" + item.getPrice());
    }
}
