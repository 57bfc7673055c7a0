package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseCostDetailResponse;

/**
 * Cost items of one stage: name, kind (SERVICES is labour, RENOVATION materials) and price.
 */
public class HouseCostDetailAdapter extends BaseQuickAdapter<HouseCostDetailResponse.ListBean, BaseViewHolder> {
    private Context context;

    public HouseCostDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCostDetailResponse.ListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_type, "SERVICES".equals(item.getType()) ? "人工" : "辅材")
                .setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
