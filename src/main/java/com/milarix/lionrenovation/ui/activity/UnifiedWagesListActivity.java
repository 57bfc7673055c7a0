/*
 * Shows a paged, searchable list of wage entries for one stage chosen on the previous screen.
 * Every fetch goes through the presenter with the same four arguments: page number, page size
 * "20", stage_id and the current search title. Refreshes replace the adapter's rows and load-more
 * appends them. The presenter answers through the WagesListView callbacks, which stop the refresh
 * or load-more animation and update index. A search runs on the keyboard's search action, and
 * emptying the box reloads the unfiltered list.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.WagesListResponse;
import com.milarix.lionrenovation.contract.WagesListView;
import com.milarix.lionrenovation.presenter.WagesListPresenter;
import com.milarix.lionrenovation.ui.adapter.UnifiedWagesListAdapter;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.lionrenovation.utils.KeyBoardUtils;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UnifiedWagesListActivity extends BaseActivity<WagesListPresenter> implements OnRefreshLoadMoreListener, WagesListView {

    @BindView(R.id.cet_ss)
    ClearEditText cet_ss;

    @BindView(R.id.rv_wages)
    RecyclerView rv_wages;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private UnifiedWagesListAdapter unifiedWagesListAdapter;

    /**
     * Placeholder the adapter shows when a refresh yields no rows or fails; tapping it starts a
     * new refresh.
     */
    private View notDataView;

    private View errorView;

    /**
     * 1-based page number; reset to 1 before every refresh or search and raised by one when a load
     * more arrives.
     */
    private int index = 1;

    /**
     * Read from the launching intent; it stays empty when no extras were passed and is sent
     * unchanged with every request.
     */
    private String stage_id = "";

    /**
     * Current search text, where empty means no filter; it is kept between requests so load-more
     * pages follow the same search.
     */
    private String title = "";

    @Override
    protected WagesListPresenter createPresenter() {
        return new WagesListPresenter(this);
    }

    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to an empty string rather than null.
            stage_id = bundle.getString("stage_id", "");
        }

        mToolbar.setTitle("工价列表");

        // The activity itself handles both pull-to-refresh and load-more.
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rv_wages.setLayoutManager(manager);
        unifiedWagesListAdapter = new UnifiedWagesListAdapter(mContext, R.layout.item_wages_list);
        rv_wages.setAdapter(unifiedWagesListAdapter);

        // Inflated against the list's parent without attaching it, so layout params fit while the
        // adapter decides when it appears.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_wages.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh plays the refresh animation and then calls onRefresh, which resets
                // index to 1.
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_wages.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });

        cet_ss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏键盘
                    KeyBoardUtils.closeKeybord(cet_ss, mContext);

                    // Blank or whitespace-only input keeps the previous title and sends no
                    // request, only a toast.
                    if (!TextUtils.isEmpty(cet_ss.getText().toString().trim())) {
                        title = cet_ss.getText().toString().trim();
                        // A new search starts from page 1; for example, after paging to 3, a
                        // search asks for page 1 and the next load-more asks for 2.
                        index = 1;
                        mPresenter.getRefreshData(index + "", "20", stage_id,title);
                    } else {
                        showToast("请输入搜索内容");
                    }

                    // Returning true consumes the search action so the editor does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });

        cet_ss.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on any edit that leaves the box empty, including the clear action, and
                // reloads page 1 with no filter; partly deleted text triggers nothing.
                if (TextUtils.isEmpty(editable.toString())) {
                    title = "";
                    index = 1;
                    mPresenter.getRefreshData(index + "", "20", stage_id,title);
                }
            }
        });

        // Initial load, using the stage_id read above and an empty title.
        mPresenter.getRefreshData(index + "", "20", stage_id,title);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_unified_wages_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page, raised once it arrives; with a title set this fetches the next
        // page of search results.
        mPresenter.getLoadMoreData((index + 1) + "", "20", stage_id,title);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request means the next load-more asks for page 2.
        index = 1;
        mPresenter.getRefreshData(index + "", "20", stage_id,title);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<WagesListResponse>> baseModel) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty page clears the old rows before the placeholder appears, so rows from an
        // earlier search do not linger.
        if (ListUtil.isEmptyList(baseModel.getData())) {
            unifiedWagesListAdapter.replaceData(new ArrayList<WagesListResponse>());
            unifiedWagesListAdapter.setEmptyView(notDataView);
        } else {
            unifiedWagesListAdapter.replaceData(baseModel.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<WagesListResponse>> baseModel) {
        activityIsHave();
        // index advances only when a page arrives: after page 1, load-more asks for 2 and success
        // sets index to 2, while a failed load-more leaves it at 1 so the retry asks for 2 again.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        // An empty page appends nothing, though index was still raised above.
        if (!ListUtil.isEmptyList(baseModel.getData())) {
            unifiedWagesListAdapter.addData(baseModel.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh empties the list and shows the same placeholder as an empty result, so
        // tapping it retries.
        unifiedWagesListAdapter.replaceData(new ArrayList<WagesListResponse>());
        unifiedWagesListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Only stops the animation; rows and index stay as they were.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // The null check covers calls that arrive after unbind has cleared the bound fields.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
