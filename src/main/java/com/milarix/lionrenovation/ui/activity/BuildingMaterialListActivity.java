/*
 * Shows a paged list of goods filtered by the category and brand ids passed in the intent extras.
 * Requests go through GoodsListPresenter with a fixed page size of "20", the page in index, the
 * trimmed text of cet_ss as the search term, and the sort code in order_index. Pull-to-refresh,
 * the search key and each sort tab reset index to 1 and call getRefreshData. Pull-up calls
 * getLoadMoreData for the next page. The presenter answers through the GoodsListView callbacks,
 * which replace or append adapter data and switch the empty view; taps on an item open
 * GoodsDetailActivity with that item's id.
 */
package com.milarix.lionrenovation.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsListResponse;
import com.milarix.lionrenovation.contract.GoodsListView;
import com.milarix.lionrenovation.presenter.GoodsListPresenter;
import com.milarix.lionrenovation.ui.adapter.BuildingMaterialListAdapter;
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

//家装建材列表
public class BuildingMaterialListActivity extends BaseActivity<GoodsListPresenter> implements OnRefreshLoadMoreListener, GoodsListView{
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_sales_volume)
    TextView tv_sales_volume;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.cet_ss)
    ClearEditText cet_ss;

    /**
     * Empty view used when a refresh returns no rows or fails; tapping it calls autoRefresh, which
     * runs onRefresh and reloads page 1.
     */
    private View notDataView;
    private View errorView;
    /**
     * Empty view shown while a search or sort change waits for its first page, after the list has
     * been cleared.
     */
    private View lodView;

    /**
     * 1-based page number sent as a string; load-more raises it before the request and rolls it
     * back if that request fails.
     */
    private int index = 1;
    private BuildingMaterialListAdapter buildingMaterialListAdapter;

    private String two_category_id = "";//小类ID
    private String brand_id = "";//品牌ID
    /**
     * Sort code sent with every request; only setBg changes it, to "1", "2" or "3" according to
     * the tab tapped.
     */
    private String order_index = "1";//1推荐，2销量，3价格

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_building_material_list;
    }

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    /**
     * Reads the filter ids, builds the list and its empty views, wires the item, search and
     * refresh listeners, and then issues the first page request. If there are no extras, both ids
     * stay empty strings and are still sent as filters.
     */
    @Override
    protected void initViews() {
        //接收参数
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            two_category_id = bundle.getString("two_category_id","");
            brand_id = bundle.getString("brand_id","");
        }
        mToolbar.setTitle("家装建材");
        // A transparent scrim keeps the content behind the opened filter drawer from being dimmed.
        drawer_layout.setScrimColor(Color.TRANSPARENT);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        //创建RecyclerView下的LinearLayout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        buildingMaterialListAdapter = new BuildingMaterialListAdapter(mContext,R.layout.item_building_material_list);
        rv_list.setAdapter(buildingMaterialListAdapter);
        // The view is inflated against the list's parent for layout params, but it is not
        // attached; the adapter places it when it is set as the empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_list.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        lodView = LayoutInflater.from(mContext).inflate(R.layout.lod_view, (ViewGroup) rv_list.getParent(), false);
        //列表点击事件
        buildingMaterialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped position indexes straight into the adapter's data to get the goods id
                // passed as "goodsId".
                bundle.putString("goodsId",buildingMaterialListAdapter.getData().get(position).getId());
                openActivity(GoodsDetailActivity.class,bundle);
            }
        });
        //子View点击事件
        buildingMaterialListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // A tap on the rv_tag child opens the same detail screen as a tap on the whole
                    // row; other child ids are ignored.
                    case R.id.rv_tag:
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId",buildingMaterialListAdapter.getData().get(position).getId());
                        openActivity(GoodsDetailActivity.class,bundle);
                        break;

                }
            }
        });
        cet_ss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed. Returning false for any other action leaves it
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyBoardUtils.closeKeybord(cet_ss,BuildingMaterialListActivity.this);
                    // Clearing the list and showing the loading view keeps old results from
                    // showing while the new search loads from page 1.
                    buildingMaterialListAdapter.replaceData(new ArrayList());
                    buildingMaterialListAdapter.setEmptyView(lodView);
                    index = 1;
                    mPresenter.getRefreshData(index+"","20",two_category_id,brand_id,cet_ss.getText().toString().trim(),order_index);
                    return true;
                }
                return false;
            }
        });
        // First load of page 1, using whatever text cet_ss holds at this point.
        mPresenter.getRefreshData(index+"","20",two_category_id,brand_id,cet_ss.getText().toString().trim(),order_index);
    }

    /**
     * The three sort tabs pass their codes to setBg, which re-sorts and reloads. ll_screen toggles
     * the filter drawer open or closed.
     */
    @OnClick({R.id.tv_recommend, R.id.tv_sales_volume, R.id.tv_price, R.id.ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend:
                setBg(tv_recommend,"1");
                break;
            case R.id.tv_sales_volume:
                setBg(tv_sales_volume,"2");
                break;
            case R.id.tv_price:
                setBg(tv_price,"3");
                break;
            case R.id.ll_screen:
                if (drawer_layout.isDrawerOpen(ll_menu)) {
                    drawer_layout.closeDrawer(ll_menu);
                } else {
                    drawer_layout.openDrawer(ll_menu);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. For example, after page 1 has loaded, a pull
        // sends "2".
        index++;
        mPresenter.getLoadMoreData(index+"","20",two_category_id,brand_id,cet_ss.getText().toString().trim(),order_index);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData(index+"","20",two_category_id,brand_id,cet_ss.getText().toString().trim(),order_index);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<GoodsListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        if(ListUtil.isEmptyList(model.getData())){
            buildingMaterialListAdapter.replaceData(new ArrayList());
            buildingMaterialListAdapter.setEmptyView(notDataView);
        }else{
            buildingMaterialListAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<GoodsListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
        // A non-empty page is appended after the current rows; an empty page leaves the list
        // unchanged.
        if(!ListUtil.isEmptyList(model.getData())){
            buildingMaterialListAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        buildingMaterialListAdapter.replaceData(new ArrayList());
        buildingMaterialListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Undoes the increment from onLoadMore, so the next pull asks for the same page again. For
        // example, if page 3 fails, index returns to 2 and the next pull sends "3" again.
        index--;
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        if(smartrefreshlayout!=null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * Resets all three tab colours, highlights the chosen tab, stores its sort code, then clears
     * the list and reloads from page 1. For example, tapping tv_price sets order_index to "3" and
     * requests page "1".
     */
    private void setBg(TextView textView, String type) {
        tv_recommend.setTextColor(getResources().getColor(R.color.titleTextColor));
        tv_sales_volume.setTextColor(getResources().getColor(R.color.titleTextColor));
        tv_price.setTextColor(getResources().getColor(R.color.titleTextColor));
        textView.setTextColor(getResources().getColor(R.color.theme_color));
        order_index = type;
        buildingMaterialListAdapter.replaceData(new ArrayList());
        buildingMaterialListAdapter.setEmptyView(lodView);
        index = 1;
        mPresenter.getRefreshData(index+"","20",two_category_id,brand_id,cet_ss.getText().toString().trim(),order_index);
    }

}
