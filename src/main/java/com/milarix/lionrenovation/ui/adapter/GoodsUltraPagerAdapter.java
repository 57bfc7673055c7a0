/*
 * Pages goods detail images for a ViewPager. Each page inflates item_banner_child, loads that
 * image's cover URL into iv_banner, and adds the page view to the container. The page view itself
 * is returned as the key object, so isViewFromObject compares by identity and destroyItem removes
 * that same view. The list is kept by reference, so changes to it show only after
 * notifyDataSetChanged.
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
import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.List;

public class GoodsUltraPagerAdapter extends PagerAdapter {

    private boolean isMultiScr;

    private List<GoodsDetailResponse.ImgsBean> list;
    private Context context;

    public GoodsUltraPagerAdapter(boolean isMultiScr, List<GoodsDetailResponse.ImgsBean> list, Context context) {
        super();
        this.isMultiScr = isMultiScr;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the moment the pager asks.
        return list.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_child, null);
        ImageView iv = (ImageView) ll.findViewById(R.id.iv_banner);
        // The image is loaded with the context from the constructor, while inflation uses the
        // container's context.
        GlideUtil.loadImg(context, list.get(position).getCover(), iv);
        container.addView(ll);
        return ll;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on the object being the LinearLayout that instantiateItem returned for
        // this page.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-create every page on
        // notifyDataSetChanged, so replaced images are reloaded rather than kept from old pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object Object) {
        return view == Object;
    }

}
