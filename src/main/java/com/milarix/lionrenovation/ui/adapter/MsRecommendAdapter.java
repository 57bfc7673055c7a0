/*
 * Binds each goods entry of a household home page into a card. The cover is loaded through
 * GlideUtil with rounded corners, then the goods name is set, then the price behind a ￥ sign.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

/**
 * 最新好物推荐 on an owner's home: goods cover, name and price.
 */
public class MsRecommendAdapter extends BaseQuickAdapter<UserHomeResponse.GoodsListBean, BaseViewHolder> {
    private Context context;

    public MsRecommendAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeResponse.GoodsListBean item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        // The price stays a string, so "199.00" is shown as "￥199.00" with no reformatting.
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
