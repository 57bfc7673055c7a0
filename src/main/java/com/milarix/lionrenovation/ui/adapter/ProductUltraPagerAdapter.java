/*
 * Supplies ViewPager pages for a list of banner entries, one page per entry, each an inflated
 * layout whose image is loaded with corners rounded at radius 10. A page is added to the container
 * when it is instantiated and removed when it is destroyed. The inflated view itself is the page
 * key, so isViewFromObject compares by identity.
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
import com.milarix.lionrenovation.bean.GoodsBrandListResponse;
import com.milarix.mymvp.utils.GlideUtil;

import java.util.List;

public class ProductUltraPagerAdapter extends PagerAdapter {

    private List<GoodsBrandListResponse.BannerListBean> list;
    private Context context;
    private boolean isMultiScr;

    public ProductUltraPagerAdapter(boolean isMultiScr, List<GoodsBrandListResponse.BannerListBean> list, Context context) {
        this.isMultiScr = isMultiScr;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the list size directly, so an empty list shows no pages.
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
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated with a null parent so it is not attached yet; addView below
        // attaches it, and the cast requires the layout's root to be a LinearLayout.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_child, null);
        ImageView ivBanner = inflate.findViewById(R.id.iv_banner);
        GlideUtil.loadBorderRadiusImg(context, list.get(position).getCover(), ivBanner, 10);

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it detaches exactly that
        // page.
        LinearLayout linFlt = (LinearLayout) object;
        container.removeView(linFlt);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // re-creates all pages instead of keeping them.
        return POSITION_NONE;
    }
}
