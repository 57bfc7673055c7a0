/*
 * Binds home-page goods cards: a cover loaded with corner radius 10, the goods name, and the price
 * shown with a "￥" prefix, for example "￥99".
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeFcResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class HomeFcAdapter extends BaseQuickAdapter<HomeFcResponse, BaseViewHolder> {

    private Context context;

    public HomeFcAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFcResponse item) {
        ImageView view = helper.getView(R.id.iv_cover);
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), view, 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice());
    }
}
