/*
 * Shows video items in a two-column staggered grid and loads them page by page through
 * VideoListPresenter, which answers through the VideoListView callbacks below. A refresh, a search
 * event and the first load each reset the page to 1 and replace the whole list. A load-more asks
 * for the page after the current one, and the rows are appended when it succeeds. The fragment
 * listens on the EventBus from initViews until onDestroy. While listening, detail-screen events
 * update the like or collect state of a loaded row in place, and search events restart loading
 * with the new text. Tapping a row opens the detail screen with the loaded list and the current
 * page.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.FindSearchEvent;
import com.milarix.lionrenovation.Event.VideoDetailEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.contract.VideoListView;
import com.milarix.lionrenovation.presenter.VideoListPresenter;
import com.milarix.lionrenovation.ui.activity.FindVideoDetailActivity;
import com.milarix.lionrenovation.ui.adapter.FindVideoAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindVideoFragment extends BaseFragment<VideoListPresenter> implements OnRefreshLoadMoreListener, VideoListView {

    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private FindVideoAdapter findVideoAdapter;
    /**
     * Set on the adapter as its empty view when a refresh returns no items or fails. Tapping it
     * calls autoRefresh, which leads back into onRefresh.
     */
    private View notDataView;//展位图
    private View errorView;
    /**
     * Page number starting at 1. A refresh or a new search resets it to 1, and each successful
     * load-more raises it. So after a refresh and two successful load-mores it is 3.
     */
    private int index = 1;
    /**
     * Search text sent with every page request. It starts empty and only a FindSearchEvent
     * replaces it, so later refreshes and load-mores keep using the last search.
     */
    private String search_value = "";

    public static FindVideoFragment newInstance() {
        FindVideoFragment findVideoFragment = new FindVideoFragment();
        return findVideoFragment;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find_video;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. For a VideoDetailEvent,
     * getMsg() is the item id: type "0" or "1" sets like on or off, and "2" or "3" sets collect on
     * or off. Any other type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null)
            return;
        if (event instanceof VideoDetailEvent) {
            VideoDetailEvent videoDetailEvent = (VideoDetailEvent) event;
            if (videoDetailEvent.getType().equals("0")) {
                setLikeById(videoDetailEvent.getMsg(), true);
            } else if (videoDetailEvent.getType().equals("1")) {
                setLikeById(videoDetailEvent.getMsg(), false);
            } else if (videoDetailEvent.getType().equals("2")) {
                setCollectById(videoDetailEvent.getMsg(), true);
            } else if (videoDetailEvent.getType().equals("3")) {
                setCollectById(videoDetailEvent.getMsg(), false);
            }
        } else if (event instanceof FindSearchEvent) {
            // A search restarts from page 1, so the next load-more after it asks for page 2 of the
            // new search.
            search_value = ((FindSearchEvent) event).getMsg();
            index = 1;
            mPresenter.getRefreshData("" + index, "20", search_value);
        }


    }

    @Override
    protected void initViews() {
        // Registration must happen before any events can reach onMoonEvent. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(FindVideoFragment.this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_video.setLayoutManager(layoutManager);
        findVideoAdapter = new FindVideoAdapter(mContext, R.layout.item_find_video);
        rv_video.setAdapter(findVideoAdapter);
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // the adapter places it itself once it becomes the empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_video.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_video.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        findVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the current page number, the tapped row's id and the whole loaded list to
                // the detail activity. The list is cast to Serializable so it can be put in the
                // Bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("index",index);
                bundle.putString("id", findVideoAdapter.getData().get(position).getId());
                bundle.putSerializable("list", (Serializable) findVideoAdapter.getData());
                openActivity(FindVideoDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page request is made here rather than in initViews, using page 1 and the
        // current search text.
        mPresenter.getRefreshData("" + index, "20", search_value);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request asks for the next page; the page is advanced only when it succeeds.
        mPresenter.getLoadMoreData("" + (index + 1), "20", search_value);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData("" + index, "20", search_value);
    }

    /**
     * Replaces every row with the returned page. A null or empty list instead clears the rows and
     * shows notDataView.
     */
    @Override
    public void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> baseResponse) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        if (ListUtil.isEmptyList(baseResponse.getData())) {
            findVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
            findVideoAdapter.setEmptyView(notDataView);
            return;
        }
        findVideoAdapter.replaceData(baseResponse.getData());
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> baseResponse) {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
        // The page count moves forward even when the returned page is empty. For example, with
        // index at 2 and an empty page 3, index becomes 3 and the next load-more asks for page 4.
        index++;
        if (!ListUtil.isEmptyList(baseResponse.getData())) {
            findVideoAdapter.addData(baseResponse.getData());
        }
    }

    /**
     * The page was already reset to 1 before the request, so a failed refresh only clears the rows
     * and shows the empty view.
     */
    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        findVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
        findVideoAdapter.setEmptyView(notDataView);
    }

    /**
     * index is left unchanged, so the next load-more asks for the same page again.
     */
    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    /**
     * Stops both indicators because the error may follow either kind of request. The null check
     * covers calls that arrive after unbind has cleared the view fields.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    //喜欢成功设置喜欢
    private void setLikeById(String id, boolean flag) {
        for (int i = 0; i < findVideoAdapter.getData().size(); i++) {
            if (findVideoAdapter.getData().get(i).getId().equals(id)) {
                findVideoAdapter.getData().get(i).setIs_like(flag);
                if (flag) {
                    findVideoAdapter.getData().get(i).setLikes_count(findVideoAdapter.getData().get(i).getLikes_count() + 1);
                } else {
                    findVideoAdapter.getData().get(i).setLikes_count(findVideoAdapter.getData().get(i).getLikes_count() - 1);
                }
                findVideoAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    //收藏成功设置收藏
    private void setCollectById(String id, boolean flag) {
        for (int i = 0; i < findVideoAdapter.getData().size(); i++) {
            if (findVideoAdapter.getData().get(i).getId().equals(id)) {
                findVideoAdapter.getData().get(i).setIs_collect(flag);
                findVideoAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(FindVideoFragment.this);
    }
}
