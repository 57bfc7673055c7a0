/*
 * Fragment that shows a craftsman's brief as HTML in a WebView. newInstance stores user_id in the
 * arguments, and initViews reads it back, enables JavaScript and asks the presenter for the
 * craftsman home data. Only onGetDataSuccess acts on a result: when user_info is present it puts a
 * style block before the brief and loads both into the WebView. The list, error and click
 * callbacks of the view contract do nothing.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.contract.CraftsmanHomeView;
import com.milarix.lionrenovation.presenter.CraftsmanHomePresenter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class CraftmanHomePageBriefFragment extends BaseFragment<CraftsmanHomePresenter>
        implements CraftsmanHomeView {

    @BindView(R.id.web_content)
    WebView web_content;
    private String user_id = "";

    /**
     * Use this factory so user_id travels in the arguments bundle, which Android keeps when it
     * re-creates the fragment.
     */
    public static CraftmanHomePageBriefFragment newInstance(String user_id) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        CraftmanHomePageBriefFragment fragment = new CraftmanHomePageBriefFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CraftsmanHomePresenter createPresenter() {
        return new CraftsmanHomePresenter(this);
    }

    @Override
    protected void initViews() {
        // Falls back to an empty string when the key is absent; getArguments itself returns null
        // if the fragment was built without newInstance.
        user_id = getArguments().getString("user_id","");
        web_content.getSettings().setJavaScriptEnabled(true); // 设置支持js
        mPresenter.getCraftsmanHomeData(user_id);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_construction_home_page_brief;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onRefreshDataError() {

    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> baseModel) {

    }

    @Override
    public void onLoadMoreDataError() {

    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> baseModel) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onGetDataSuccess(BaseModel<CraftsmanHomePageResponse> baseModel) {
        if(baseModel.getData().getUser_info() != null){
            // Capping images at 100% width with auto height keeps wide pictures inside the view
            // and in proportion.
            final String css = "<style>\n" +
                    "img{\n" +
                    " max-width:100%;\n" +
                    "height:auto\n" +
                    "}\n" +
                    "</style>";
            // With a null base URL, relative links in the brief have nothing to resolve against;
            // the content is read as UTF-8 HTML.
            web_content.loadDataWithBaseURL(null,css+baseModel.getData().getUser_info().getBrief(),"text/html","utf-8",null);
        }
    }
}
