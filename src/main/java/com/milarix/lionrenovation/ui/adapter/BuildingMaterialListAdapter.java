/*
 * Binds goods to rows with a rounded cover, the name, the price after a ￥ sign, and a horizontal
 * nested list of tag strings shown through BuildingMaterialTagAdapter.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsListResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;

public class BuildingMaterialListAdapter extends BaseQuickAdapter<GoodsListResponse, BaseViewHolder> {
    private Context context;
    private RecyclerView rv_tag;

    public BuildingMaterialListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListResponse item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        helper.setText(R.id.tv_name, item.getGoods_name()).setText(R.id.tv_price, "￥" + item.getPrice());

        // A new layout manager and tag adapter are made on every bind, so a recycled row starts
        // with an empty tag list; tags are loaded only when ListUtil reports the item's list as
        // non-empty.
        rv_tag = helper.getView(R.id.rv_tag);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tag.setLayoutManager(mLinearLayoutManager);
        BuildingMaterialTagAdapter buildingMaterialTagAdapter = new BuildingMaterialTagAdapter(context, R.layout.item_building_material_tab);
        rv_tag.setAdapter(buildingMaterialTagAdapter);
        if (!ListUtil.isEmptyList(item.getTags())) {
            buildingMaterialTagAdapter.replaceData(item.getTags());
        }
        // Registers rv_tag as a child view whose taps are reported through the adapter's item
        // child click listener.
        helper.addOnClickListener(R.id.rv_tag);
    }
}
