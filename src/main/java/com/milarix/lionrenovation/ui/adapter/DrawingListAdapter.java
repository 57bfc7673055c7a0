/*
 * Shows drawing sets: each row has a title and time above a two-column grid of the set's files,
 * fed by a nested DrawingListImgAdapter. Tapping a file opens My_previewActivity with all paths of
 * that set and the tapped index.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.DrawingListResponse;
import com.milarix.lionrenovation.ui.activity.My_previewActivity;

import java.util.ArrayList;
import java.util.List;

public class DrawingListAdapter extends BaseQuickAdapter<DrawingListResponse, BaseViewHolder> {
    private Context context;
    /**
     * Points at the grid of the row bound most recently; convert reassigns it before use.
     */
    private RecyclerView rv_1;

    public DrawingListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawingListResponse item) {
        rv_1 = helper.getView(R.id.rv_1);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getCreatetime());
        // Two spans per row, so a set of five files lays out as three rows, the last holding one
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rv_1.setLayoutManager(gridLayoutManager);
        DrawingListImgAdapter adapter = new DrawingListImgAdapter(context, R.layout.item_drawing_list);
        rv_1.setAdapter(adapter);
        adapter.replaceData(item.getImg_list());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Built anew on each tap from getImg_list, whose order matches the grid, so the
                // tapped position is also the index into this list.
                List<String> list = new ArrayList<>();
                for (DrawingListResponse.ImgListBean bean : item.getImg_list()) {
                    list.add(bean.getPath());
                }
                Intent intent = new Intent(context, My_previewActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("nextlist", (ArrayList<String>) list);
                context.startActivity(intent);
            }
        });
    }
}
