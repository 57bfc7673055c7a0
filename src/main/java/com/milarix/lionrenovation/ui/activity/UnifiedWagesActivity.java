/*
 * Shows the wage-category menu: six tappable rows, each opening UnifiedWagesListActivity with a
 * different "stage_id" string from "1" to "6" in its extras. No presenter backs this screen, so it
 * only sets the toolbar title and routes taps.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebView;

public class UnifiedWagesActivity extends BaseActivity {

    @BindView(R.id.rl_gjxm)
    RelativeLayout rl_gjxm;

    @BindView(R.id.rl_ccxm)
    RelativeLayout rl_ccxm;

    @BindView(R.id.rl_sdxm)
    RelativeLayout rl_sdxm;

    @BindView(R.id.rl_ngxm)
    RelativeLayout rl_ngxm;

    @BindView(R.id.rl_mgxm)
    RelativeLayout rl_mgxm;

    @BindView(R.id.rl_yqxm)
    RelativeLayout rl_yqxm;

    @BindView(R.id.web_content)
    WebView web_content;


    /**
     * Returns null because this screen issues no requests of its own.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("饰家工价");
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_unified_wages;
    }

    /**
     * One handler serves all six rows, so the ids listed here must match the switch cases below;
     * an id listed without a case would do nothing.
     */
    @OnClick({R.id.rl_gjxm,R.id.rl_ccxm,R.id.rl_sdxm,R.id.rl_ngxm,R.id.rl_mgxm,R.id.rl_yqxm})
    public void onViewClicked(View view) {
        // A fresh bundle per tap means only the chosen stage_id is passed.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.rl_gjxm:
                // The list screen reads this exact key with an empty-string default, so the key
                // name must stay identical in both screens.
                bundle.putString("stage_id","1");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;

            case R.id.rl_ccxm:
                bundle.putString("stage_id","2");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;

            case R.id.rl_sdxm:
                bundle.putString("stage_id","3");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;

            case R.id.rl_ngxm:
                bundle.putString("stage_id","4");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;

            case R.id.rl_mgxm:
                bundle.putString("stage_id","5");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;

            case R.id.rl_yqxm:
                bundle.putString("stage_id","6");
                openActivity(UnifiedWagesListActivity.class,bundle);
                break;
        }
    }
}
