/*
 * Shows a question's detail screen with its answer list and uses no presenter, since
 * createPresenter returns null. initViews sets the title, turns off pull-to-refresh while keeping
 * load-more attached, and fills the answer list with six items from TestDataUtil. Tapping an
 * answer opens the answer detail screen, and tapping the write-answer bar opens the answer editor;
 * neither passes extras.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.QAndADetailAnswerAdapter;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class QAndADetailActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.but_gz)
    Button but_gz;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fb_time)
    TextView tv_fb_time;
    @BindView(R.id.tv_answer_num)
    TextView tv_answer_num;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    @BindView(R.id.rl_write_answer)
    RelativeLayout rl_write_answer;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private QAndADetailAnswerAdapter qAndADetailAnswerAdapter;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_q_and_a_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("问答详情");
        // Only load-more stays enabled, and this activity itself is registered as the load-more
        // callback.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_answer.setLayoutManager(linearLayoutManager);
        // Each answer row is inflated from item_new_answer, with the list laid out vertically by
        // the manager set above.
        qAndADetailAnswerAdapter = new QAndADetailAnswerAdapter(mContext, R.layout.item_new_answer);
        rv_answer.setAdapter(qAndADetailAnswerAdapter);
        qAndADetailAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used, so every answer opens the same detail screen.
                startActivity(new Intent(QAndADetailActivity.this, AnswerDetailActivity.class));
            }
        });
        // replaceData swaps in the whole list at once; six entries are requested.
        qAndADetailAnswerAdapter.replaceData(TestDataUtil.getImageData(6));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @OnClick({R.id.civ_head, R.id.but_gz, R.id.rl_write_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_head://头像

                break;
            case R.id.but_gz://关注

                break;
            case R.id.rl_write_answer://写回答
                startActivity(new Intent(QAndADetailActivity.this, WriteAnswerActivity.class));
                break;

        }
    }
}
