/*
 * Binds logistics entries to timeline rows that show each entry's text and time beside a marker.
 * The row at adapter position 0 gets the active marker, tinted through VectorDrawableUtils. All
 * other rows get the plain marker, with the same colour passed separately.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.LogisticsResponse;
import com.milarix.lionrenovation.utils.VectorDrawableUtils;

public class TimeLineAdapter extends BaseQuickAdapter<LogisticsResponse, BaseViewHolder> {

    private Context context;
    private TimelineView timeline;

    public TimeLineAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsResponse item) {
        timeline = helper.getView(R.id.timeline);
        // getAdapterPosition counts any header views, so when a header is present the first data
        // row gets the plain marker.
        if (helper.getAdapterPosition() == 0) {
            timeline.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_active, R.color.home_bom_01));
        } else {
            timeline.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.home_bom_01));
        }
        helper.setText(R.id.text_timeline_title, item.getContext())
                .setText(R.id.text_timeline_date, item.getTime());
    }

    @Override
    public int getItemViewType(int position) {
        // This defers entirely to the base class, so view types are unchanged.
        return super.getItemViewType(position);
    }
}
