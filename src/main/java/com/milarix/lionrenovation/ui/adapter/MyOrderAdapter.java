/*
 * Binds one order per row of a list. Each row shows the order number, goods count and total, a
 * state label and up to three action buttons chosen by the order's status and type, plus a nested
 * list of the order's goods. The three buttons keep fixed view ids whatever their label, so the
 * click handler registered on this adapter must read the status again to know which action a
 * button stands for. Tapping any goods row opens the detail screen for the whole order.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.lionrenovation.ui.activity.MyOrderDetailActivity;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderResponse, BaseViewHolder> {

    private Context context;
    /**
     * Points to the nested goods list of the row bound most recently; each convert call overwrites
     * it before use.
     */
    private RecyclerView rv_order_goods;

    public MyOrderAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderResponse item) {
        rv_order_goods = helper.getView(R.id.rv_order_goods);
        // Values are concatenated as returned, so a goods count of 3 and a real amount of "99.00"
        // give "共3件，合计：￥99.00" with no number formatting applied.
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn())
                .setText(R.id.tv_hj, "共" + item.getGoods_count() + "件，" + "合计：￥" + item.getReal_amount());
        // The status must be non-null because equals is called on it. Every branch below sets the
        // visibility of all three buttons, since holders are reused between orders and would
        // otherwise keep the previous order's buttons.
        if (item.getStatus().equals("WAIT_PAY")) {//待支付
            helper.setText(R.id.tv_order_state, "待支付");
            helper.getView(R.id.but_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.VISIBLE);
            helper.setText(R.id.but_01, "取消订单");
            helper.setText(R.id.but_03, "立即支付");

        } else if (item.getStatus().equals("PAYED")) {//待发货
            helper.setText(R.id.tv_order_state, "待发货");
            helper.getView(R.id.but_02).setVisibility(View.VISIBLE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
            helper.setText(R.id.but_02, "提醒发货");

            // Service orders have no after-sale button
            if (!item.getType().equals("SERVICES")) {
                helper.getView(R.id.but_01).setVisibility(View.VISIBLE);
                helper.setText(R.id.but_01, "申请售后");
            } else {
                helper.getView(R.id.but_01).setVisibility(View.GONE);
            }

        } else if (item.getStatus().equals("SHIPPED")) {//待收货
            helper.setText(R.id.tv_order_state, "待收货");
            helper.getView(R.id.but_03).setVisibility(View.VISIBLE);
            // Service orders have no after-sale or logistics buttons
            if (!item.getType().equals("SERVICES")) {
                helper.getView(R.id.but_01).setVisibility(View.VISIBLE);
                helper.getView(R.id.but_02).setVisibility(View.VISIBLE);
                helper.setText(R.id.but_01, "申请售后");
                helper.setText(R.id.but_02, "查看物流");
            } else {
                helper.getView(R.id.but_01).setVisibility(View.GONE);
                helper.getView(R.id.but_02).setVisibility(View.GONE);
            }
            helper.setText(R.id.but_03, "确认收货");
        } else if (item.getStatus().equals("RECEIVED")) {//待评价
            helper.setText(R.id.tv_order_state, "待评价");
            helper.getView(R.id.but_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.VISIBLE);
            helper.setText(R.id.but_01, "申请开票");
            helper.setText(R.id.but_03, "评价");
        } else if (item.getStatus().equals("RETURN_REQUEST")) {//退货申请
            helper.setText(R.id.tv_order_state, "退货申请");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        } else if (item.getStatus().equals("EXCHANGE_REQUEST")) {//换货申请
            helper.setText(R.id.tv_order_state, "换货申请");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        } else if (item.getStatus().equals("FINISHED")) {//已完成
            helper.setText(R.id.tv_order_state, "已完成");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        } else if (item.getStatus().equals("CANCEL")) {//已取消
            helper.setText(R.id.tv_order_state, "已取消");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        } else if (item.getStatus().equals("AGREE_FINISHED")) {//同意售后
            helper.setText(R.id.tv_order_state, "同意售后");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        } else if (item.getStatus().equals("REFUSE_FINISHED")) {//拒绝售后
            helper.setText(R.id.tv_order_state, "拒绝售后");
            helper.getView(R.id.but_01).setVisibility(View.GONE);
            helper.getView(R.id.but_02).setVisibility(View.GONE);
            helper.getView(R.id.but_03).setVisibility(View.GONE);
        }


        // A fresh layout manager and goods adapter are created on every bind, so the nested list
        // never shows goods left over from the order this holder showed before.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_goods.setLayoutManager(manager);
        MyOrderGoodsAdapter02 adapter = new MyOrderGoodsAdapter02(mContext, R.layout.item_my_order_goods);
        rv_order_goods.setAdapter(adapter);
        adapter.replaceData(item.getGoods_list());

        // The clicked position is ignored, so every goods row of an order opens the same detail
        // screen, which receives the order id under the key "id". The context passed to the
        // constructor starts the activity.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                Intent intent = new Intent(context, MyOrderDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // These clicks go to the item child click listener set on this adapter, which can tell the
        // buttons apart only by view id.
        helper.addOnClickListener(R.id.but_01);
        helper.addOnClickListener(R.id.but_02);
        helper.addOnClickListener(R.id.but_03);

    }
}
