/*
 * Lists video rows in a two-column staggered grid and keeps them in step with a detail screen.
 * Rows page in twenty at a time through the same refresh and load-more flow as the goods list.
 * Tapping a row opens the video detail screen with the current page number, the whole loaded list
 * and the tapped id. While the fragment is registered on the default EventBus, VideoDetailEvent
 * messages change the like and collect flags of rows by id. Each time the fragment becomes visible
 * again, rows whose collect flag is off are removed. A row uncollected through an event is
 * therefore dropped the next time the fragment is shown.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.VideoDetailEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.contract.CollectionVideoView;
import com.milarix.lionrenovation.presenter.CollectionVideoPresenter;
import com.milarix.lionrenovation.ui.activity.FindVideoDetailActivity;
import com.milarix.lionrenovation.ui.adapter.CollectionVideoAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionVideoFragment extends BaseFragment<CollectionVideoPresenter> implements OnRefreshLoadMoreListener, CollectionVideoView {
    @BindView(R.id.rv_collection_video)
    RecyclerView rv_collection_video;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private CollectionVideoAdapter collectionVideoAdapter;
    private View notDataView,errorView;
    /**
     * 1-based number of the last page loaded: refresh resets it to 1, each successful load-more
     * adds one, and a tap passes it on to the detail screen.
     */
    private int index = 1;

    public static CollectionVideoFragment newInstance() {
        return new CollectionVideoFragment();
    }

    @Override
    protected CollectionVideoPresenter createPresenter() {
        return new CollectionVideoPresenter(this);
    }
    /**
     * Runs on the main thread, so adapter rows and notifications can be changed directly; types
     * "0" and "1" like and unlike, "2" and "3" collect and uncollect, and the message holds the
     * video id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        // Other BaseEvent subclasses and unknown types fall through with no effect.
        if(event instanceof VideoDetailEvent){
            VideoDetailEvent e = (VideoDetailEvent) event;
            if(e.getType().equals("0")){
                setLikeById(e.getMsg(),true);
            }else if(e.getType().equals("1")){
                setLikeById(e.getMsg(),false);
            }else if(e.getType().equals("2")){
                setCollectById(e.getMsg(),true);
            }else if(e.getType().equals("3")){
                setCollectById(e.getMsg(),false);
            }
        }
    }
    @Override
    protected void initViews() {
        // This registration pairs with the unregister in onDestroy; without it onMoonEvent
        // receives no events.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns to close gaps
        // while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_collection_video.setLayoutManager(layoutManager);
        collectionVideoAdapter = new CollectionVideoAdapter(mContext, R.layout.item_find_video);
        rv_collection_video.setAdapter(collectionVideoAdapter);
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_collection_video.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_collection_video.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        collectionVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // This is the last loaded page number, not the tapped position i.
                bundle.putInt("index",index);
                // The adapter's list object itself goes into the bundle, so the cast needs that
                // list to implement Serializable.
                bundle.putSerializable("list",(Serializable) collectionVideoAdapter.getData());
                bundle.putString("id",collectionVideoAdapter.getData().get(i).getId());
                openActivity(FindVideoDetailActivity.class,bundle);
            }
        });
        // First load with index 1 and a page size of 20.
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_collection_video;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The pruning runs on every return to visibility, after the base class's own handling.
        notifyCollection();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The index rises once the page arrives, so the first pull-up after page 1 asks for page "2".
        mPresenter.getLoadMoreData((index + 1) + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting first makes the next load-more ask for page 2 again.
        index = 1;
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> list) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A refresh replaces every row; an empty result clears old rows and shows the tappable
        // empty view.
        if (ListUtil.isEmptyList(list.getData())) {
            collectionVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
            collectionVideoAdapter.setEmptyView(notDataView);
        } else {
            collectionVideoAdapter.replaceData(list.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> list) {
        activityIsHave();
        // The counter advances even when the page is empty: after page 1 a pull-up requests "2",
        // index becomes 2, and the next pull-up requests "3".
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        if(!ListUtil.isEmptyList(list.getData())){
            collectionVideoAdapter.addData(list.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh empties the list and shows the empty view, so one tap retries.
        collectionVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
        collectionVideoAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // A failed load-more keeps the rows and index, so the next pull-up repeats the same page.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The bound field is null after the view binding's unbind, and the guard skips finishing
        // then; both animations end because the error may belong to either request.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
    /**
     * Changes only the first row whose id matches, then stops. A row at 5 likes goes to 6 on type
     * "0" and back to 5 on type "1". With no match the list stays untouched.
     */
    private void setLikeById(String id,boolean bool){
        for (int i = 0; i < collectionVideoAdapter.getData().size(); i++) {
            if (collectionVideoAdapter.getData().get(i).getId().equals(id)) {
                collectionVideoAdapter.getData().get(i).setIs_like(bool);
                if(bool){
                    collectionVideoAdapter.getData().get(i).setLikes_count(collectionVideoAdapter.getData().get(i).getLikes_count() + 1);
                }else {
                    collectionVideoAdapter.getData().get(i).setLikes_count(collectionVideoAdapter.getData().get(i).getLikes_count() - 1);
                }
                // Only that position is redrawn.
                collectionVideoAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
    /**
     * Sets the flag on every row with the id, not just the first, and redraws each. A row with the
     * flag cleared stays listed until notifyCollection runs on the next return to visibility.
     */
    private void setCollectById(String id,boolean bool){
        for (int i=0;i<collectionVideoAdapter.getData().size();i++) {
            if(collectionVideoAdapter.getData().get(i).getId().equals(id)){
                collectionVideoAdapter.getData().get(i).setIs_collect(bool);
                collectionVideoAdapter.notifyItemChanged(i);
            }
        }
    }
    // Drops videos that are no longer collected from the list
    private void notifyCollection(){
        // Removing through the iterator edits the adapter's own list in place and avoids the
        // ConcurrentModificationException that a remove inside a for-each loop would raise.
        Iterator<VideoListResponse> it = collectionVideoAdapter.getData().iterator();
        boolean removed = false;
        while(it.hasNext()) {
            VideoListResponse x = it.next();
            if (!x.isIs_collect()) {
                it.remove();
                removed = true;
            }
        }
        // At most one full redraw, and only if a row was removed; removing the rows at positions 1
        // and 4 triggers a single notifyDataSetChanged.
        if (removed) {
            collectionVideoAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
