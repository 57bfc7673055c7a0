/*
 * Shows one answer's details: the title, author avatar and name, publish time, a follow button, an
 * agree count, the web content and two icons. No presenter is created, so initViews only sets the
 * toolbar title. Clicks on the follow button and the two icons all reach one handler that switches
 * on the view id.
 */
package com.milarix.lionrenovation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Description: 问答详情
 */
public class AnswerDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_fb_time)
    TextView tv_fb_time;
    @BindView(R.id.but_gz)
    Button but_gz;
    @BindView(R.id.tv_agree_num)
    TextView tv_agree_num;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter to call.
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("回答详情");
    }

    @OnClick({R.id.but_gz, R.id.iv_sc, R.id.iv_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_gz:
                break;
            case R.id.iv_sc:
                break;
            case R.id.iv_zan:
                break;
        }
    }
}
