/*
 * Shows one standard-process detail: a cover image, title, purpose, HTML body in a WebView and
 * precautions text. It reads an "id" extra, requests the detail from the presenter and shows a
 * skeleton placeholder over the scroll view. That placeholder is hidden on both success and error.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftDetailResponse;
import com.milarix.lionrenovation.contract.StandardProcessDetailView;
import com.milarix.lionrenovation.presenter.StandardProcessDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.tencent.smtt.sdk.WebView;

public class StandardProcessDetailActivity extends BaseActivity<StandardProcessDetailPresenter> implements StandardProcessDetailView {

    @BindView(R.id.ll_root)
    NestedScrollView ll_root;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_gymd)
    TextView tv_gymd;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.tv_zysx)
    TextView tv_zysx;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private String id;

    @Override
    protected StandardProcessDetailPresenter createPresenter() {
        return new StandardProcessDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Falls back to "" if the key is absent; id stays null when the intent has no extras
            // at all, and is passed on as is.
            id = bundle.getString("id", "");
        }

        mToolbar.setTitle("工艺详情");

        mPresenter.getRefreshData(id);

        // The skeleton covers ll_root until onGetDataSuccess or showError hides it.
        onShowSkeleton(ll_root, R.layout.sk_activity_standard_process_detail);
    }

    @Override
    public void onGetDataSuccess(BaseModel<CraftDetailResponse> data) {
        activityIsHave();
        onHideSkeleton();

        GlideUtil.loadImg(this, data.getData().getCover(), iv_top);
        tv_title.setText(data.getData().getTitle());
        tv_gymd.setText(data.getData().getPurpose());
        // The style prefix caps images at the container width and keeps their aspect ratio. No
        // base URL is given, so relative links in the content have nothing to resolve against.
        web_content.loadDataWithBaseURL(null, "<style>\n" + "img{\n" + " max-width:100%;\n" + "height:auto\n" + "}\n" + "</style>" + data.getData().getMain_content(), "text/html", "utf-8", null);
        tv_zysx.setText(data.getData().getPrecautions());
    }

    @Override
    public void showError(String errorMsg) {
        // The skeleton is hidden on failure too, so it does not stay on screen after an error.
        super.showError(errorMsg);

        activityIsHave();
        onHideSkeleton();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_standard_process_detail;
    }
}
