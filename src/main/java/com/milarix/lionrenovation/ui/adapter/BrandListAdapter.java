/*
 * Binds brand categories to list rows. Each row shows the category image and name and switches
 * between the tv_all label and the ll_oth section depending on the category id.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.BrandCategoryBean;
import com.milarix.mymvp.utils.GlideUtil;

public class BrandListAdapter extends BaseQuickAdapter<BrandCategoryBean, BaseViewHolder> {
    private Context context;

    public BrandListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandCategoryBean item) {
        GlideUtil.loadImg(context, item.getImage(), (ImageView) helper.getView(R.id.iv_brand));
        helper.setText(R.id.tv_brand, item.getName());

        // Id "0" marks the entry that shows tv_all instead of ll_oth; both branches set both views
        // so a recycled row never keeps the other state, and getId() must be non-null here.
        if (item.getId().equals("0")) {
            helper.getView(R.id.tv_all).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_oth).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_all).setVisibility(View.GONE);
            helper.getView(R.id.ll_oth).setVisibility(View.VISIBLE);
        }

    }
}
