/*
 * Lists the drawings or photos of one home in a vertical RecyclerView. initViews reads home_id and
 * from, sets the title, builds the adapter and the empty and error views, and asks
 * DrawingListPresenter for the data. When from is "0" the request is getRefreshData; every other
 * value uses getRefreshData2. The presenter answers through onRefreshDataSuccess or
 * onRefreshDataError, and each one either fills the adapter or shows notDataView, which retries
 * when tapped.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.DrawingListResponse;
import com.milarix.lionrenovation.contract.DrawingListView;
import com.milarix.lionrenovation.presenter.DrawingListPresenter;
import com.milarix.lionrenovation.ui.adapter.DrawingListAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class DrawingListActivity extends BaseActivity<DrawingListPresenter> implements DrawingListView {
    @BindView(R.id.rv_draw_list)
    RecyclerView rv_draw_list;

    private DrawingListAdapter drawingListAdapter;
    private View notDataView;
    private View errorView;
    private int index = 1;
    /**
     * Stays "" when the launch extras lack it, and is passed unchanged to every presenter request.
     */
    private String home_id = "";
    //0 为施工图纸，其他为完工图片
    private String from = "";

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_drawing_list;
    }

    @Override
    protected DrawingListPresenter createPresenter() {
        return new DrawingListPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            home_id = bundle.getString("home_id", "");
            from = bundle.getString("from", "");
        }
        // A missing from extra leaves from as "", which fails this check and takes the else
        // branch.
        if (from.equals("0")) {
            mToolbar.setTitle("施工图纸");
        } else {
            mToolbar.setTitle("完工图片");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_draw_list.setLayoutManager(manager);
        drawingListAdapter = new DrawingListAdapter(mContext, R.layout.item_drawing);
        rv_draw_list.setAdapter(drawingListAdapter);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets matching
        // layout params without being added to that parent.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_draw_list.getParent(), false);
        // Tapping the empty view repeats the same request that initViews makes, chosen by the same
        // from check.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.equals("0")) {
                    mPresenter.getRefreshData(home_id);
                } else {
                    mPresenter.getRefreshData2(home_id);
                }
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_draw_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.equals("0")) {
                    mPresenter.getRefreshData(home_id);
                } else {
                    mPresenter.getRefreshData2(home_id);
                }
            }
        });
        // Initial load; the result arrives in onRefreshDataSuccess or onRefreshDataError.
        if (from.equals("0")) {
            mPresenter.getRefreshData(home_id);
        } else {
            mPresenter.getRefreshData2(home_id);
        }
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<DrawingListResponse>> result) {
        activityIsHave();
        // For an empty result, earlier rows are replaced with an empty list before notDataView is
        // set, so the list shows the empty view with no old items.
        if (ListUtil.isEmptyList(result.getData())) {
            drawingListAdapter.replaceData(new ArrayList<DrawingListResponse>());
            drawingListAdapter.setEmptyView(notDataView);
        } else {
            drawingListAdapter.replaceData(result.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        // On failure, the same empty list and notDataView are shown, so a tap on it retries the
        // request.
        drawingListAdapter.replaceData(new ArrayList<DrawingListResponse>());
        drawingListAdapter.setEmptyView(notDataView);
    }

    /**
     * The load-more callbacks are empty; this screen loads its list only through the refresh
     * requests.
     */
    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<DrawingListResponse>> result) {

    }

    @Override
    public void onLoadMoreDataError() {

    }
}
