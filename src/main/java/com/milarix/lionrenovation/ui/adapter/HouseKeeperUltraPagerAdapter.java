/*
 * Supplies banner pages to a ViewPager from a list it holds by reference. Each page is inflated
 * from item_banner_child and its cover is loaded with a corner radius. The page is then added to
 * the container and returned as its own key. Removal takes the same view back out of the
 * container.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseKeeperResponse;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.List;

/**
 * The housekeeper banners: one item_banner_child page per banner, showing its cover with rounded
 * corners.
 */
public class HouseKeeperUltraPagerAdapter extends PagerAdapter {

    private boolean isMultiScr;
    private List<HouseKeeperResponse.BannerListBean> list;
    private Context context;

    public HouseKeeperUltraPagerAdapter(boolean isMultiScr, List<HouseKeeperResponse.BannerListBean> list, Context context) {
        this.isMultiScr = isMultiScr;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_child, null);
        ImageView iv_banner = itemView.findViewById(R.id.iv_banner);
        // The 10 is the radius argument given to GlideUtil; the home banner pager loads its covers
        // without one.
        GlideUtil.loadBorderRadiusImg(context, list.get(position).getCover(), iv_banner, 10);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout returned by instantiateItem; a different root in
        // item_banner_child would already fail there.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The screen fills its banner list after the first layout and calls refresh(), so every
        // page is rebuilt.
        return POSITION_NONE;
    }
}
