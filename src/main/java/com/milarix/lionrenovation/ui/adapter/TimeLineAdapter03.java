/*
 * Plain RecyclerView adapter that lists logistics entries as a vertical timeline, with each row
 * showing an entry's text and time beside a TimelineView. getItemViewType returns the TimelineView
 * line type for the position, and onCreateViewHolder passes it on so the holder sets up the
 * connecting line once, when it is created. onCreateViewHolder captures the context and inflater
 * from the parent, so it must run before onBindViewHolder uses mContext for marker drawables. The
 * first row gets an active marker and every later row gets the plain one.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.vipulasri.timelineview.TimelineView;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.LogisticsResponse;
import com.milarix.lionrenovation.utils.VectorDrawableUtils;

import java.util.List;

public class TimeLineAdapter03 extends RecyclerView.Adapter<TimeLineAdapter03.TimeLineViewHolder> {

    /**
     * Holds the list passed to the constructor as the same reference. getItemCount treats null as
     * empty.
     */
    private List<LogisticsResponse> mFeedList;
    private Context mContext;
    private boolean mWithLinePadding;
    private LayoutInflater mLayoutInflater;

    public TimeLineAdapter03(List<LogisticsResponse> feedList, boolean withLinePadding) {
        mFeedList = feedList;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        // The library picks a line type from the row's position and the list size. This lets the
        // first, last and middle rows draw different line ends.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        mContext = viewGroup.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.item_timeline, viewGroup, false);

        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder timeLineViewHolder, int position) {

        LogisticsResponse timeLineModel = mFeedList.get(position);
        // Only position 0 gets the tinted active marker built through VectorDrawableUtils. Other
        // rows load the plain marker and pass the tint colour to setMarker separately.
        if (position == 0) {
            timeLineViewHolder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_active, R.color.home_bom_01));

        } else {
            timeLineViewHolder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.home_bom_01));
        }

        timeLineViewHolder.text_timeline_title.setText(timeLineModel.getContext());
        timeLineViewHolder.text_timeline_date.setText(timeLineModel.getTime());
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so no rows are created and onBindViewHolder never reads
        // the list.
        return (mFeedList != null ? mFeedList.size() : 0);
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public TimelineView mTimelineView;
        public AppCompatTextView text_timeline_date, text_timeline_title;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            mTimelineView = (TimelineView) itemView.findViewById(R.id.timeline);
            // The line is set once per holder from its view type. RecyclerView reuses holders only
            // for rows of the same view type, so the line stays correct after recycling.
            mTimelineView.initLine(viewType);
            text_timeline_date = (AppCompatTextView) itemView.findViewById(R.id.text_timeline_date);
            text_timeline_title = (AppCompatTextView) itemView.findViewById(R.id.text_timeline_title);
        }
    }
}
