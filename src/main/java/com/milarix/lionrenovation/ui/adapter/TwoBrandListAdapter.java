/*
 * Binds each brand category to a row with its image and name. An id of "0" shows the tv_all view
 * and hides ll_oth. Every other id does the reverse.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.TwoBrandCategoryBean;
import com.milarix.mymvp.utils.GlideUtil;

public class TwoBrandListAdapter extends BaseQuickAdapter<TwoBrandCategoryBean, BaseViewHolder> {
    private Context context;
    public TwoBrandListAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoBrandCategoryBean item) {
        GlideUtil.loadImg(context,item.getImage(),helper.getView(R.id.iv_brand));
        helper.setText(R.id.tv_brand,item.getName());

        // getId() must not be null here, because equals is called on it. The comparison is on the
        // string "0", not a number.
        if (item.getId().equals("0")) {
            helper.getView(R.id.tv_all).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_oth).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_all).setVisibility(View.GONE);
            helper.getView(R.id.ll_oth).setVisibility(View.VISIBLE);
        }

    }
}
