/*
 * Bottom-sheet dialog for choosing a product variant and quantity: it shows the first image and
 * the minimum price, lists each spec group as a row of tags, and keeps a counter. setData gives
 * every spec group in goodsDetailResponse a fresh, unselected SkuBean list before the adapter gets
 * the groups, and the tag callback then toggles those beans. Once every group has a pick, the
 * picks become a JSON array string that is matched against spec_list to show that variant's price
 * and stock, or to mark it out of stock. Confirm passes the matched id and the quantity to the
 * registered listener.
 */
package com.milarix.lionrenovation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.lionrenovation.bean.SkuBean;
import com.milarix.lionrenovation.ui.adapter.ShopTagAdapter;
import com.milarix.lionrenovation.utils.UIUtils;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTagDiglog extends Dialog {


    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.rv_sp)
    RecyclerView rv_sp;
    @BindView(R.id.iv_jian)
    ImageView iv_jian;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_jia)
    ImageView iv_jia;
    @BindView(R.id.but_qd)
    Button but_qd;
    private Context context;
    private GoodsDetailResponse goodsDetailResponse;
    private ShopTagAdapter shopTagAdapter;

    /**
     * Has to be registered through setOnAddCarClickListener before confirm is tapped, since
     * AddCarClickListener calls it directly.
     */
    private OnAddCarClickListenerInterface onAddCarClickListenerInterface;

    /**
     * Quantity, held at 1 or more by the minus button; the plus button has no upper bound.
     */
    private int num = 1;

    public GoodsTagDiglog(Context context, GoodsDetailResponse goodsDetailResponse) {
        super(context, R.style.ShopTabDialog);
        this.context=context;
        this.goodsDetailResponse=goodsDetailResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_tag, null);
        setContentView(view);
        // Binding happens here, before the confirm listener is set below, so that later call
        // replaces the debounced listener bound to but_qd.
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initLayoutParams();
        if (!ListUtil.isEmptyList(goodsDetailResponse.getImgs()))
            GlideUtil.loadBorderRadiusImg(context, goodsDetailResponse.getImgs().get(0).getCover(), iv_goods, 10);
        else
            GlideUtil.loadBorderRadiusImg(context, "", iv_goods, 10);
        tv_price.setText("￥" + goodsDetailResponse.getMin_price());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_sp.setLayoutManager(layoutManager);
        shopTagAdapter = new ShopTagAdapter(context, R.layout.item_shop_tag);
        rv_sp.setAdapter(shopTagAdapter);
        // Runs before replaceData, so the groups the adapter receives, and that the callback below
        // reads, already carry their SkuBean lists.
        setData();
        shopTagAdapter.replaceData(goodsDetailResponse.getSpec());
        shopTagAdapter.setTagClickListener(new ShopTagAdapter.tagClickListenerInterface() {
            @Override
            public void onTagClick(int poi, int sub) {
                // Each tap re-enables confirm; it is disabled again below only if the completed
                // selection has no matching variant.
                GoodsTagDiglog.this.but_qd.setClickable(true);
                GoodsTagDiglog.this.but_qd.setText("确认");
                reSetCanBy();
                // Selection is exclusive within a group: only tag sub of group poi is marked, and
                // the other tags in that group are cleared.
                for (int i = 0; i < shopTagAdapter.getData().get(poi).getSkuBeanList().size(); i++) {
                    if (i == sub) {
                        shopTagAdapter.getData().get(poi).getSkuBeanList().get(i).setClick(true);
                    } else {
                        shopTagAdapter.getData().get(poi).getSkuBeanList().get(i).setClick(false);
                    }
                }
                shopTagAdapter.getData();
                tv_sp.setText("已选：" + getGGText());
                // isAllSelected counts marked tags, and each group holds at most one, so the count
                // equals the group count only when every group has a pick.
                if (isAllSelected() == shopTagAdapter.getData().size()) {
                    String ids = getIds();
                    // Example: picks red and XL give the string ["red","XL"], which must equal a
                    // spec_list entry's spec text exactly, including order.
                    if (isHaveGG(ids)) {
                        if (!TextUtils.isEmpty(ids))
                            setData(ids);
                    } else {
                        GoodsTagDiglog.this.but_qd.setClickable(false);
                        GoodsTagDiglog.this.but_qd.setText("暂时缺货");
                        ToastUtils.showToast(UIUtils.getContext(),"暂时缺货");
                    }
                }
                // Redraws all rows so the changed click flags show.
                shopTagAdapter.notifyDataSetChanged();
            }
        });
        but_qd.setOnClickListener(new AddCarClickListener());
    }

    private void setData() {
        for (GoodsDetailResponse.SpecBean specBean : goodsDetailResponse.getSpec()) {
            List<SkuBean> skuBeans = new ArrayList<>();
            for (String data : specBean.getSpec()) {
                SkuBean skuBean = new SkuBean(data, false, "");
                skuBeans.add(skuBean);
            }
            specBean.setSkuBeanList(skuBeans);
        }

    }

    private void initLayoutParams() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Close dismisses the dialog; plus and minus adjust num and refresh tv_num. Example: at 1,
     * minus leaves num at 1.
     */
    @OnClick({R.id.iv_close, R.id.iv_jia, R.id.iv_jian, R.id.but_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_jia:
                num++;
                tv_num.setText(num + "");
                break;
            case R.id.iv_jian:
                if (num > 1)
                    num--;
                tv_num.setText(num + "");
                break;
        }
    }

    public interface OnAddCarClickListenerInterface {
        void byNow(String ggId, String num);
    }

    public void setOnAddCarClickListener(OnAddCarClickListenerInterface onAddCarClickListenerInterface) {
        this.onAddCarClickListenerInterface = onAddCarClickListenerInterface;
    }

    /**
     * Confirm handler: it shows a toast and stops until every group has a pick, then sends the
     * variant id and the quantity as strings; the id is empty when no spec_list entry matches the
     * picks.
     */
    private class AddCarClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View v) {
            if (isAllSelected() != shopTagAdapter.getData().size()) {
                ToastUtils.showToast(UIUtils.getContext(),"请选择规格");
                return;
            }
            switch (v.getId()) {
                case R.id.but_qd:
                    //立即购买
                    onAddCarClickListenerInterface.byNow(getGgId(getIds()), num + "");
                    break;
            }
        }
    }

    /**
     * Sets isCanBy to "0" on every tag in every group.
     */
    private void reSetCanBy() {
        for (int i = 0; i < shopTagAdapter.getData().size(); i++) {
            for (int j = 0; j < shopTagAdapter.getData().get(i).getSkuBeanList().size(); j++) {
                shopTagAdapter.getData().get(i).getSkuBeanList().get(j).setIsCanBy("0");
            }
        }
    }

    /**
     * Joins the picked values, each wrapped in curly quotes, in group order; it indexes
     * skuBeanList by spec position, which works because setData built one bean per spec value.
     */
    private String getGGText() {
        String text = "";
        for (int i = 0; i < shopTagAdapter.getData().size(); i++) {
            for (int j = 0; j < shopTagAdapter.getData().get(i).getSpec().size(); j++) {
                if (shopTagAdapter.getData().get(i).getSkuBeanList().get(j).isClick()) {
                    text += "“" + shopTagAdapter.getData().get(i).getSpec().get(j) + "”";
                }
            }
        }
        return text;
    }

    /**
     * Returns a count, not a flag; callers compare it with the number of groups.
     */
    private int isAllSelected() {
        int count = 0;
        for (int i = 0; i < shopTagAdapter.getData().size(); i++) {
            for (int j = 0; j < shopTagAdapter.getData().get(i).getSkuBeanList().size(); j++) {
                if (shopTagAdapter.getData().get(i).getSkuBeanList().get(j).isClick()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * Exact string comparison against the spec of each spec_list entry.
     */
    private boolean isHaveGG(String ggText) {
        for (int i = 0; i < goodsDetailResponse.getSpec_list().size(); i++) {
            if (goodsDetailResponse.getSpec_list().get(i).getSpec().equals(ggText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serializes the picks in group order with Gson; with no picks the result is [].
     */
    private String getIds() {
        List<String> ggList=new ArrayList<>();
        for (int i = 0; i < shopTagAdapter.getData().size(); i++) {
            for (int j = 0; j < shopTagAdapter.getData().get(i).getSkuBeanList().size(); j++) {
                if (shopTagAdapter.getData().get(i).getSkuBeanList().get(j).isClick()) {
                    ggList.add(shopTagAdapter.getData().get(i).getSpec().get(j));
                }
            }
        }
        return new Gson().toJson(ggList);
    }

    /**
     * Scans all of spec_list, so if several entries match, the last one's id is returned.
     */
    private String getGgId(String s) {
        String id="";
        for (int i = 0; i < goodsDetailResponse.getSpec_list().size(); i++) {
            if (goodsDetailResponse.getSpec_list().get(i).getSpec().equals(s)) {
                id=goodsDetailResponse.getSpec_list().get(i).getId();
            }
        }
        return id;
    }

    /**
     * Overload of setData that shows the matching entry's price and stock; with no match, the
     * labels keep their previous text.
     */
    private void setData(String ggText) {
        for (int i = 0; i < goodsDetailResponse.getSpec_list().size(); i++) {
            if (goodsDetailResponse.getSpec_list().get(i).getSpec().equals(ggText)) {
                tv_price.setText("￥" + goodsDetailResponse.getSpec_list().get(i).getPrice());
                tv_stock.setText("库存：" + goodsDetailResponse.getSpec_list().get(i).getCount());
            }
        }
    }
}
