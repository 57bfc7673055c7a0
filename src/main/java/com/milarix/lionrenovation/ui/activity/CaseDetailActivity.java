/*
 * Shows one renovation case, fetched by the id in the intent extras through CaseDetailPresenter,
 * with a skeleton layout over ll_root until the result or an error arrives. The loaded response is
 * cached, and the like and favourite buttons read its flags to decide whether to send "1" or "0".
 * The success callbacks then flip the icon and adjust the cached count by one, according to the
 * string the server returns. Both buttons require a non-empty stored uid and otherwise open
 * LoginActivity.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CaseDetailResponse;
import com.milarix.lionrenovation.contract.CaseDetailView;
import com.milarix.lionrenovation.presenter.CaseDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class CaseDetailActivity extends BaseActivity<CaseDetailPresenter> implements CaseDetailView{
    //赞
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    //收藏
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    @BindView(R.id.tv_sc)
    TextView tv_sc;
    @BindView(R.id.ll_sc)
    LinearLayout ll_sc;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;
    @BindView(R.id.tv_floor_price)
    TextView tv_floor_price;
    @BindView(R.id.tv_floor_area)
    TextView tv_floor_area;
    @BindView(R.id.tv_floor_style)
    TextView tv_floor_style;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    /**
     * Case id from the extras. It stays empty when there are no extras, and then no detail request
     * is made.
     */
    private String id = "";
    /**
     * Null until the detail loads. Clicks do nothing while it is null, and the like and favourite
     * callbacks update its flags and counts.
     */
    private CaseDetailResponse caseDetailResponse;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_case_detail;
    }

    @Override
    protected CaseDetailPresenter createPresenter() {
        return new CaseDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("案例详情");
        //接收参数
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            id  = bundle.getString("id","");
            //网络请求
            mPresenter.getCaseDetail(id);
        }
        //WebView 可以支持 JavaScript
        WebSettings webSettings = web_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        onShowSkeleton(ll_root, R.layout.sk_activity_case_detail);
    }

    @OnClick({R.id.ll_zan, R.id.ll_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zan:
                // An empty stored uid sends the user to LoginActivity instead of calling the
                // presenter.
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    // A tap before the detail has arrived is ignored, because there is no state to
                    // toggle yet.
                    if(caseDetailResponse == null){
                        return;
                    }
                    if(caseDetailResponse.isIs_like()){
                        //已赞-->取消赞
                        mPresenter.doLike(id,"0");
                    }else{
                        //未赞--->点赞
                        mPresenter.doLike(id,"1");
                    }
                }
                break;
            case R.id.ll_sc:
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    if(caseDetailResponse == null){
                        return;
                    }
                    if(caseDetailResponse.isIs_collect()){
                        //已收藏-->取消收藏
                        mPresenter.doCollection(id,"0");
                    }else{
                        //未收藏--->收藏
                        mPresenter.doCollection(id,"1");
                    }
                }
                break;
        }
    }

    @Override
    public void onGetCaseDetailSuccess(BaseModel<CaseDetailResponse> baseModel) {
        onHideSkeleton();
        caseDetailResponse = baseModel.getData();
        //封面图
        if(!ListUtil.isEmptyList(baseModel.getData().getImgs())){
            GlideUtil.loadImg(this,baseModel.getData().getImgs().get(0).getPath(),iv_cover);
        }else{
            GlideUtil.loadImg(this,"",iv_cover);
        }
        //案例名称
        tv_title.setText(baseModel.getData().getName());
        //楼盘
        tv_floor_name.setText(baseModel.getData().getReal_estate());
        //价格
        tv_floor_price.setText("￥"+baseModel.getData().getPrice()+"/平米");
        //建筑面积
        tv_floor_area.setText(baseModel.getData().getArea()+"㎡");
        //风格
        tv_floor_style.setText(baseModel.getData().getStyle_name());
        //加载富文本
        web_content.loadDataWithBaseURL(null,"<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>"+baseModel.getData().getMain_content(), "text/html", "utf-8", null);
        //点赞
        if(baseModel.getData().isIs_like()){
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_selected);
        }else{
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_default);
        }
        // Appending "" turns the count into text; passing a bare int to setText would be read as a
        // string resource id.
        tv_zan.setText(baseModel.getData().getLikes_count()+"");
        //收藏
        if(baseModel.getData().isIs_collect()){
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_selected);
        }else{
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_default);
        }
        tv_sc.setText(baseModel.getData().getCollects_count()+"");
    }

    @Override
    public void onDoCollectSuccess(BaseModel<String> baseModel) {
        if(baseModel.getData().equals("0")){
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_selected);
            if(caseDetailResponse == null){
                return;
            }
            caseDetailResponse.setIs_collect(true);
            caseDetailResponse.setCollects_count(caseDetailResponse.getCollects_count()+1);
            tv_sc.setText(caseDetailResponse.getCollects_count()+"");
        }else if(baseModel.getData().equals("1")){
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_default);
            if(caseDetailResponse == null){
                return;
            }
            caseDetailResponse.setIs_collect(false);
            caseDetailResponse.setCollects_count(caseDetailResponse.getCollects_count()-1);
            tv_sc.setText(caseDetailResponse.getCollects_count()+"");
        }
    }

    @Override
    public void onDoLikeSuccess(BaseModel<String> baseModel) {
        if(baseModel.getData().equals("0")){
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_selected);
            if(caseDetailResponse == null){
                return;
            }
            caseDetailResponse.setIs_like(true);
            caseDetailResponse.setLikes_count(caseDetailResponse.getLikes_count()+1);
            tv_zan.setText(caseDetailResponse.getLikes_count()+"");
        }else if(baseModel.getData().equals("1")){
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_default);
            if(caseDetailResponse == null){
                return;
            }
            caseDetailResponse.setIs_like(false);
            caseDetailResponse.setLikes_count(caseDetailResponse.getLikes_count()-1);
            tv_zan.setText(caseDetailResponse.getLikes_count()+"");
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        onHideSkeleton();
    }
}
