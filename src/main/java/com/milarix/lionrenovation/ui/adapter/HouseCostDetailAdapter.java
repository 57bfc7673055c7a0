package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseCostDetailResponse;

/**
 * Cost items of one stage: name, kind (SERVICES is labour, RENOVATION materials), unit price times
 * quantity, and the item's total.
 */
public class HouseCostDetailAdapter extends BaseQuickAdapter<HouseCostDetailResponse.ListBean, BaseViewHolder> {
    private Context context;

    public HouseCostDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCostDetailResponse.ListBean item) {
        // e.g. price 80, unit "㎡", num 12 give "￥80/㎡ × 12" and a total of "￥960.00".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_type, "SERVICES".equals(item.getType()) ? "人工" : "辅材")
                .setText(R.id.tv_num, "￥" + item.getPrice() + "/" + item.getUnit() + " × " + item.getNum())
                .setText(R.id.tv_price, "￥" + item.getTotal_price());
    }
}
