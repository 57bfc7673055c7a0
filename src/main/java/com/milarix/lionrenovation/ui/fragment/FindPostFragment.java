/*
 * Shows one category's posts as a paged vertical list. Pages of 20 are requested through
 * FindRecommendPresenter, and the results come back through the FindRecommendView callbacks. The
 * first load runs from onLazyInitView, while pull-to-refresh and search events restart at page 1;
 * load-more asks for the page after index, and index only advances when that page arrives. Taps on
 * a row, its avatar, its but_gz button or its tv_zan_num count open screens or call the presenter.
 * Gz results are rebroadcast as a GzEvent so every registered subscriber updates matching rows,
 * while zan results patch the row in place.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.FindSearchEvent;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.contract.FindRecommendView;
import com.milarix.lionrenovation.presenter.FindRecommendPresenter;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.PersonalHomePageActivity;
import com.milarix.lionrenovation.ui.adapter.FindRecommendAdapter;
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

/**
 * 发现Fragment
 */
public class FindPostFragment extends BaseFragment<FindRecommendPresenter> implements OnRefreshLoadMoreListener, FindRecommendView {
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private FindRecommendAdapter findRecommendAdapter;
    private View notDataView;
    private View errorView;
    /**
     * Page number, 1-based, sent with a fixed page size of 20. Refresh and search reset it to 1,
     * and load-more requests the next page and increments it once that page arrives.
     */
    private int index = 1;
    /**
     * Filter sent with every request; read from the arguments in initViews, and empty when none
     * was given.
     */
    private String category_id = "";
    /**
     * Search text sent with every request; empty until a FindSearchEvent sets it, after which it
     * stays for later refreshes and load-more calls.
     */
    private String search_value = "";

