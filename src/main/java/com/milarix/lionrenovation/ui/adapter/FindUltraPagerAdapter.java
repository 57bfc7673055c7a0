/*
 * Pager adapter for the banner carousel. Each page inflates item_banner_child, loads the banner
 * cover with a radius of 10, and opens BannerDetailActivity on tap when the banner's article id is
 * not "0". The page view itself serves as the key object, and instantiateItem, isViewFromObject
 * and destroyItem all rely on that.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindIndexResponse;
import com.milarix.lionrenovation.ui.activity.BannerDetailActivity;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.List;

public class FindUltraPagerAdapter extends PagerAdapter {

    private boolean isMultiScr;
    private List<FindIndexResponse.BannerListBean> list;
    private Context context;

    public FindUltraPagerAdapter(boolean isMultiScr, List<FindIndexResponse.BannerListBean> list, Context context) {
        this.isMultiScr = isMultiScr;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in. The adapter keeps that reference, so after
        // the list changes, notifyDataSetChanged must be called as PagerAdapter requires.
        return list.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_child, null);
        ImageView iv_banner = (ImageView) itemView.findViewById(R.id.iv_banner);
        GlideUtil.loadBorderRadiusImg(context, list.get(position).getCover(), iv_banner, 10);
        container.addView(itemView);
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An id of "0" is treated as having no linked article, so the tap does nothing.
                // Any other id is passed on as the string extra "banner_article_id".
                if (!list.get(position).getBanner_article_id().equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("banner_article_id", list.get(position).getBanner_article_id());
                    Intent intent=new Intent(context,BannerDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as removed on
     * notifyDataSetChanged, so all pages are rebuilt from the current list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
