/*
 * Binds each cart entry to a row with a checkbox that mirrors its click flag, a rounded product
 * image, name, price and count, and a spec line parsed from JSON and joined with commas. The
 * checkbox and the minus and plus buttons are registered as child click targets. The owning screen
 * handles selection and quantity changes through the adapter's child-click listener.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ShopingCarResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShopingCarResponse, BaseViewHolder> {
    private Context context;
    private CheckBox cb_sele;

    public ShoppingCartAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingCarResponse item) {
        cb_sele = helper.getView(R.id.cb_sele);
        GlideUtil.loadBorderRadiusImg(context, item.getPath(), (ImageView) helper.getView(R.id.iv_goods), 10);
        cb_sele.setChecked(item.isClick());
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "" + item.getCount());
        // spec holds a JSON array of strings; a null or empty result clears tv_goods_sp.
        List<String> list = new Gson().fromJson(item.getSpec(), new TypeToken<List<String>>() {
        }.getType());
        if (!ListUtil.isEmptyList(list)){
            String text = "";
            for (String s:list){
                text +=s+",";
            }
            // A comma follows every element, so the last character is cut; for example,
            // ["red","XL"] builds "red,XL," and shows "red,XL". The non-empty check guarantees
            // there is at least one character to cut.
            String substring = text.substring(0, text.length() - 1);
            helper.setText(R.id.tv_goods_sp,substring);
        } else {
            helper.setText(R.id.tv_goods_sp, "");
        }
        // Registering these ids lets the adapter's child-click listener receive taps on them; the
        // adapter itself changes no data.
        helper.addOnClickListener(R.id.cb_sele);
        helper.addOnClickListener(R.id.iv_jian);
        helper.addOnClickListener(R.id.iv_jia);
    }
}
