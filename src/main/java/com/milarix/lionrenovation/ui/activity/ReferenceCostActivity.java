/*
 * Reads an area typed by the user and opens ReferenceCostListActivity with it.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

public class ReferenceCostActivity extends BaseActivity {

    @BindView(R.id.cet_num)
    ClearEditText cet_num;
    @BindView(R.id.but_send)
    Button but_send;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_reference_cost;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("参考花费");
    }

    @OnClick(R.id.but_send)
    public void onViewClicked() {
        Bundle bundle=new Bundle();
        // The trimmed text is sent under the "area" key even when it is empty. The list screen
        // reads that key with an empty default and sends it with every page request.
        bundle.putString("area",cet_num.getText().toString().trim());
        openActivity(ReferenceCostListActivity.class,bundle);
    }
}
