/*
 * Binds one goods line of an order being reviewed: cover, name, price, quantity, spec label and an
 * editable comment field. Text typed into the field is written back into the bound item, so the
 * adapter's data list holds the comments entered so far.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.OrderCommentBackResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;

import java.util.List;

public class OrderCommentAdapter extends BaseQuickAdapter<OrderCommentBackResponse, BaseViewHolder> {

    private Context context;
    /**
     * Holds the comment field of the row bound most recently; each convert call replaces it.
     */
    private EditText et_content;

    public OrderCommentAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCommentBackResponse item) {

        // Each bind adds a text watcher that writes into this row's item. Keeping the holder out
        // of the recycle pool stops it being rebound to another item whose edits would then also
        // be written into the old one.
        helper.setIsRecyclable(false);
        et_content = helper.getView(R.id.et_content);

        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_goods), 10);
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_num, "x" + item.getCount());

        // The field is filled from the item before this bind's watcher is added. On a rebind, an
        // earlier watcher writes the same content back.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.et_content, item.getContent());
        } else {
            helper.setText(R.id.et_content, "");
        }

        List<String> list = new Gson().fromJson(item.getSpec(), new TypeToken<List<String>>() {
        }.getType());
        String sb = "";
        // For a spec of ["white","2m"] the joined label is "white,2m" after the trailing comma is
        // cut.
        if (!ListUtil.isEmptyList(list)) {
            for (String sp : list) {
                sb = sb + sp + ",";
            }
            helper.setText(R.id.tv_goods_sp, sb.substring(0, sb.length() - 1));
        } else {
            helper.setText(R.id.tv_goods_sp, "");
        }


        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text, including clearing it, is stored on the item as a
                // string.
                item.setContent(s.toString());
            }
        });

    }
}
