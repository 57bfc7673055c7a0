/*
 * Shows the detail of one card. initViews takes the card id from the intent extras and asks the
 * presenter to load it. The presenter then calls onGetCardDetailDataSuccess, which fills the three
 * text views from the response and renders the response's HTML body in the WebView. Nothing here
 * refreshes the data, so the screen shows whatever the first load returned.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.QACardDetailResponse;
import com.milarix.lionrenovation.contract.QACardDetailView;
import com.milarix.lionrenovation.presenter.QACardDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.tencent.smtt.sdk.WebView;

public class MyQACardDetailActivity extends BaseActivity<QACardDetailPresenter> implements QACardDetailView {

    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.web_content)
    WebView web_content;

    /**
     * Stays "" when the intent has no extras or no "id" key, and in that case "" is what gets sent
     * to the presenter.
     */
    private String id="";

    @Override
    protected QACardDetailPresenter createPresenter() {
        return new QACardDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            id = extras.getString("id","");
        }
        mToolbar.setTitle("质保卡详情");
        // JavaScript is switched on before the request starts, so scripts inside the loaded HTML
        // can run.
        web_content.getSettings().setJavaScriptEnabled(true);
        mPresenter.getCardDetailData(id);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_zbk_detail;
    }

    @Override
    public void onGetCardDetailDataSuccess(BaseModel<QACardDetailResponse> baseModel) {
        tv_type.setText(baseModel.getData().getName());
        tv_month.setText(baseModel.getData().getDesc());
        tv_end_time.setText(baseModel.getData().getEndtime());
        // The prepended style limits every img to the page width and scales its height to keep the
        // aspect ratio. For example, a 1200px-wide picture in a 360px-wide view is drawn 360px
        // wide instead of forcing sideways scrolling.
        String data = "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>"+baseModel.getData().getMain_content();
        // With a null base URL, relative links in the content have nothing to resolve against. The
        // utf-8 argument covers non-ASCII text in the body.
        web_content.loadDataWithBaseURL(null,data, "text/html", "utf-8",null);
    }
}
