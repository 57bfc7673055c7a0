package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.utils.GlideUtil;

/**
 * 最新心得方案 on the home tab: the owners' homes, each with its cover, name, estate and area.
 */
public class HomeZxxcAdapter extends BaseQuickAdapter<HomeResponse.HomeListBean, BaseViewHolder> {
    private Context context;

    public HomeZxxcAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResponse.HomeListBean item) {
        GlideUtil.loadBorderRadiusImg(context, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), 10);
        // The name is the owner's, as on the home screen, e.g. "张三" shows "张三的家".
        helper.setText(R.id.tv_name, item.getName() + "的家")
                .setText(R.id.tv_area, item.getReal_estate() + " " + item.getArea() + "㎡");
    }
}
