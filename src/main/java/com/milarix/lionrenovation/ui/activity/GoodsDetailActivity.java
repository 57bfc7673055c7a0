/*
 * Shows one goods item: a banner or cover image, its name, tags, sales count, prices, comment
 * count and HTML description, all loaded by GoodsDetailPresenter for the "goodsId" extra.
 * initViews sets up the banner pager, the tag list and the WebView, requests the details, and
 * shows a skeleton layout until onGetGoodsDetailSuccess or showError hides it. The buy,
 * add-to-cart, cart and collect clicks open LoginActivity while the "uid" preference is empty.
 * Most of these actions then return quietly until goodsDetailResponse has arrived. The type field,
 * set just before the spec dialog opens, decides whether the dialog's callback adds to the cart or
 * opens GoodsPayActivity.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsDetailResponse;
import com.milarix.lionrenovation.contract.GoodsDetailView;
import com.milarix.lionrenovation.presenter.GoodsDetailPresenter;
import com.milarix.lionrenovation.ui.adapter.GoodsDetailTagAdapter;
import com.milarix.lionrenovation.ui.adapter.GoodsUltraPagerAdapter;
import com.milarix.lionrenovation.ui.widget.GoodsTagDiglog;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view callback of GoodsDetailPresenter, receiving the detail, collect and add-to-cart
 * results.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    @BindView(R.id.but_add_cart)
    Button but_add_cart;
    @BindView(R.id.but_by)
    Button but_by;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.tv_by_num)
    TextView tv_by_num;
    @BindView(R.id.tv_pt_price)
    TextView tv_pt_price;
    @BindView(R.id.tv_sc_price)
    TextView tv_sc_price;
    @BindView(R.id.tv_pl_num)
    TextView tv_pl_num;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.rl_sc)
    RelativeLayout rl_sc;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.rl_kf)
    RelativeLayout rl_kf;
    @BindView(R.id.rl_gwc)
    RelativeLayout rl_gwc;
    @BindView(R.id.rl_goods_pl)
    RelativeLayout rl_goods_pl;

    private GoodsUltraPagerAdapter goodsUltraPagerAdapter;
    private GoodsDetailTagAdapter goodsDetailTagAdapter;

    /**
     * The same list instance is handed to the pager adapter, so later updates refill it in place
     * rather than replacing it.
     */
    private List<GoodsDetailResponse.ImgsBean> bannerList = new ArrayList<>();
    private String goodsId = "";
    /**
     * Null until the first detail success; the click handlers check it before using it.
     */
    private GoodsDetailResponse goodsDetailResponse;
    /**
     * Created on first use and reused for every later buy or add-to-cart click.
     */
    private GoodsTagDiglog goodsTagDiglog;
    /**
     * Holds "0" for add to cart or "1" for buy now, and is read later when the dialog reports a
     * choice.
     */
    private String type;//加入购物车 还是立即购买；

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            goodsId = bundle.getString("goodsId", "");
        }
        mToolbar.setTitle("商品详情");
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter starts with the empty bannerList and shows images only after a detail
        // response fills it.
        goodsUltraPagerAdapter = new GoodsUltraPagerAdapter(false, bannerList, mContext);
        ultraViewPager.setAdapter(goodsUltraPagerAdapter);
        ultraViewPager.initIndicator();
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusResId(R.mipmap.dian_selected)
                .setNormalResId(R.mipmap.dian_default)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, this.getResources().getDisplayMetrics()));
        ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER)
                .setMargin(0, 0, 0, 20);
        ultraViewPager.getIndicator().build();
        //设置无限轮播
        ultraViewPager.setInfiniteLoop(true);
        //设置自动轮播
        ultraViewPager.setAutoScroll(2000);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_tag.setLayoutManager(linearLayoutManager);
        goodsDetailTagAdapter = new GoodsDetailTagAdapter(this, R.layout.item_building_material_tab);
        rv_tag.setAdapter(goodsDetailTagAdapter);

        // JavaScript is enabled for the server-supplied description HTML loaded in
        // onGetGoodsDetailSuccess.
        web_content.getSettings().setJavaScriptEnabled(true);

        // The request goes out before the skeleton covers ll_root; both result paths hide the
        // skeleton again.
        mPresenter.getGoodsDetail(goodsId);
        onShowSkeleton(ll_root, R.layout.sk_activity_goods_detail);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_goods_detail;
    }

    @OnClick({R.id.but_by, R.id.rl_goods_pl, R.id.but_add_cart, R.id.rl_gwc, R.id.rl_kf, R.id.rl_sc})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.but_by://立即购买
                // An empty "uid" preference is treated as logged out and opens login instead.
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (null == goodsDetailResponse) {
                        return;
                    }
                    // Marks the dialog's coming choice as buy now before showing it.
                    type = "1";
                    showGoodsTag();
                }
                break;
            case R.id.rl_goods_pl://商品评论

                if (null == goodsDetailResponse) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                // The comment count goes as the "num" string that the list screen shows in its
                // header.
                bundle.putString("num", goodsDetailResponse.getComment_count());
                openActivity(GoodsCommentListActivity.class, bundle);

                break;
            case R.id.but_add_cart://添加购物车
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (null == goodsDetailResponse) {
                        return;
                    }
                    // Marks the dialog's coming choice as add to cart.
                    type = "0";
                    showGoodsTag();
                }

                break;
            case R.id.rl_gwc:
                // The cart needs only a login, not the loaded goods details.
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, ShoppingCartActivity.class));
                }
                break;
            case R.id.rl_kf: //拉起小程序

                // Launches a WeChat mini program page through the WeChat SDK, with no login or
                // details check first.
                String APP_ID = "WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                req.path = "/pages/my_contact/my_contact";   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case R.id.rl_sc:
                // The repeat-tap guard runs before the login check, so fast repeated taps send no
                // extra collect requests.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (null == goodsDetailResponse) {
                        return;
                    }
                    // Sends "0" when the item is currently collected and "1" when it is not; the
                    // icon is updated only in onDoCollectSuccess.
                    if (goodsDetailResponse.isIs_collect()) {
                        //已收藏
                        mPresenter.doCollection(goodsId, "0");
                    } else {
                        mPresenter.doCollection(goodsId, "1");
                    }
                }
                break;
        }
    }

    private void showGoodsTag() {
        //显示规格选择
        if (null == goodsTagDiglog) {
            // The dialog is built with goodsDetailResponse as it is on first open, which is why
            // callers check that it is loaded.
            goodsTagDiglog = new GoodsTagDiglog(this, goodsDetailResponse);
            goodsTagDiglog.setOnAddCarClickListener(new GoodsTagDiglog.OnAddCarClickListenerInterface() {
                @Override
                public void byNow(String specId, String num) {
                    // type is read when the choice is made, so whichever button opened the dialog
                    // last decides the action.
                    if (type.equals("0")) {
                        mPresenter.addShopingCar(goodsId, specId, num);
                    } else {
                        //立即购买
                        Bundle bundle = new Bundle();
                        // Passes goods id, chosen spec id and quantity to the pay screen as
                        // strings.
                        bundle.putString("goods_id", goodsId);
                        bundle.putString("sku_id", specId);
                        bundle.putString("count", num);
                        bundle.putString("from", "1");
                        openActivity(GoodsPayActivity.class, bundle);
                    }
                }
            });
        }
        goodsTagDiglog.show();
    }

    @Override
    public void onGetGoodsDetailSuccess(BaseModel<GoodsDetailResponse> t) {
        onHideSkeleton();
        goodsDetailResponse = t.getData();
        // With no gallery images, the pager is hidden and the single cover image is loaded with
        // Glide.
        if (ListUtil.isEmptyList(t.getData().getImgs())) {
            ultraViewPager.setVisibility(View.GONE);
            iv_cover.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(this, t.getData().getCover(), iv_cover);
        } else {
            ultraViewPager.setVisibility(View.VISIBLE);
            iv_cover.setVisibility(View.GONE);
            // Refills the shared list in place and then calls refresh, so the pager rebuilds its
            // pages from the new images.
            bannerList.clear();
            bannerList.addAll(t.getData().getImgs());
            ultraViewPager.refresh();
        }
        tv_goods_name.setText(t.getData().getGoods_name());
        // An empty tag list leaves the adapter's current contents unchanged.
        if (!ListUtil.isEmptyList(t.getData().getTags())) {
            goodsDetailTagAdapter.replaceData(t.getData().getTags());
        }
        tv_by_num.setText(t.getData().getSales_count() + "人已买");
        tv_pt_price.setText("平台价：￥" + t.getData().getMin_price());
        tv_sc_price.setText("市场价：￥" + t.getData().getMin_market_price());
        tv_pl_num.setText("商品评价（" + t.getData().getComment_count() + ")");
        // Puts CSS in front of the description that limits images to the view width with automatic
        // height, so wide images fit without scrolling sideways.
        web_content.loadDataWithBaseURL(null, "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>" + t.getData().getMain_content(), "text/html", "utf-8", null);

        // The collect icon starts from the server's is_collect flag.
        if (t.getData().isIs_collect()) {
            iv_collection.setBackgroundResource(R.mipmap.icon_sc_selected);
        } else {
            iv_collection.setBackgroundResource(R.mipmap.icon_sc_default);
        }


    }

    @Override
    public void onDoCollectSuccess(BaseModel<Object> t) {
        // A data value of "0" marks the item collected and "1" marks it not collected; any other
        // value leaves the flag as it was.
        if (t.getData().equals("0")) {
            goodsDetailResponse.setIs_collect(true);
        } else if (t.getData().equals("1")) {
            goodsDetailResponse.setIs_collect(false);
        }

        // Redraws the icon from the stored flag, so the icon and the next collect request stay
        // consistent.
        if (goodsDetailResponse.isIs_collect()) {
            iv_collection.setBackgroundResource(R.mipmap.icon_sc_selected);
        } else {
            iv_collection.setBackgroundResource(R.mipmap.icon_sc_default);
        }
    }

    @Override
    public void onAddShopingCarSuccess(BaseModel<Object> t) {
        showToast("加入购物车成功");
    }

    @Override
    public void showError(String msg) {
        // Hides the skeleton so a failed load does not leave the placeholder layout covering the
        // page.
        super.showError(msg);
        activityIsHave();
        onHideSkeleton();
    }
}
