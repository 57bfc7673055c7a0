/*
 * Runs the shopping cart screen: loads the cart page by page through ShoppingCartPresenter into
 * ShoppingCartAdapter, and lets the user select items, change quantities, delete selected items or
 * go to checkout. The selection flag and count on each ShopingCarResponse in the adapter's list
 * are the shared state. Every total, the select-all box, the id string and the quantity JSON are
 * recomputed from that list rather than stored separately. Presenter callbacks
 * (onRefreshDataSuccess, onLoadMoreDataSuccess, onRemoveShoppingCartSuccess and the error methods)
 * write server results back into the list, and a ShoppingCartEvent on the EventBus forces a full
 * reload.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milarix.lionrenovation.Event.ShoppingCartEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ShopingCarResponse;
import com.milarix.lionrenovation.bean.ShoppingCartNumBean;
import com.milarix.lionrenovation.contract.ShoppingCartView;
import com.milarix.lionrenovation.presenter.ShoppingCartPresenter;
import com.milarix.lionrenovation.ui.adapter.ShoppingCartAdapter;
import com.milarix.lionrenovation.utils.CalculateUtils;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through ShoppingCartView and as the pull-to-refresh and load-more
 * listener of the SmartRefreshLayout.
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements OnRefreshLoadMoreListener, ShoppingCartView {

    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.rv_cart)
    RecyclerView rv_cart;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_tol)
    TextView tv_tol;
    @BindView(R.id.but_go_pay)
    Button but_go_pay;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * notDataView becomes the adapter's empty view whenever a refresh returns no rows or fails;
     * clicking it refreshes again.
     */
    private View notDataView, errorView;
    /**
     * Number of the last page that loaded successfully, starting at 1; pages are requested 20 rows
     * at a time.
     */
    private int index = 1;

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter(this);
    }

    /**
     * Any ShoppingCartEvent reloads the cart from page 1 and clears the select-all box and the
     * total shown, since the reloaded rows replace the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) return;
        if (event instanceof ShoppingCartEvent) {
            smartrefreshlayout.autoRefresh();
            cb_all.setChecked(false);
            tv_tol.setText("￥0.0");
        }
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so events reach only a live screen.
        EventBus.getDefault().register(this);
        mToolbar.setTitle("购物车");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cart.setLayoutManager(layoutManager);
        shoppingCartAdapter = new ShoppingCartAdapter(mContext, R.layout.item_shopping_cart);
        rv_cart.setAdapter(shoppingCartAdapter);

        // Inflated against the list's parent for layout params but not attached, because the
        // adapter attaches it when it is set as the empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_cart.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_cart.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        // Row buttons only change the in-memory list; quantities reach the server later through
        // SetCarGoodsCount at checkout or when the screen closes.
        shoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_sele:
                        // Only the row at position flips its flag; after that, the total and the
                        // select-all box are derived again from the whole list.
                        for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                            if (i == position) {
                                if (shoppingCartAdapter.getData().get(i).isClick()) {
                                    shoppingCartAdapter.getData().get(i).setClick(false);
                                } else {
                                    shoppingCartAdapter.getData().get(i).setClick(true);
                                }
                                shoppingCartAdapter.notifyItemChanged(i);
                            }
                        }
                        tv_tol.setText("￥" + getPrice());
                        if (isAllSele()) {
                            cb_all.setChecked(true);
                        } else {
                            cb_all.setChecked(false);
                        }
                        break;
                    // Raises the quantity by one, and the total follows; for example, count 2 at
                    // price 10 becomes 3, adding 10 to the total if that row is selected.
                    case R.id.iv_jia:
                        int num = shoppingCartAdapter.getData().get(position).getCount();
                        num = num + 1;
                        shoppingCartAdapter.getData().get(position).setCount(num);
                        shoppingCartAdapter.notifyItemChanged(position);
                        tv_tol.setText("￥" + getPrice());
                        break;
                    case R.id.iv_jian:
                        int num1 = shoppingCartAdapter.getData().get(position).getCount();
                        // A count of 1 drops to 0, and 0 stays at 0 instead of going negative, so
                        // the row then adds nothing to the total.
                        num1 = num1 - 1;
                        if (num1 < 0) {
                            num1 = 0;
                        }
                        shoppingCartAdapter.getData().get(position).setCount(num1);
                        shoppingCartAdapter.notifyItemChanged(position);
                        tv_tol.setText("￥" + getPrice());
                        break;
                }
            }
        });
        // First load of page 1; the skeleton placeholder covers the list until
        // onRefreshDataSuccess or an error hides it.
        mPresenter.getRefreshData(index + "", "20");
        onShowListSkeleton(rv_cart, shoppingCartAdapter, R.layout.sk_item_shopping_cart);
    }

    @OnClick({R.id.tv_top, R.id.cb_all, R.id.but_go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                // haveSele is checked first, so getSeleIds always has at least one id and the
                // removal request is never sent empty.
                if (haveSele()) {
                    showLodingHub();
                    mPresenter.RemoveShoppingCart(getSeleIds());
                }
                break;
            case R.id.cb_all:
                allSele(cb_all.isChecked());
                break;
            case R.id.but_go_pay:
                if (haveSele()) {
                    // Quantities for every row are sent before checkout opens, so the pay screen
                    // sees the counts the user set here.
                    mPresenter.SetCarGoodsCount(getNumList());
                    Bundle bundle = new Bundle();
                    //传递车的id
                    bundle.putString("car_ids", getSeleIds());
                    bundle.putString("from", "0");
                    openActivity(GoodsPayActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number moves forward once the requested page arrives.
        mPresenter.getLoadMoreData((index + 1) + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts paging and clears the selection display, because replaceData discards
        // the old rows and their flags.
        index = 1;
        cb_all.setChecked(false);
        tv_tol.setText("￥0.0");
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<ShopingCarResponse>> data) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // With an empty or missing list the adapter is cleared and the empty view shown, so the
        // count reads 0 items.
        if (ListUtil.isEmptyList(data.getData())) {
            shoppingCartAdapter.replaceData(new ArrayList<ShopingCarResponse>());
            shoppingCartAdapter.setEmptyView(notDataView);
            tv_goods_num.setText("共" + shoppingCartAdapter.getData().size() + "件商品");
        } else {
            shoppingCartAdapter.replaceData(data.getData());
            tv_goods_num.setText("共" + shoppingCartAdapter.getData().size() + "件商品");
        }
    }

    @Override
    public void onSetCarGoodsCountSuccess(BaseModel<String> data) {
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<ShopingCarResponse>> data) {
        activityIsHave();
        // The page number moves forward only here, so a failed load-more asks for the same page
        // again next time.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(data.getData())) {
            shoppingCartAdapter.addData(data.getData());
        }
    }

    @Override
    public void onRemoveShoppingCartSuccess(BaseModel<Object> data, String car_ids) {
        cancelHub();
        // car_ids is the comma-joined string built by getSeleIds, for example "3,7", which removes
        // rows 3 and 7 locally without reloading.
        String[] ids = car_ids.split(",");
        for (String id : ids) {
            delShoppingCart(id);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        tv_goods_num.setText("共" + shoppingCartAdapter.getData().size() + "件商品");
        tv_tol.setText("￥" + getPrice());
        // Recomputed because the rows left may now all be selected; an empty list also counts as
        // all selected.
        cb_all.setChecked(isAllSele());
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh clears the list and shows the empty view, whose click retries.
        shoppingCartAdapter.replaceData(new ArrayList<ShopingCarResponse>());
        shoppingCartAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // Finishes both refresh and load-more, since an error can end either one.
        if (null != smartrefreshlayout) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }

    /**
     * Adds price times count for each selected row; prices are parsed with Double.valueOf. For
     * example, price 12.5 × 2 plus 3.0 × 1 gives "28.0", and no selection gives "0.0".
     */
    private String getPrice() {
        double price = 0.0;
        for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
            if (shoppingCartAdapter.getData().get(i).isClick()) {
                price = CalculateUtils.add(price, CalculateUtils.mul(Double.valueOf(shoppingCartAdapter.getData().get(i).getPrice()), Double.valueOf(shoppingCartAdapter.getData().get(i).getCount())));
            }
        }
        return String.valueOf(price);
    }

    /**
     * Stops at the first unselected row; an empty list returns true.
     */
    private boolean isAllSele() {
        boolean isAll = true;
        for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
            if (!shoppingCartAdapter.getData().get(i).isClick()) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    private boolean haveSele() {
        boolean isHave = false;
        for (ShopingCarResponse record : shoppingCartAdapter.getData()) {
            if (record.isClick()) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /***
     * 购物车id
     */
    private String getSeleIds() {
        // Builds "a,b," and then drops the last character to give "a,b"; callers check haveSele
        // first, because the trim needs at least one id.
        String ids = "";
        for (ShopingCarResponse record : shoppingCartAdapter.getData()) {
            if (record.isClick()) {
                ids += record.getId() + ",";
            }
        }
        ids = ids.substring(0, ids.length() - 1);
        return ids;
    }

    /***
     * 全选
     */
    private void allSele(boolean isSele) {
        // The same flag is set on every row, whether selected or not, and then the whole list is
        // redrawn.
        for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
            shoppingCartAdapter.getData().get(i).setClick(isSele);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        tv_tol.setText("￥" + getPrice());
    }

    /***
     * 传递购物车商品数量
     */
    private String getNumList() {
        // Includes every row, not only the selected ones, as a JSON array of id and count pairs
        // made by Gson.
        List<ShoppingCartNumBean> list = new ArrayList<>();
        for (ShopingCarResponse response : shoppingCartAdapter.getData()) {
            ShoppingCartNumBean bean = new ShoppingCartNumBean(response.getId(), response.getCount() + "");
            list.add(bean);
        }
        return new Gson().toJson(list);
    }

    /***
     * 删除成功后 移除当前id对应数据
     */
    private void delShoppingCart(String id) {
        // Removes through the iterator so the list can shrink during the loop, and removes every
        // row whose id matches.
        for (Iterator<ShopingCarResponse> it = shoppingCartAdapter.getData().iterator(); it.hasNext(); ) {
            if (it.next().getId().equals(id)) {
                it.remove();
            }
        }
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onDestroy() {
        //获取数量
        mPresenter.SetCarGoodsCount(getNumList());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
