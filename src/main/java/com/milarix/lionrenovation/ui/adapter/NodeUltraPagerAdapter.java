/*
 * Pages through a list of image URLs. Each page inflates a banner layout and loads one URL into
 * its image. That inflated layout is also the key object the pager keeps for the page, which is
 * why isViewFromObject compares by identity and destroyItem removes the same object from the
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
import com.milarix.mymvp.utils.GlideUtil;

import java.util.List;

public class NodeUltraPagerAdapter extends PagerAdapter {
    /**
     * The reference is stored, not copied, so the page count and URLs follow later changes to the
     * caller's list.
     */
    private List<String> list;
    private boolean isMultiScr;
    private Context context;

    public NodeUltraPagerAdapter(boolean isMultiScr, List<String> list,Context context) {
        this.isMultiScr = isMultiScr;
        this.list = list;
        this.context=context;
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
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated layout is returned as the page key, and destroyItem later casts that key
        // back to LinearLayout.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_child, null);
        ImageView iv_banner = linearLayout
                .findViewById(R.id.iv_banner);
        // The URL comes from the list at this page's position, so the list must hold at least
        // position + 1 entries.
        GlideUtil.loadImg(context, list.get(position), iv_banner);

        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so pages reflect a changed list.
        return PagerAdapter.POSITION_NONE;
    }
}