    /**
     * Stores the category id in the arguments bundle that initViews reads back, so a fragment
     * built here carries its category into every request.
     */
    public static FindPostFragment newInstance(String category_id) {
        Bundle args = new Bundle();
        args.putString("category_id", category_id);
        FindPostFragment fragment = new FindPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives every BaseEvent posted on EventBus, delivered on the main thread because it touches
     * the adapter and views; events of other types fall through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof GzEvent) {
            GzEvent gzEvent = (GzEvent)event;
            // A GzEvent of type "0" sets is_follow to 1 on all rows by that user, and type "1"
            // sets it to 0; any other type changes nothing.
            if (gzEvent.getType().equals("0")) {
                setGZById(gzEvent.getId(), 1);
            } else if (gzEvent.getType().equals("1")) {
                setGZById(gzEvent.getId(), 0);
            }
        } else if (event instanceof FindSearchEvent) {
            FindSearchEvent findSearchEvent = (FindSearchEvent)event;
            search_value = findSearchEvent.getMsg();
            // A new search restarts at page 1 and shows the list skeleton until a result or error
            // callback hides it.
            index = 1;
            mPresenter.getRefreshData(index + "", 20 + "", category_id, search_value);
            onShowListSkeleton(rv_recommend, findRecommendAdapter, R.layout.sk_item_find_recommend);
        }
    }

    @Override
    protected FindRecommendPresenter createPresenter() {
        return new FindRecommendPresenter(this);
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
    protected void initViews() {
        // Must be read before the first request in onLazyInitView, which sends category_id.
        category_id = getArguments().getString("category_id", "");
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend.setLayoutManager(linearLayoutManager);
        findRecommendAdapter = new FindRecommendAdapter(mContext, R.layout.item_find_recommend);
        rv_recommend.setAdapter(findRecommendAdapter);
        // Inflated against the list's parent without attaching, so the adapter can show it as its
        // empty view; tapping it triggers a refresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_recommend.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_recommend.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        findRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The post id and author uid are passed to the detail screen under the keys "id"
                // and "uid".
                bundle.putString("id",findRecommendAdapter.getData().get(position).getId());
                bundle.putString("uid", findRecommendAdapter.getData().get(position).getUser_id());
                openActivity(FindPostDetailActivity.class, bundle);
            }
        });
        findRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_head:
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", findRecommendAdapter.getData().get(position).getUser_id());
                        openActivity(PersonalHomePageActivity.class, bundle);
                        break;
                    case R.id.but_gz:
                        // Taps that NoDoubleClickUtils.isDoubleClick() flags are dropped. An
                        // is_follow of 0 sends "1" and an is_follow of 1 sends "0"; the row is
                        // updated later, when onDoGzSuccess rebroadcasts the result.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            if (findRecommendAdapter.getData().get(position).isIs_follow() == 0) {
                                mPresenter.doGz(findRecommendAdapter.getData().get(position).getUser_id(), "1");
                            } else if (findRecommendAdapter.getData().get(position).isIs_follow() == 1) {
                                mPresenter.doGz(findRecommendAdapter.getData().get(position).getUser_id(), "0");
                            }
                        }
                        break;
                    case R.id.tv_zan_num:
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            // Only users with a stored "uid" preference can send zan, and others
                            // are sent to LoginActivity; a liked post sends "0" and an unliked one
                            // sends "1".
                            if (! TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                                if (findRecommendAdapter.getData().get(position).isIs_like()) {
                                    mPresenter.doZan(findRecommendAdapter.getData().get(position).getId(), "0");
                                } else {
                                    mPresenter.doZan(findRecommendAdapter.getData().get(position).getId(), "1");
                                }
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.getRefreshData(index + "", 20 + "", category_id, search_value);
        onShowListSkeleton(rv_recommend, findRecommendAdapter, R.layout.sk_item_find_recommend);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for index + 1 without changing index. For example, with index 2 it asks for page 3,
        // and index becomes 3 only in onLoadMoreDataSuccess, so a failed request leaves index at 2
        // and the next attempt asks for page 3 again.
        mPresenter.getLoadMoreData((index + 1) + "", 20 + "", category_id, search_value);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the next load-more asks for page 2; search_value and category_id are
        // kept.
        index = 1;
        mPresenter.getRefreshData(index + "", 20 + "", category_id, search_value);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<FindRecommendResponse>> baseModel) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing list clears the old rows and shows notDataView; otherwise the page
        // replaces the whole list.
        if (ListUtil.isEmptyList(baseModel.getData())) {
            findRecommendAdapter.replaceData(new ArrayList<FindRecommendResponse>());
            findRecommendAdapter.setEmptyView(notDataView);
        } else {
            findRecommendAdapter.replaceData(baseModel.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<FindRecommendResponse>> baseModel) {
        activityIsHave();
        // Advanced even when the returned page is empty, so the next load-more asks for the page
        // after it.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(baseModel.getData())) {
            findRecommendAdapter.addData(baseModel.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh clears the rows and shows the same empty view as an empty result.
        findRecommendAdapter.replaceData(new ArrayList<FindRecommendResponse>());
        findRecommendAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> baseModel, String uid) {
        // The server's "0" or "1" becomes the GzEvent type, so this fragment's rows change through
        // onMoonEvent; any other value posts nothing.
        if (baseModel.getData().equals("0")) {
            EventBus.getDefault().post(new GzEvent(uid, "0"));
        } else if (baseModel.getData().equals("1")) {
            EventBus.getDefault().post(new GzEvent(uid, "1"));
        }
    }

    @Override
    public void onDoZanSuccess(BaseModel<String> baseModel, String find_id) {
        // A server "0" marks the post liked and adds one to likes_count, while "1" unmarks it and
        // subtracts one; for example, 5 likes and "0" gives 6.
        if (baseModel.getData().equals("0")) {
            setZanById(find_id, true);
        } else if (baseModel.getData().equals("1")) {
            setZanById(find_id, false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // Guarded because FindPostFragment_ViewBinding.unbind() sets this field to null; both
        // indicators are closed because either kind of request may be the one that failed.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }

    /**
     * Walks every row and updates each one whose user_id equals uid, since one author can own
     * several rows, redrawing only the changed positions.
     */
    private void setGZById(String uid, int isGz) {
        for (int i = 0; i < findRecommendAdapter.getData().size(); i++) {
            if (findRecommendAdapter.getData().get(i).getUser_id().equals(uid)) {
                findRecommendAdapter.getData().get(i).setIs_follow(isGz);
                findRecommendAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Matches rows by post id and moves likes_count by one, up when isZan is true and down
     * otherwise, then redraws that row.
     */
    private void setZanById(String find_id, boolean isZan) {
        for (int i = 0; i < findRecommendAdapter.getData().size(); i++) {
            if (findRecommendAdapter.getData().get(i).getId().equals(find_id)) {
                findRecommendAdapter.getData().get(i).setIs_like(isZan);
                if (isZan) {
                    findRecommendAdapter.getData().get(i).setLikes_count(findRecommendAdapter.getData().get(i).getLikes_count() + 1);
                } else {
                    findRecommendAdapter.getData().get(i).setLikes_count(findRecommendAdapter.getData().get(i).getLikes_count() - 1);
                }
                findRecommendAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery after super.onDestroy(), pairing with the register call in
        // initViews.
        EventBus.getDefault().unregister(this);
    }
}
