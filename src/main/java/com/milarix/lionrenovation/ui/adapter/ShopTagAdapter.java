/*
 * Renders each product spec as a titled row holding a tag flow layout of its SKU options, and
 * styles each tag from two flags on the SKU. A tag click goes through a per-row listener that
 * holds the row's adapter position. That listener forwards the row index and the tapped tag's
 * index to the callback registered with setTagClickListener. The shown style comes from the SKU's
 * own flags, not from the flow layout's selection state.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.lionrenovation.bean.SkuBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopTagAdapter extends BaseQuickAdapter<GoodsDetailResponse.SpecBean, BaseViewHolder> {
    private Context context;
    /**
     * This points at the flow layout of the row bound most recently; tag views are inflated with
     * it as parent, without being attached.
     */
    private TagFlowLayout id_flowlayout;
    private tagClickListenerInterface tagClickListenerInterface;
    private RecyclerView rv_ys;

    public ShopTagAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailResponse.SpecBean item) {
        id_flowlayout= helper.getView(R.id.id_flowlayout);
        helper.setText(R.id.tv_tag_name, item.getName());
        // Caps each spec row at one selected tag within the flow layout.
        id_flowlayout.setMaxSelectCount(1);
        // Each row gets a new TagAdapter over that spec's SKU list, built on every bind.
        id_flowlayout.setAdapter(new TagAdapter<SkuBean>(item.getSkuBeanList()) {
            @Override
            public View getView(FlowLayout parent, int position, SkuBean s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_tv, id_flowlayout, false);
                // A null or empty purchasability flag is handled the same as "0": the click flag
                // alone picks the highlighted or the plain style.
                if (TextUtils.isEmpty(s.getIsCanBy())){
                        if (s.isClick()){
                            tv.setBackgroundResource(R.drawable.bg_tag_tv02);
                            tv.setTextColor(context.getResources().getColor(R.color.statusbar_theme));
                        }else {
                            tv.setBackgroundResource(R.drawable.bg_tag_tv);
                            tv.setTextColor(context.getResources().getColor(R.color.colorText));
                        }
                }else
                if (s.getIsCanBy().equals("0")) {
                    if (s.isClick()) {
                        tv.setBackgroundResource(R.drawable.bg_tag_tv02);
                        tv.setTextColor(context.getResources().getColor(R.color.statusbar_theme));
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_tag_tv);
                        tv.setTextColor(context.getResources().getColor(R.color.colorText));
                    }
                } else if (s.getIsCanBy().equals("1")) {
                    tv.setBackgroundResource(R.drawable.bg_tag_tv03);
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                }
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });
        // The row's adapter position is read at bind time and stored in the listener; it is not
        // looked up again on click.
        id_flowlayout.setOnTagClickListener(new tagClickListener(helper.getAdapterPosition()));
    }

    private class tagClickListener implements TagFlowLayout.OnTagClickListener {
        int mPos;

        public tagClickListener(int mPos) {
            this.mPos = mPos;
        }

        /**
         * This forwards the stored row index with the tapped tag's index; setTagClickListener must
         * have been called first, because the interface field is used without a check.
         */
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            //获取点击的是第几条标签
            tagClickListenerInterface.onTagClick(mPos, position);
            return true;
        }
    }


    /**
     * Registers the single receiver of tag clicks; a later call replaces the earlier one.
     */
    public void setTagClickListener(tagClickListenerInterface tagClickListener) {
        this.tagClickListenerInterface = tagClickListener;
    }

    /**
     * pos is the spec row's adapter position, and position is the tag's index within that row's
     * SKU list.
     */
    public interface tagClickListenerInterface {
        void onTagClick(int pos, int position);
    }

}
