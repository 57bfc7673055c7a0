/*
 * Binds one construction-log entry per row: the steward name, the stage with its status
 * description, and the time. Each row also has a horizontal strip of photos, fed by a nested
 * ConstructionLogImgAdapter. Tapping a photo opens My_previewActivity with every photo path of
 * that entry and the tapped index. The two row buttons reach the host through the base adapter's
 * child-click listener.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.ui.activity.My_previewActivity;

import java.util.ArrayList;
import java.util.List;

public class ConstructionLogAdapter extends BaseQuickAdapter<ConstructionLogResponse.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the photo strip of whichever row was bound last; convert reassigns it at the start of
     * every call before using it.
     */
    private RecyclerView rv_img;

    public ConstructionLogAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionLogResponse.ListBean item) {
        rv_img = helper.getView(R.id.rv_img);
        helper.setText(R.id.tv_hk_name, "管家姓名：" + item.getNickname())
                .setText(R.id.tv_type, item.getStage_name() + "(" + item.getStatus_desc() + ")")
                .setText(R.id.tv_time, item.getCreatetime());
        // Status is compared as a string. Only "1" shows but_02, and every other value hides it,
        // which also resets a recycled row that had it shown.
        if (item.getStatus().equals("1")) {
            helper.getView(R.id.but_02).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.but_02).setVisibility(View.GONE);
        }
        // A fresh layout manager and inner adapter are made on every bind, because a recycled
        // row's RecyclerView may still hold the previous entry's photos.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_img.setLayoutManager(linearlayoutmanager);
        ConstructionLogImgAdapter adapter = new ConstructionLogImgAdapter(context, R.layout.item_construction_log_img);
        rv_img.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path list is rebuilt from item's images at tap time in getImgs order, the
                // same order the strip shows, so position indexes the tapped photo.
                List<String> list = new ArrayList<>();
                for (ConstructionLogResponse.ListBean.ImgsBean bean : item.getImgs()) {
                    list.add(bean.getPath());
                }
                Intent intent = new Intent(context, My_previewActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("nextlist", (ArrayList<String>) list);
                context.startActivity(intent);
            }
        });
        adapter.replaceData(item.getImgs());
        // Both buttons are registered even when but_02 is gone, so the host's child-click listener
        // tells them apart by view id.
        helper.addOnClickListener(R.id.but_01);
        helper.addOnClickListener(R.id.but_02);
    }
}
