/*
 * Binds question-and-answer cards that show a name, a description and an end time. The card
 * background cycles through five drawables by row position.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.QACardResponse;

public class MyQACardAdapter extends BaseQuickAdapter<QACardResponse, BaseViewHolder> {

    private Context context;

    public MyQACardAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QACardResponse item) {
        // The position modulo 5 picks the background, so position 7 gives 7 % 5 = 2 and uses
        // bg_zbk03. Each position gets its background on every bind, so reused holders never keep
        // a wrong colour.
        if (helper.getAdapterPosition() % 5 == 0) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_zbk01);
        } else if (helper.getAdapterPosition() % 5 == 1) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_zbk02);
        } else if (helper.getAdapterPosition() % 5 == 2) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_zbk03);
        } else if (helper.getAdapterPosition() % 5 == 3) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_zbk04);
        } else if (helper.getAdapterPosition() % 5 == 4) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_zbk05);
        }
        helper.setText(R.id.tv_type, item.getName());
        helper.setText(R.id.tv_month, item.getDesc());
        helper.setText(R.id.tv_end_time, item.getEndtime());
    }
}
