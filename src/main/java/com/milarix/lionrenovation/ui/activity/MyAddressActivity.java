/*
 * Manages the address list, loaded in pages of 20 with pull-to-refresh and load-more. The "from"
 * extra chooses the mode. Without it, tapping a row opens the editor; with it, the tapped address
 * is returned as the activity result. Deleting asks for confirmation first, then the row is
 * removed locally by position. A MyAddressEvent of type "0" or "1" posted on EventBus reloads page
 * 1; the activity registers in initViews and unregisters in onDestroy.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.MyAddressEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyAddressListResponse;
import com.milarix.lionrenovation.contract.MyAddressListView;
import com.milarix.lionrenovation.presenter.MyAddressListPresenter;
import com.milarix.lionrenovation.ui.adapter.MyAddressAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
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

public class MyAddressActivity extends BaseActivity<MyAddressListPresenter> implements OnRefreshLoadMoreListener, MyAddressListView {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.but_add)
    Button but_add;
    private MyAddressAdapter myAddressAdapter;
    private AlertView mAlertView;
    /**
     * The last page that loaded successfully. It is reset to 1 on every refresh and goes up only
     * in onLoadMoreDataSuccess.
     */
    private int index = 1;
    public static int ADDRESSCODE = 88;
    /**
     * The same empty view is shown both for an empty first page and for a refresh failure.
     */
    private View notDataView;
    private View errorView;
    /**
     * Stays empty unless the caller passes "from". Any non-empty value switches row taps to
     * pick-and-return.
     */
    private String from = "";
    @Override
    protected MyAddressListPresenter createPresenter() {
        return new MyAddressListPresenter(this);
    }

    /**
     * Delivered on the main thread. Types "0" and "1" both reset to page 1 and reload; other types
     * and other event classes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof MyAddressEvent) {
            MyAddressEvent myAddressEvent = (MyAddressEvent) event;
            if (myAddressEvent.getType().equals("0")) {
                index = 1;
                mPresenter.getRefreshData(index + "","20");
            }else if(myAddressEvent.getType().equals("1")){
                index = 1;
                mPresenter.getRefreshData(index + "","20");
            }
        }

    }

    @Override
    protected void initViews() {
        Bundle data = getIntent().getExtras();
        if(data != null){
            from = data.getString("from","");
        }
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        mToolbar.setTitle("管理地址");
        //设置刷新和加载更多监听
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_address.setLayoutManager(linearLayoutManager);

        //显示的内容
        myAddressAdapter = new MyAddressAdapter(mContext, R.layout.item_my_address);
        rv_address.setAdapter(myAddressAdapter);

        // Inflated with the RecyclerView's parent only for layout params (attach is false); the
        // adapter shows it once it is set as the empty view. Tapping it starts autoRefresh, which
        // leads to onRefresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_address.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //再次刷新
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_address.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //再次刷新
                smartrefreshlayout.autoRefresh();
            }
        });

        myAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //没有来源时编辑地址，否则把选中的地址返回
                if(TextUtils.isEmpty(from)){
                    Bundle data = new Bundle();
                    // The position indexes the adapter's current data, and the item is cast to
                    // MyAddressListResponse to read its id for editing.
                    data.putString("id",((MyAddressListResponse)(myAddressAdapter.getData().get(position))).getId());
                    openActivity(AddAddressActivity.class,data);
                }else{
                    Intent intent = new Intent();
                    // The whole item is passed as a Serializable extra "address" with RESULT_OK,
                    // then the screen closes so the caller receives it.
                    intent.putExtra("address",(Serializable)(myAddressAdapter.getData().get(position)));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        myAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_del){
                  // Both the id and the position are captured: the dialog deletes that id, and
                  // onDelAddressSuccess removes that position.
                  showDelAddress(((MyAddressListResponse)(myAddressAdapter.getData().get(position))).getId(),position);
                }
            }
        });
        but_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle carries no "id", unlike a row tap, so AddAddressActivity opens with
                // nothing to edit.
                Bundle data = new Bundle();
                openActivity(AddAddressActivity.class,data);
            }
        });
        //刷新
        mPresenter.getRefreshData(index + "","20");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances only once the page arrives. For example, after a refresh index is 1, so
        // the first load-more asks for page 2.
        mPresenter.getLoadMoreData((index + 1) + "","20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // index is reset before the request, so the next load-more asks for page 2.
        index = 1;
        mPresenter.getRefreshData(index + "","20");
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<MyAddressListResponse>> myAddressResponse) {
        activityIsHave();
        // Stops the refresh header and marks the refresh as successful.
        smartrefreshlayout.finishRefresh(true);
        if (ListUtil.isEmptyList(myAddressResponse.getData())) {
            //空页面
            myAddressAdapter.replaceData(new ArrayList<>());
            myAddressAdapter.setEmptyView(notDataView);
        } else {
            myAddressAdapter.replaceData(myAddressResponse.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<MyAddressListResponse>> myAddressResponse) {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
        // index goes up even when the page comes back empty. For example, index 2 becomes 3 here,
        // and the next load-more asks for page 4.
        index++;
        if(!ListUtil.isEmptyList(myAddressResponse.getData())){
            myAddressAdapter.addData(myAddressResponse.getData());
        }
    }

    @Override
    public void onDelAddressSuccess(BaseModel<Object> model, int pos) {
        // Removes only the one row locally; the list is not reloaded.
        myAddressAdapter.remove(pos);
    }


    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A refresh failure clears the list and shows the same empty view as an empty result.
        myAddressAdapter.replaceData(new ArrayList<>());
        myAddressAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // index and the list stay unchanged here, so a retry asks for the same page again.
        smartrefreshlayout.finishLoadMore(true);

    }

    @Override
    public void showError(String type) {
        super.showError(type);
        activityIsHave();
        // The check covers the case where the bound view is already null, such as after the
        // bindings are cleared; both the refresh and the load-more indicators are stopped.
        if (null != smartrefreshlayout) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    private void showDelAddress(String id,int pos){
        // "确定" is the only entry in the other-buttons array, so it is position 0. Only that
        // position deletes; any other position does nothing here.
        mAlertView = new AlertView("提示", "是否删除该地址","取消",new String[]{"确定"},null,
                mContext, AlertView.Style.Alert, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
                if(position == 0){
                    // The dialog is dismissed before the loading hub appears and the delete
                    // request is sent.
                    mAlertView.dismiss();
                    showLodingHub();
                    mPresenter.delAddress(id,pos);
                }
            }
        });
        mAlertView.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
