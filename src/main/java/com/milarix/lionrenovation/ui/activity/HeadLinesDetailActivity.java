/*
 * Shows one headline article. initViews reads the "id" extra, asks the presenter for that
 * article's detail and covers ll_root with a skeleton layout. The presenter answers through
 * onGetDetailSuccess or showError, and both remove the skeleton. On success the title, source and
 * time go into the text views, and the HTML body goes into the WebView.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HeadLinesDetailResponse;
import com.milarix.lionrenovation.contract.HeadLinesDetailView;
import com.milarix.lionrenovation.presenter.HeadLinesDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.tencent.smtt.sdk.WebView;

public class HeadLinesDetailActivity extends BaseActivity<HeadLinesDetailPresenter> implements HeadLinesDetailView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Defaults to an empty string, so getDetail is still called with "" when the activity starts
     * without extras or without an "id" key.
     */
    private String id = "";

    @Override
    protected HeadLinesDetailPresenter createPresenter() {
        return new HeadLinesDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        mToolbar.setTitle("头条详情");
        //支持javascript
        web_content.getSettings().setJavaScriptEnabled(true);

        // The detail request is issued before the skeleton is shown. Both success and error call
        // onHideSkeleton, so the placeholder lasts only until the presenter answers.
        mPresenter.getDetail(id);
        onShowSkeleton(ll_root, R.layout.sk_activity_headlines_detail);
    }


    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_headlines_detail;
    }


    @Override
    public void onGetDetailSuccess(BaseModel<HeadLinesDetailResponse> dataResult) {
        onHideSkeleton();
        tv_title.setText(dataResult.getData().getTitle());
        tv_from.setText(dataResult.getData().getFrom());
        tv_time.setText(dataResult.getData().getCreatetime());
        // A style block is put in front of the body so every img is capped at the WebView width
        // and keeps its aspect ratio. The base URL is null, so relative links in the body have no
        // base.
        web_content.loadDataWithBaseURL(null,
                "<style>\n" + "img{\n max-width:100%;\n" + "height:auto\n" + "}\n" + "</style>" +
                        dataResult.getData().getMain_content(), "text/html", "utf-8", null);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        activityIsHave();
        onHideSkeleton();
    }
}
