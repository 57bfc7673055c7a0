package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseCostResponse;

/**
 * Cost of each renovation stage: its total, labour (ll_rg) and materials (ll_fc). Both parts are
 * reported to the screen's child-click listener, which opens the detail on that tab.
 */
public class HouseCostAdapter extends BaseQuickAdapter<HouseCostResponse.ListBean, BaseViewHolder> {
    private Context context;

    public HouseCostAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCostResponse.ListBean item) {
        helper.setText(R.id.tv_stage, item.getStage_name())
                .setText(R.id.tv_all_price, "￥" + item.getStage_all_price())
                .setText(R.id.tv_service_price, "￥" + item.getStage_service_price())
                .setText(R.id.tv_renovation_price, "￥" + item.getStage_renovation_price());
        helper.addOnClickListener(R.id.ll_rg);
        helper.addOnClickListener(R.id.ll_fc);
    }
}
