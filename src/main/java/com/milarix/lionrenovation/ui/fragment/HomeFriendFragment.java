/*
 * Shows a paged, pull-to-refresh list of HomeResponse.FriendListBean posts for one category_id,
 * loaded through HomeFriendPresenter 20 at a time. initViews wires the views and sends the first
 * page request. The presenter answers through the HomeFriendView callbacks, which replace or
 * append adapter rows and close the spinner. Child clicks on but_gz and tv_zan_num call doGz or
 * doZan. doGz results travel as a GzEvent over EventBus back into onMoonEvent before any row
 * changes, while doZan results patch rows directly.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.contract.HomeFriendView;
import com.milarix.lionrenovation.presenter.HomeFriendPresenter;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.adapter.HomeFriendAdapter;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFriendFragment extends BaseFragment<HomeFriendPresenter> implements
        OnRefreshLoadMoreListener, HomeFriendView {

    /**
     * Last page that loaded. onLoadMore asks for index + 1, and only onLoadMoreDataSuccess
     * advances it, so a failed load-more retries the same page. Example: after pages 1 and 2 load,
     * index is 2 and the next request is for page "3".
     */
    private int index = 1;


    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private HomeFriendAdapter homeFriendAdapter;

    private View notDataView;
    private View errorView;

    /**
     * Sent with every page request. It is read from the arguments in initViews and is empty until
     * then.
     */
    private String category_id = "";
    private String search_value = "";


    /**
     * Stores category_id in the arguments. initViews dereferences getArguments(), so the fragment
     * must be built through this method.
     */
    public static HomeFriendFragment newInstance(String category_id) {
        Bundle args = new Bundle();
        args.putString("category_id", category_id);
        HomeFriendFragment fragment = new HomeFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread and reacts only to GzEvent. Type "0" sets is_follow to 1 and type
     * "1" sets it to 0 on every row with that user id; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }

        if (baseEvent instanceof GzEvent) {
            GzEvent gzEvent = (GzEvent) baseEvent;
            if (gzEvent.getType().equals("0")) {
                setGZById(gzEvent.getId(), 1);
            } else if (gzEvent.getType().equals("1")) {
                setGZById(gzEvent.getId(), 0);
            }
        }
    }

    @Override
    protected HomeFriendPresenter createPresenter() {
        return new HomeFriendPresenter(this);
    }

    @Override
    protected void initViews() {
        category_id = getArguments().getString("category_id", "");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend.setLayoutManager(layoutManager);
        homeFriendAdapter = new HomeFriendAdapter(mContext, R.layout.item_find_recommend);
        rv_recommend.setAdapter(homeFriendAdapter);
        // The view is inflated against the RecyclerView's parent only for layout params and is not
        // attached here. Tapping it calls autoRefresh, which ends in onRefresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_recommend.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });

        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_recommend.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });


        // Position i indexes straight into the adapter data, so that post's id and user_id go to
        // FindPostDetailActivity as "id" and "uid".
        homeFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id",homeFriendAdapter.getData().get(i).getId());
                bundle.putString("uid",homeFriendAdapter.getData().get(i).getUser_id());
                openActivity(FindPostDetailActivity.class,bundle);
            }
        });
        homeFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Both buttons share two guards. NoDoubleClickUtils drops rapid repeat taps, and
                // an empty stored "uid" opens LoginActivity instead of calling the presenter.
                switch (view.getId()) {
                    case R.id.but_gz:
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            if (!TextUtils.isEmpty(PreferenceHelper.getString("uid",""))) {
                                // Sends "1" when is_follow is 0 and "0" when it is 1, and sends
                                // nothing for any other value. The row itself changes only when
                                // the GzEvent comes back.
                                if(homeFriendAdapter.getData().get(i).getIs_follow() == 0){
                                    mPresenter.doGz(homeFriendAdapter.getData().get(i).getUser_id(),"1");
                                }else if(homeFriendAdapter.getData().get(i).getIs_follow() == 1){
                                    //已经关注 取消关注
                                    mPresenter.doGz(homeFriendAdapter.getData().get(i).getUser_id(),"0");
                                }

                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                    case R.id.tv_zan_num:
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            if (!TextUtils.isEmpty(PreferenceHelper.getString("uid",""))) {
                                // Sends "0" when the post is already liked and "1" otherwise. The
                                // row changes in onDoZanSuccess.
                                if(homeFriendAdapter.getData().get(i).isIs_like()){
                                    //已经点赞
                                    mPresenter.doZan(homeFriendAdapter.getData().get(i).getId(),"0");
                                }else{
                                    mPresenter.doZan(homeFriendAdapter.getData().get(i).getId(),"1");
                                }
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                }

            }
        });
        // The first page is requested directly rather than through autoRefresh. The skeleton shown
        // next is hidden by onRefreshDataSuccess, onRefreshDataError or showError.
        mPresenter.getRefreshData("" + index, "20",category_id);
        onShowListSkeleton(rv_recommend, homeFriendAdapter, R.layout.sk_item_find_recommend);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getLoadMoreData("" + (index + 1), "20",category_id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging from page 1.
        index = 1;
        mPresenter.getRefreshData("" + index, "20",category_id);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<HomeResponse.FriendListBean>> data) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // Empty or missing data clears the rows and attaches notDataView; tapping it refreshes
        // again.
        if (ListUtil.isEmptyList(data.getData())) {
            homeFriendAdapter.replaceData(new ArrayList<>());
            homeFriendAdapter.setEmptyView(notDataView);
        } else {
            homeFriendAdapter.replaceData(data.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<HomeResponse.FriendListBean>> data) {
        activityIsHave();
        // Advances even when the page came back empty, so the next load-more asks for the page
        // after it.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(data.getData())) {
            homeFriendAdapter.addData(data.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh is shown the same way as an empty result.
        homeFriendAdapter.replaceData(new ArrayList<>());
        homeFriendAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Existing rows and index are kept, so the next load-more asks for the same page.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDoGzSuccess(BaseModel<String> data,String id) {
        // Response "0" becomes GzEvent type "0" and response "1" becomes type "1". onMoonEvent
        // maps these to is_follow 1 and 0, comparing the id with getUser_id.
        if(data.getData().equals("0")){//关注成功
            EventBus.getDefault().post(new GzEvent(id,"0"));
        }else if(data.getData().equals("1")){//取关成功
            EventBus.getDefault().post(new GzEvent(id,"1"));
        }
    }

    @Override
    public void onDoZanSuccess(BaseModel<String> data,String id) {
        // Response "0" marks the post liked and "1" marks it unliked. The id is compared with each
        // row's getId.
        if(data.getData().equals("0")){//点赞
            setZanById(id,true);
        }else if(data.getData().equals("1")){//取消点赞
            setZanById(id,false);
        }
    }

    @Override
    public void showError(String text) {
        super.showError(text);
        activityIsHave();
        // The null check covers errors that arrive after unbind cleared the field. Both spinners
        // are closed because the failed request may have been either kind.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }


    /**
     * Checks every row, not just the first, because several posts can share one user_id. Each
     * match gets is_follow = gzType and its own redraw.
     */
    private void setGZById(String id, int gzType) {
        for (int i = 0; i < homeFriendAdapter.getData().size(); i++) {
            if (homeFriendAdapter.getData().get(i).getUser_id().equals(id)) {
                homeFriendAdapter.getData().get(i).setIs_follow(gzType);
                homeFriendAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Sets is_like on each row whose post id matches and moves likes_count by one. Example: a
     * count of 5 becomes 6 on like and returns to 5 on unlike.
     */
    private void setZanById(String id, boolean isZan) {
        for (int i = 0; i < homeFriendAdapter.getData().size(); i++) {
            if (homeFriendAdapter.getData().get(i).getId().equals(id)) {
                homeFriendAdapter.getData().get(i).setIs_like(isZan);
                if (isZan) {
                    homeFriendAdapter.getData().get(i).setLikes_count(homeFriendAdapter.getData().get(i).getLikes_count() + 1);
                } else {
                    homeFriendAdapter.getData().get(i).setLikes_count(homeFriendAdapter.getData().get(i).getLikes_count() - 1);
                }
                homeFriendAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
