/*
 * Binds each blog post to a row showing the author's avatar, nickname, stage name, time and text,
 * plus a horizontal inner list of the post's images. Every bind builds a fresh
 * RenovationDynamicImgAdapter for that row's inner RecyclerView. Tapping an image gathers all
 * image paths of the post and opens My_previewActivity at the tapped index.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.lionrenovation.ui.activity.My_previewActivity;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.ArrayList;

public class RenovationDynamicAdapter extends BaseQuickAdapter<UserHomeResponse.BlogListBean, BaseViewHolder> {
    private Context context;
    private RecyclerView rv_img;

    public RenovationDynamicAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeResponse.BlogListBean item) {
        // The field is overwritten on every bind and used only within it, so it always refers to
        // the row being bound now.
        rv_img = helper.getView(R.id.rv_img);
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper
                .setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_work_type, item.getStage_name())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getMain_content());
        // A new horizontal layout manager is created per bind, to match the new adapter that each
        // recycled row's inner list also receives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_img.setLayoutManager(linearLayoutManager);
        RenovationDynamicImgAdapter renovationDynamicImgAdapter = new RenovationDynamicImgAdapter(mContext, R.layout.item_renovation_dynamic_img);
        rv_img.setAdapter(renovationDynamicImgAdapter);
        renovationDynamicImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> strings = new ArrayList<>();
                // The path list is rebuilt on each tap from the item captured at bind time, so it
                // matches the post that this row shows.
                for (UserHomeResponse.BlogListBean.ImgsBean imgsBean : item.getImgs()) {
                    strings.add(imgsBean.getPath());
                }
                Intent intent = new Intent(context, My_previewActivity.class);
                // The position is the tapped image's index in the inner list, which equals its
                // index in the path list because both follow getImgs order.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("nextlist", strings);
                context.startActivity(intent);
            }
        });
        renovationDynamicImgAdapter.replaceData(item.getImgs());

    }
}
