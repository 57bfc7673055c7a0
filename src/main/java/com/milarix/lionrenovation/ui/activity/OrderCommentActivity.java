/*
 * Collects one comment per item of an order. initViews reads the order id, shows a loading hub and
 * asks the presenter for the items, which onGetInfoSuccess puts into the adapter. The toolbar's
 * right button submits only when every row has text. On success, an OrderEvent is posted, the
 * order detail screen is closed if MyApp still holds it, and this screen finishes. Each callback
 * also closes the loading hub.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.Event.OrderEvent;
import com.milarix.lionrenovation.MyApp;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.OrderCommentBackResponse;
import com.milarix.lionrenovation.bean.OrderCommentBean;
import com.milarix.lionrenovation.contract.OrderCommentView;
import com.milarix.lionrenovation.presenter.OrderCommentPresenter;
import com.milarix.lionrenovation.ui.adapter.OrderCommentAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentActivity extends BaseActivity<OrderCommentPresenter> implements OrderCommentView {

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    private OrderCommentAdapter orderCommentAdapter;

    /**
     * The order id from the intent extras, or "" if there is none. It goes to the presenter for
     * loading and into the OrderEvent posted after a successful submit.
     */
    private String id = "";
    private String order_item = "";

    @Override
    protected OrderCommentPresenter createPresenter() {
        return new OrderCommentPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
        }
        mToolbar.setTitle("评价");
        showTitleRightBtn("提交", 0);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment.setLayoutManager(mLinearLayoutManager);
        orderCommentAdapter = new OrderCommentAdapter(mContext,R.layout.item_order_comment);
        rv_comment.setAdapter(orderCommentAdapter);


        /**
         * 提交操作
         */
        tv_public_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting is blocked until every row has content. getComment is therefore only
                // reached when isAllComment has passed.
                if (isAllComment()) {
                    mPresenter.upComment(getComment());
                } else {
                    showToast("请填写评论");
                }
            }
        });

        // The hub shown here is closed in onGetInfoSuccess and in showError, so a failed request
        // does not leave it spinning.
        showLodingHub();
        mPresenter.getInfoData(id);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void onGetInfoSuccess(BaseModel<List<OrderCommentBackResponse>> baseModel) {
        cancelHub();
        // When the response list is empty, the adapter keeps its current rows. The hub has already
        // been cancelled either way.
        if (!ListUtil.isEmptyList(baseModel.getData())) {
            orderCommentAdapter.replaceData(baseModel.getData());
        }
    }

    @Override
    public void onUpCommentSuccess(BaseModel<Object> baseModel) {
        cancelHub();
        showToast("评价成功");
        //发送Eventbus刷新订单列表
        EventBus.getDefault().post(new OrderEvent(id, "2", ""));
        // MyApp is asked twice for the activity stored as "MyOrderDetailActivity". Finishing it as
        // well as this screen skips the stale detail page, and the list refreshes through the
        // event posted above.
        if (MyApp.getInstance().getMyActivity("MyOrderDetailActivity") != null) {
            MyApp.getInstance().getMyActivity("MyOrderDetailActivity").finish();
        }
        finish();
    }


    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        cancelHub();
    }

    /**
     * 看是否全部评论
     */
    private boolean isAllComment() {
        // If the adapter has no rows, the loop body never runs and the result stays true. With
        // three rows where the second is empty, the loop returns false after the second row.
        boolean isAllComment = true;
        for (OrderCommentBackResponse response : orderCommentAdapter.getData()) {
            if (TextUtils.isEmpty(response.getContent())) {
                isAllComment = false;
                break;
            }
        }
        return isAllComment;
    }

    /**
     * 拿到评论信息
     */
    private List<OrderCommentBean> getComment() {
        List<OrderCommentBean> list = new ArrayList<>();
        for (OrderCommentBackResponse response : orderCommentAdapter.getData()) {
            // This repeats the empty check that isAllComment already did. Each bean takes the
            // row's content, the "uid" preference (default ""), the row's goods id and the row id,
            // in that order.
            if (!TextUtils.isEmpty(response.getContent())) {
                list.add(new OrderCommentBean(response.getContent(), PreferenceHelper.getString("uid", ""),response.getGoods_id(),response.getId()));
            }
        }
        return list;
    }
}
