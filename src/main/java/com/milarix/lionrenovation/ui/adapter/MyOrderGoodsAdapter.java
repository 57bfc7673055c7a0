/*
 * Binds one goods line of an order: rounded cover image, name, price and quantity. It also turns
 * the spec field, a JSON array of strings parsed with Gson, into one comma-separated label.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsListBean;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;

import java.util.List;

public class MyOrderGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private Context context;

    public MyOrderGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_goods), 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "x" + item.getCount());

        // Gson needs the TypeToken to parse the JSON into a List of String rather than raw
        // objects.
        List<String> list = new Gson().fromJson(item.getSpec(), new TypeToken<List<String>>() {
        }.getType());
        String sb = "";
        // Only a non-empty list is joined; otherwise the label is cleared. A non-empty list always adds at least one comma, so
        // removing the last character cannot underflow.
        if (!ListUtil.isEmptyList(list)) {
            // For a spec of ["red","XL"] the loop builds "red,XL,", and the trailing comma is then
            // cut off to show "red,XL".
            for (String sp : list) {
                sb = sb + sp + ",";
            }
            helper.setText(R.id.tv_goods_sp, sb.substring(0, sb.length() - 1));
        } else {
            helper.setText(R.id.tv_goods_sp, "");
        }


    }
}
