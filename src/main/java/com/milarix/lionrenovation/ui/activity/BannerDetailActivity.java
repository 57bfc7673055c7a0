/*
 * Shows one banner article: reads banner_article_id from the extras, enables JavaScript in the web
 * view, asks the presenter for the detail, and shows a skeleton placeholder over ll_root. On
 * success the skeleton is hidden, the title is set and the HTML body is loaded. On error the
 * skeleton is hidden as well.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.BannerDetailResponse;
import com.milarix.lionrenovation.contract.BannerDetailView;
import com.milarix.lionrenovation.presenter.BannerDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;

/**
 * @Description: 广告详情
 */
public class BannerDetailActivity extends BaseActivity<BannerDetailPresenter> implements BannerDetailView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Stays empty when no extras are passed, and the detail is still requested with that empty id.
     */
    private String banner_article_id = "";

    @Override
    protected BannerDetailPresenter createPresenter() {
        return new BannerDetailPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected void initViews() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            banner_article_id = mBundle.getString("banner_article_id", "");
        }
        mToolbar.setTitle("广告详情");
        web_content.getSettings().setJavaScriptEnabled(true);
        mPresenter.getDetail(banner_article_id);
        onShowSkeleton(ll_root, R.layout.sk_activity_headlines_detail);
    }

    @Override
    public void onGetDetailSuccess(BaseModel<BannerDetailResponse> o) {
        // The skeleton is hidden before filling the views, on the success path here and on the
        // error path in showError.
        onHideSkeleton();
        tv_title.setText(o.getData().getTitle());
        // The prepended style caps each image at the view's width and keeps its aspect ratio. The
        // loaded HTML has no base URL.
        web_content.loadDataWithBaseURL(null, "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>" + o.getData().getMain_content(), "text/html", "utf-8", null);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        onHideSkeleton();
    }
}
