/*
 * Shows the "about us" page: initViews shows a loading hub, asks the presenter for the HTML, and
 * sets up the web view. onGetAboutUsDataSuccess then renders that HTML. The hub closes when the
 * page finishes loading or when showError runs.
 */
package com.milarix.lionrenovation.ui.activity;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.contract.AboutUsView;
import com.milarix.lionrenovation.presenter.AboutUsPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @Description: 关于我们
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.web_content)
    WebView web_content;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("关于我们");
        // The hub opens before the request and closes only when the page finishes rendering, so it
        // covers both the fetch and the page load.
        showLodingHub();
        mPresenter.getAboutUs();
        web_content.getSettings().setJavaScriptEnabled(true);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelHub();
            }
        });
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The hub is cancelled here as well, because otherwise it only closes in onPageFinished.
        cancelHub();
    }

    @Override
    public void onGetAboutUsDataSuccess(BaseModel<String> o) {
        // The prepended style caps each image at the view's width and keeps its aspect ratio. With
        // a null base URL, the HTML has no base address to resolve relative links against.
        web_content.loadDataWithBaseURL(null, "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>" + o.getData(), "text/html", "utf-8", null);
    }
}
