/*
 * Binds each housekeeper menu bean to a row of the layout passed in, setting the icon from a
 * drawable resource id and the title text.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseKeeperMenuBean;

/**
 * The housekeeper service rows: the entry's icon resource and its title.
 */
public class HouseKeeperAdapter extends BaseQuickAdapter<HouseKeeperMenuBean, BaseViewHolder> {
    private Context context;

    public HouseKeeperAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseKeeperMenuBean item) {
        // getImg must return a resource id, not a url, because it goes to setImageResource.
        helper.setImageResource(R.id.iv_icon, item.getImg())
                .setText(R.id.tv_name, item.getName());
    }
}
