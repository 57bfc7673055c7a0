/*
 * Building-material catalog screen: a banner carousel, a left list of top-level categories, and
 * two three-column grids of brands and sub-categories for the selected category. initViews sets up
 * the views and requests category data with goService. onGetGoodsBrandDataSuccess fills the
 * banners and the left list. It then either fills the grids from the first category or, when
 * goService is not "0", selects the category whose keywords is "service" and fetches that
 * category's brand data, which onGetBrandSuccess puts into the grids. A ProductEvent on the bus
 * switches goService to "1" and reloads. Tapping a grid item opens BuildingMaterialListActivity
 * filtered by brand or by sub-category.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.ProductEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.BrandCategoryBean;
import com.milarix.lionrenovation.bean.GoodsBrandListResponse;
import com.milarix.lionrenovation.bean.TwoBrandCategoryBean;
import com.milarix.lionrenovation.contract.ProductView;
import com.milarix.lionrenovation.presenter.ProductPresenter;
import com.milarix.lionrenovation.ui.activity.BuildingMaterialListActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.ShoppingCartActivity;
import com.milarix.lionrenovation.ui.adapter.BrandListAdapter;
import com.milarix.lionrenovation.ui.adapter.ProductGoodsBrandAdapter;
import com.milarix.lionrenovation.ui.adapter.ProductUltraPagerAdapter;
import com.milarix.lionrenovation.ui.adapter.TwoBrandListAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFragment extends BaseFragment<ProductPresenter> implements ProductView {
    @BindView(R.id.but_shopping_cart)
    Button but_shopping_cart;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.rv_brand)
    RecyclerView rv_brand;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;

    private ProductUltraPagerAdapter productUltraPagerAdapter;
    /**
     * Passed to the pager adapter at construction; afterwards it is only cleared and refilled in
     * place before ultraViewPager.refresh().
     */
    private List<GoodsBrandListResponse.BannerListBean> bannerList = new ArrayList<>();
    private ProductGoodsBrandAdapter productGoodsBrandAdapter;


    private BrandListAdapter brandListAdapter;

    private TwoBrandListAdapter twoBrandListAdapter;
    /**
     * "0" makes a category load select the first category; any other value makes it select the
     * category whose keywords is "service". Only ProductEvent changes it, to "1", and nothing in
     * this class sets it back.
     */
    private String goService = "0";
    public static ProductFragment newInstance(){
        ProductFragment fragment = new ProductFragment();
        return fragment;
    }


    @Override
    protected ProductPresenter createPresenter() {
        return new ProductPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_product;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Every ProductEvent reloads the categories in service mode. The banners and the left list are
     * refreshed again, and the grids follow once the service category's brand data arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof ProductEvent) {
            goService = "1";
            mPresenter.getGoodsBrandData(goService);
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        productUltraPagerAdapter = new ProductUltraPagerAdapter(false,bannerList,mContext);
        ultraViewPager.setAdapter(productUltraPagerAdapter);
        ultraViewPager.initIndicator();
        // The indicator dots use the selected and default images, with a 5 dp radius converted to
        // pixels for the current screen density.
        ultraViewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusResId(R.mipmap.dian_selected)
                .setNormalResId(R.mipmap.dian_default)
                .setRadius((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

        ultraViewPager.getIndicator().setGravity(Gravity.CENTER|Gravity.BOTTOM)
                .setMargin(0,0,0,20);
        ultraViewPager.getIndicator().build();
        // The carousel wraps from the last banner back to the first and advances itself every 2000
        // ms.
        ultraViewPager.setInfiniteLoop(true);
        ultraViewPager.setAutoScroll(2000);

        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mContext);
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_left.setLayoutManager(leftLayoutManager);
        productGoodsBrandAdapter = new ProductGoodsBrandAdapter(mContext,R.layout.item_product_goods_brand);
        rv_left.setAdapter(productGoodsBrandAdapter);

        productGoodsBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped category as clicked and requests that category's brand
                // data, which refills both grids in onGetBrandSuccess. notifyDataSetChanged
                // redraws every row so the previous highlight is cleared. The loading hub opened
                // here is closed by onGetBrandSuccess or showError.
                for (int i=0; i< productGoodsBrandAdapter.getData().size(); i++){
                    if(i == position){
                        productGoodsBrandAdapter.getData().get(i).setClick(true);
                        showLodingHub();
                        mPresenter.getBrandData(productGoodsBrandAdapter.getData().get(i).getId());
                    }else {
                        productGoodsBrandAdapter.getData().get(i).setClick(false);
                    }
                }
                productGoodsBrandAdapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager brandLayoutManager = new GridLayoutManager(mContext, 3);
        rv_brand.setLayoutManager(brandLayoutManager);
        brandListAdapter = new BrandListAdapter(mContext,R.layout.item_brand);
        rv_brand.setAdapter(brandListAdapter);
        brandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A brand tap filters by brand_id only, so two_category_id is sent empty.
                bundle.putString("two_category_id", "");
                bundle.putString("brand_id", brandListAdapter.getData().get(position).getId());
                openActivity(BuildingMaterialListActivity.class,bundle);

            }
        });

        GridLayoutManager typeLayoutManager = new GridLayoutManager(mContext, 3);
        rv_type.setLayoutManager(typeLayoutManager);
        twoBrandListAdapter = new TwoBrandListAdapter(mContext,R.layout.item_brand02);
        rv_type.setAdapter(twoBrandListAdapter);
        twoBrandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A sub-category tap is the reverse: two_category_id is set and brand_id is sent
                // empty.
                bundle.putString("two_category_id",twoBrandListAdapter.getData().get(position).getId());
                bundle.putString("brand_id", "");

                openActivity(BuildingMaterialListActivity.class, bundle);
            }
        });


        // The first load uses goService's current value, normally "0".
        mPresenter.getGoodsBrandData(goService);
    }

    @OnClick({R.id.ll_ss, R.id.but_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ss:
                startActivity(new Intent(mContext, BuildingMaterialListActivity.class));
                break;
            case R.id.but_shopping_cart:
                // The cart needs a non-empty stored "uid"; without one the login screen opens
                // instead. The search row opens the material list with no filter extras.
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, ShoppingCartActivity.class));
                }
                break;
        }
    }



    @Override
    public void onGetGoodsBrandDataSuccess(BaseModel<GoodsBrandListResponse> listBaseModel) {
        // Banners are replaced only when the response has some, so an empty banner list keeps the
        // old ones on screen.
        if(!ListUtil.isEmptyList(listBaseModel.getData().getBanner_list())){
            bannerList.clear();
            bannerList.addAll(listBaseModel.getData().getBanner_list());
            ultraViewPager.refresh();
        }
        if(!ListUtil.isEmptyList(listBaseModel.getData().getList())){
            if(!goService.equals("0")){
                // Only the first category whose keywords equals "service" is marked and fetched,
                // and the grids wait for onGetBrandSuccess. With no match nothing is selected and
                // the grids keep their previous content.
                for (GoodsBrandListResponse.ListBean bean: listBaseModel.getData().getList()){
                    if(bean.getKeywords().equals("service")){
                        bean.setClick(true);
                        showLodingHub();
                        mPresenter.getBrandData(bean.getId());
                        break;
                    }
                }
            }else {
                // Default mode marks the first category and fills the grids from that category's
                // embedded data; each grid is replaced only when its list is non-empty.
                listBaseModel.getData().getList().get(0).setClick(true);
                if (!ListUtil.isEmptyList(listBaseModel.getData().getList().get(0).getBrand_category())) {
                    brandListAdapter.replaceData(listBaseModel.getData().getList().get(0).getBrand_category());
                }
                if (!ListUtil.isEmptyList(listBaseModel.getData().getList().get(0).getTwo_category_list())) {
                    twoBrandListAdapter.replaceData(listBaseModel.getData().getList().get(0).getTwo_category_list());
                }
            }

            // The left list is replaced after the selected flag is set, so the new rows draw with
            // the highlight.
            productGoodsBrandAdapter.replaceData(listBaseModel.getData().getList());
        }
    }

    @Override
    public void onGetBrandSuccess(BaseModel<GoodsBrandListResponse.ListBean> goodsBrandListResponseBaseModel) {
        cancelHub();
        // The brand grid changes only when the response has brands, while the sub-category grid is
        // always replaced with whatever list came back.
        if (!ListUtil.isEmptyList(goodsBrandListResponseBaseModel.getData().getBrand_category())) {
            brandListAdapter.replaceData(goodsBrandListResponseBaseModel.getData().getBrand_category());
        }
        twoBrandListAdapter.replaceData(goodsBrandListResponseBaseModel.getData().getTwo_category_list());
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // Closes the loading hub opened by a category tap or by service-mode selection, so a
        // failed request does not leave it showing.
        cancelHub();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initViews.
        EventBus.getDefault().unregister(this);
    }
}
