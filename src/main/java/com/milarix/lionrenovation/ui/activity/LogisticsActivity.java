/*
 * Shows the logistics entries for one id as a vertical timeline. initViews reads the "id" extra
 * and asks the presenter for the entries. The LogisticsView callback onGetLogisticsSuccess builds
 * the layout manager and adapter only when the returned list has entries.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.LogisticsResponse;
import com.milarix.lionrenovation.contract.LogisticsView;
import com.milarix.lionrenovation.presenter.LogisticsPresenter;
import com.milarix.lionrenovation.ui.adapter.TimeLineAdapter03;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.util.List;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TimeLineAdapter03 timeLineAdapter;
    /**
     * Defaults to "", so when the intent has no extras the request still runs, with an empty id.
     */
    private String id="";
    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }


    @Override
    protected void initViews() {
        mToolbar.setTitle("查看物流");
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            id = bundle.getString("id","");
        }
        mPresenter.getLogistics(id);

    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_logistics;
    }


    @Override
    public void onGetLogisticsSuccess(BaseModel<List<LogisticsResponse>> model) {
        // When the list is empty, nothing is attached and the RecyclerView stays without a layout
        // manager or adapter.
        if(!ListUtil.isEmptyList(model.getData())){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerview.setLayoutManager(linearLayoutManager);
            timeLineAdapter = new TimeLineAdapter03(model.getData(),false);
            recyclerview.setAdapter(timeLineAdapter);
        }
    }
}
