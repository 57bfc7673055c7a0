/*
 * Shows one piece of HTML content in a WebView, chosen by the "type" extra. The type sets the
 * toolbar title and picks the request: "xy" calls getData2, whose answer is the HTML string
 * itself, and every other type calls getData1(type) and renders the main content of the returned
 * detail. A loading indicator appears before the request and is hidden when the page finishes
 * loading or an error is reported.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.WebDetailResponse;
import com.milarix.lionrenovation.contract.WebDetailView;
import com.milarix.lionrenovation.presenter.WebPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebActivity extends BaseActivity<WebPresenter> implements WebDetailView {

    @BindView(R.id.web_content)
    WebView web_content;

    private String type = "";

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Types missing from the chain below still fetch content through getData1 but leave
            // the toolbar title unchanged.
            type = bundle.getString("type", "");

            if (type.equals("jzs")) {
                mToolbar.setTitle("家装师");
            } else if (type.equals("yyf")) {
                mToolbar.setTitle("要验房");
            } else if (type.equals("zsj")) {
                mToolbar.setTitle("找设计");
            } else if (type.equals("jsbj")) {
                mToolbar.setTitle("精算报价");
            } else if (type.equals("ssjk")) {
                mToolbar.setTitle("实时监控");
            } else if (type.equals("xy")) {
                mToolbar.setTitle("饰家智选用户隐私协议");
            }

            // Shown only when extras exist; without them no request is sent and no indicator
            // appears.
            showLodingHub();

            if (type.equals("xy")) {
                mPresenter.getData2();
            } else {
                mPresenter.getData1(type);
            }
        }

        WebSettings webSettings = web_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Hides the indicator once the HTML from a success callback has finished rendering.
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                cancelHub();
            }
        });
    }

    @Override
    public void onGetJzsDataSuccess(BaseModel<WebDetailResponse> baseModel) {
        // The prepended style scales images down to the view's width while keeping their aspect
        // ratio.
        String head = "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>";
        // With a null base URL, relative links and image paths inside the content have no base to
        // resolve against.
        web_content.loadDataWithBaseURL(null, head + baseModel.getData().getMain_content(), "text/html", "utf-8", null);
    }

    @Override
    public void onGetXyDataSuccess(BaseModel<String> baseModel) {
        String head = "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>";
        web_content.loadDataWithBaseURL(null, head + baseModel.getData(), "text/html", "utf-8", null);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // The indicator is cleared here because no page load will follow to trigger
        // onPageFinished.
        cancelHub();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_web;
    }
}
