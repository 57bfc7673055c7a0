/*
 * Binds one goods line for the nested list inside an order row, with the same cover, name, price
 * and quantity fields as the other order goods adapter. It shows the spec from a preformatted
 * string instead of parsing JSON.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsListBean;
import com.milarix.mymvp.utils.GlideUtil;

public class MyOrderGoodsAdapter02 extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private Context context;

    public MyOrderGoodsAdapter02(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_goods), 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "x" + item.getCount());

        // The spec string is shown as given, with no joining or trimming.
        helper.setText(R.id.tv_goods_sp, item.getSpec_str());

    }
}
