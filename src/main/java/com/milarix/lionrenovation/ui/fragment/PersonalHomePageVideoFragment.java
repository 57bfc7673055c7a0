/*
 * Shows one user's videos in a two-column staggered grid, loaded 20 per page from the presenter
 * for the uid passed in the arguments. initViews reads the uid, registers on EventBus, routes
 * pull-to-refresh and load-more to this fragment and asks for page 1. The presenter answers
 * through the success and error callbacks, which stop the matching indicator and then replace or
 * append adapter data. Like and collect changes arriving as VideoDetailEvent patch the matching
 * item in place. onDestroy removes the EventBus registration made in initViews.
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
import com.milarix.lionrenovation.contract.PersonalHomePageVideoView;
import com.milarix.lionrenovation.presenter.PersonalHomePageVideoPresenter;
import com.milarix.lionrenovation.ui.activity.FindVideoDetailActivity;
import com.milarix.lionrenovation.ui.adapter.PersonalHomePageVideoAdapter;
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

public class PersonalHomePageVideoFragment extends BaseFragment<PersonalHomePageVideoPresenter> implements OnRefreshLoadMoreListener, PersonalHomePageVideoView{

    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private PersonalHomePageVideoAdapter personalHomePageVideoAdapter;

    /**
     * Empty-state view, inflated once in initViews. It is set as the adapter's empty view both
     * when a refresh returns no items and when a refresh fails, and tapping it calls autoRefresh,
     * which ends up in onRefresh.
     */
    private View notDataView;
    private View errorView;

    /**
     * Page number sent to the presenter. It starts at 1, goes back to 1 on refresh and is
     * incremented when a load-more page arrives.
     */
    private int index = 1;
    /**
     * Stays empty until initViews copies it from the arguments, then goes unchanged with every
     * page request.
     */
    private String uid = "";

    /**
     * Stores uid under the "uid" key that initViews reads back. initViews calls getArguments()
     * without a null check, so the fragment needs its arguments set this way before its views are
     * built.
     */
    public static PersonalHomePageVideoFragment newInstance(String uid){
        Bundle args = new Bundle();
        args.putString("uid",uid);
        PersonalHomePageVideoFragment fragment = new PersonalHomePageVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected PersonalHomePageVideoPresenter createPresenter() {
        return new PersonalHomePageVideoPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_personal_home_page_video;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Delivered on the main thread, so it can update the adapter directly. The event's msg holds a
     * video id and its type picks the change: "0" likes, "1" unlikes, "2" collects, "3"
     * uncollects. Other types and other event classes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof VideoDetailEvent) {
            VideoDetailEvent event1 = (VideoDetailEvent) event;
            if (event1.getType().equals("0")) {
                setLikeById(event1.getMsg(), true);
            } else if (event1.getType().equals("1")) {
                setLikeById(event1.getMsg(), false);
            } else if (event1.getType().equals("2")) {
                setCollectById(event1.getMsg(), true);
            } else if (event1.getType().equals("3")) {
                setCollectById(event1.getMsg(), false);
            }
        }
    }

    @Override
    protected void initViews() {
        this.uid = getArguments().getString("uid","");
        // Paired with unregister in onDestroy; onMoonEvent is the subscriber this registration
        // feeds.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_video.setLayoutManager(layoutManager);
        personalHomePageVideoAdapter = new PersonalHomePageVideoAdapter(mContext,R.layout.item_find_video);
        rv_video.setAdapter(personalHomePageVideoAdapter);

        // The RecyclerView's parent is passed only to get matching layout params; false keeps the
        // view detached until the adapter shows it.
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
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });

        personalHomePageVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gives the detail screen the current page number, the tapped video's id and the
                // whole loaded list; the Serializable cast requires the adapter's data list to
                // implement Serializable.
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                bundle.putString("id", personalHomePageVideoAdapter.getData().get(position).getId());
                bundle.putSerializable("list", (Serializable) ( personalHomePageVideoAdapter.getData()));
                openActivity(FindVideoDetailActivity.class,bundle);
            }
        });

        // First request: page 1, which is index's starting value, with 20 items per page.
        mPresenter.getRefreshData(index + "","20",uid);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // index moves on only once the page arrives. onRefresh sets it back to 1.
        mPresenter.getLoadMoreData((index + 1) + "","20",uid);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting here makes the next load-more ask for page 2.
        index = 1;
        mPresenter.getRefreshData(index + "","20",uid);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> videoListResponseBaseModel) {
        // Replaces everything shown. When ListUtil reports the returned list empty, the adapter is
        // cleared and notDataView is shown, so stale items do not stay on screen.
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        if( ListUtil.isEmptyList(videoListResponseBaseModel.getData())){
            personalHomePageVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
            personalHomePageVideoAdapter.setEmptyView(notDataView);
        }else {
            personalHomePageVideoAdapter.replaceData(videoListResponseBaseModel.getData());
        }

    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> videoListResponseBaseModel) {
        activityIsHave();
        // Advances even when the page comes back empty. Example: with index 1, load-more asks for
        // "2", success sets index to 2, and the next load-more asks for "3".
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if( !ListUtil.isEmptyList(videoListResponseBaseModel.getData())){
            personalHomePageVideoAdapter.addData(videoListResponseBaseModel.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        // Handled like an empty result: the list is cleared and the same tap-to-retry empty view
        // appears.
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        personalHomePageVideoAdapter.replaceData(new ArrayList<VideoListResponse>());
        personalHomePageVideoAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        // index and data stay as they were, so the next load-more asks for the same page again.
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Stops both indicators because either may be running; the null check skips this when the
        // layout field is not set.
        activityIsHave();
        if(smartrefreshlayout != null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * Scans for the first item whose id matches, sets its like flag, moves its count by one and
     * redraws only that row. Example: likes_count 5 becomes 6 after a like, or 4 after an unlike.
     * With no match the list is left untouched.
     */
    private void setLikeById(String id,boolean isLike){
        for (int i=0; i< personalHomePageVideoAdapter.getData().size(); i++){
            if (personalHomePageVideoAdapter.getData().get(i).getId().equals(id)){
                personalHomePageVideoAdapter.getData().get(i).setIs_like(isLike);
                if(isLike){
                    personalHomePageVideoAdapter.getData().get(i).setLikes_count(personalHomePageVideoAdapter.getData().get(i).getLikes_count()+1);
                }else {
                    personalHomePageVideoAdapter.getData().get(i).setLikes_count(personalHomePageVideoAdapter.getData().get(i).getLikes_count()-1);
                }
                personalHomePageVideoAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Copies the flag into is_collect on every item whose id matches and redraws each of them; the
     * like count is not changed.
     */
    private void setCollectById(String id,boolean isLike){
        for (int i=0; i< personalHomePageVideoAdapter.getData().size(); i++){
            if (personalHomePageVideoAdapter.getData().get(i).getId().equals(id)){
                personalHomePageVideoAdapter.getData().get(i).setIs_collect(isLike);
                personalHomePageVideoAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initViews so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
