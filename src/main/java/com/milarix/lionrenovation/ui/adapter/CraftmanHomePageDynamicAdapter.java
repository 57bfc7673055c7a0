/*
 * Lists a craftsman's blog posts. Each row shows the avatar, nickname, stage name, time and text,
 * then a horizontal strip of the post's images driven by a nested CrafrmanDynamicImgAdapter.
 * Tapping an image launches My_previewActivity with all image paths of that post and the tapped
 * index, passed as the extras "position" and "nextlist".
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
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.ui.activity.My_previewActivity;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CraftmanHomePageDynamicAdapter extends BaseQuickAdapter<CraftsmanHomePageResponse.BlogListBean, BaseViewHolder> {
    private Context context;
    private RecyclerView rv_img;

    public CraftmanHomePageDynamicAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CraftsmanHomePageResponse.BlogListBean item) {
        GlideUtil.loadBorderRadiusImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head), 10);
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_work_type, item.getStage_name())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getMain_content());
        rv_img = helper.getView(R.id.rv_img);
        // The nested list is built with the base adapter's mContext, while the avatar load and the
        // preview launch use the context given to the constructor.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_img.setLayoutManager(layoutManager);
        CrafrmanDynamicImgAdapter adapter = new CrafrmanDynamicImgAdapter(mContext, R.layout.item_renovation_dynamic_img);
        rv_img.setAdapter(adapter);
        // Here the data is set before the click listener is attached. The listener is only read on
        // a tap, so either order gives the same result.
        adapter.replaceData(item.getImgs());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Paths are taken in getImgs order, the same order the strip displays. For three
                // images and a tap on the second, position is 1 and the list holds three paths.
                List<String> list = new ArrayList<>();
                for (CraftsmanHomePageResponse.BlogListBean.ImgsBean bean : item.getImgs()) {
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
