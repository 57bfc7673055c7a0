/*
 * Shows the user's bills in two vertical lists, pending and processed, both filled from one
 * presenter call. Pending rows have a pay button that opens MyBillPayActivity with that bill. Any
 * BillEvent posted on EventBus reloads both lists; the activity registers in initViews and
 * unregisters in onDestroy.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.BillEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyBillesponse;
import com.milarix.lionrenovation.contract.MyBillView;
import com.milarix.lionrenovation.presenter.MyBillPresenter;
import com.milarix.lionrenovation.ui.adapter.MyBillAdapter01;
import com.milarix.lionrenovation.ui.adapter.MyBillAdapter02;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBillActivity extends BaseActivity<MyBillPresenter> implements MyBillView {

    @BindView(R.id.rv_content_bill)
    RecyclerView rv_content_bill;
    @BindView(R.id.rv_processed_bill)
    RecyclerView rv_processed_bill;
    /**
     * Adapter 01 holds the pending bills (now_list) and adapter 02 the processed bills
     * (over_list).
     */
    private MyBillAdapter01 myBillAdapter01;
    private MyBillAdapter02 myBillAdapter02;

    @Override
    protected MyBillPresenter createPresenter() {
        return new MyBillPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        // Any BillEvent triggers a reload, whatever it contains.
        if (event instanceof BillEvent){
            mPresenter.getBillData();
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        mToolbar.setTitle("我的账单");
        //待处理费用
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(mContext);
        contentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_content_bill.setLayoutManager(contentLayoutManager);
        //显示的内容
        myBillAdapter01 = new MyBillAdapter01(this, R.layout.item_my_bill01);
        rv_content_bill.setAdapter(myBillAdapter01);
        myBillAdapter01.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.but_pay){
                    Bundle data = new Bundle();
                    // The tapped bill is passed whole as a Serializable under "bill".
                    data.putSerializable("bill", (Serializable) myBillAdapter01.getData().get(position));
                    openActivity(MyBillPayActivity.class,data);
                }
            }
        });

        //已处理费用
        LinearLayoutManager processedLayoutManager = new LinearLayoutManager(mContext);
        processedLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_processed_bill.setLayoutManager(processedLayoutManager);
        //显示的内容
        myBillAdapter02 = new MyBillAdapter02(this, R.layout.item_my_bill02);
        rv_processed_bill.setAdapter(myBillAdapter02);
        // First load, sent after both adapters are attached so the result has somewhere to go.
        mPresenter.getBillData();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_bill;

    }

    @Override
    public void onGetDataSuccess(BaseModel<MyBillesponse> model) {
        // Each list is replaced on its own; an empty result sets that list to a fresh empty list,
        // so rows from the previous load disappear.
        if (!ListUtil.isEmptyList(model.getData().getNow_list())) {
            myBillAdapter01.replaceData(model.getData().getNow_list());
        } else {
            myBillAdapter01.replaceData(new ArrayList<>());
        }
        if (!ListUtil.isEmptyList(model.getData().getOver_list())) {
            myBillAdapter02.replaceData(model.getData().getOver_list());
        } else {
            myBillAdapter02.replaceData(new ArrayList<>());
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in initViews, so the bus stops delivering events to this
        // activity once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
