/*
 * Binds each calendar blog post to a row with the author's avatar, nickname, stage name and time,
 * plus a horizontal inner list of the post's images. Each bind creates a new ReportListImgAdapter
 * for that row's inner RecyclerView and fills it with the post's images. Tapping an image gathers
 * every image path of the post and opens My_previewActivity at the tapped index.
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
import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.lionrenovation.ui.activity.My_previewActivity;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.ArrayList;

public class ReportListAdapter extends BaseQuickAdapter<RenovationCalendarResponse.BlogListBean, BaseViewHolder> {
    private Context context;
    private RecyclerView rv_img;

    public ReportListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationCalendarResponse.BlogListBean item) {
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_work_type, item.getStage_name())
                .setText(R.id.tv_time, item.getCreatetime());
        // The field is overwritten on every bind and used only within it, so it refers to the row
        // being bound at that moment.
        rv_img = helper.getView(R.id.rv_img);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_img.setLayoutManager(linearLayoutManager);
        ReportListImgAdapter renovationDynamicImgAdapter = new ReportListImgAdapter(mContext, R.layout.item_renovation_dynamic_img);
        rv_img.setAdapter(renovationDynamicImgAdapter);
        // Filling the data before the listener is attached does no harm, because the listener only
        // fires on a later tap.
        renovationDynamicImgAdapter.replaceData(item.getImgs());
        renovationDynamicImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> strings = new ArrayList<>();
                // Paths follow getImgs order, so the tapped inner position is also the right index
                // into this list; for example, tapping the third image passes position 2.
                for (RenovationCalendarResponse.BlogListBean.ImgsBean imgsBean : item.getImgs()) {
                    strings.add(imgsBean.getPath());
                }
                Intent intent = new Intent(context, My_previewActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("nextlist", strings);
                context.startActivity(intent);

            }
        });
    }
}
