/*
 * Shows each tag string as the text of tv_tag; BuildingMaterialListAdapter uses it for the nested
 * tag list in each of its rows.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;

public class BuildingMaterialTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public BuildingMaterialTagAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
