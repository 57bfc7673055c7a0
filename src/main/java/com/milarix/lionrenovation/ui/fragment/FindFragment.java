/*
 * Drives the discovery screen: an auto-scrolling banner carousel, a search box, a publish button
 * and a tabbed ViewPager of feeds. initViews sets up the banner and search listeners and then asks
 * the presenter for the home data. The presenter answers through onGetDataSuccess, which refills
 * the banners, builds the tab list and a matching list of child fragments, and installs the tab
 * strip and pager adapter. Search text is not handled here but posted on EventBus as a
 * FindSearchEvent. The publish button sends a user with no stored uid to login, and otherwise
 * opens a reusable bottom sheet that starts the post, video or Q&A screens.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.Event.FindSearchEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindIndexResponse;
import com.milarix.lionrenovation.contract.FindIndexView;
import com.milarix.lionrenovation.presenter.FindIndexPresenter;
import com.milarix.lionrenovation.ui.activity.FatieActivity;
import com.milarix.lionrenovation.ui.activity.FbQuestionActivity;
import com.milarix.lionrenovation.ui.activity.FbVideoActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.adapter.FindUltraPagerAdapter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter03;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.lionrenovation.utils.KeyBoardUtils;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for its own FindIndexPresenter, so the presenter made in createPresenter
 * reports back through onGetDataSuccess.
 */
public class FindFragment extends BaseFragment<FindIndexPresenter> implements FindIndexView{

    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    //轮播banner的数据
    private List<FindIndexResponse.BannerListBean> bannerList = new ArrayList<>();
    private FindUltraPagerAdapter findUltraPagerAdapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Tab titles in display order: the fixed tabs 推荐 and 达人 first, then the types from the server;
     * rebuilt on each data load.
     */
    private List<FindIndexResponse.TypeListBean> tabList = new ArrayList<>();
    @BindView(R.id.iv_fb)
    ImageView iv_fb;
    /**
     * Built on the first publish tap and reused afterwards; the four views below are only assigned
     * at that point.
     */
    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout ll_fb_post;
    private LinearLayout ll_fb_video;
    private LinearLayout ll_fb_q_a;
    private ImageView iv_close;
    private ViewPageAdapter03 viewPageAdapter;
    /**
     * Pages for the ViewPager, filled in the same pass over tabList and handed to the adapter
     * together with it.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    @BindView(R.id.cet_ss)
    ClearEditText cet_ss;


    @Override
    protected FindIndexPresenter createPresenter() {
        return new FindIndexPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find02;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        //设置轮播的方向
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //初始化adapter
        findUltraPagerAdapter = new FindUltraPagerAdapter(false,bannerList,mContext);
        // The adapter receives bannerList itself, which is still empty here; onGetDataSuccess
        // later refills that same list and calls refresh instead of making a new adapter.
        ultraViewPager.setAdapter(findUltraPagerAdapter);
        //indicator
        ultraViewPager.initIndicator();
        // The dot radius is 5dp converted to pixels for the screen, e.g. 15px at density 3.0.
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusResId(R.mipmap.dian_selected)
                .setNormalResId(R.mipmap.dian_default)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5, getResources().getDisplayMetrics()));
        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM)
                .setMargin(0, 0, 0, 20);
        // build() comes after the settings above so the indicator is created with them.
        ultraViewPager.getIndicator().build();
        // Wraps from the last banner back to the first and advances every 2000 ms.
        ultraViewPager.setInfiniteLoop(true);
        ultraViewPager.setAutoScroll(2000);

        // Only the keyboard's search action is handled: it hides the keyboard, then posts the
        // trimmed text as a FindSearchEvent, or shows a prompt when the text is blank, e.g. "  "
        // trims to empty.
        cet_ss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    KeyBoardUtils.closeKeybord(cet_ss,mContext);
                    if(!TextUtils.isEmpty(cet_ss.getText().toString().trim())){
                        EventBus.getDefault().post(new FindSearchEvent(cet_ss.getText().toString().trim()));
                    }else{
                        showToast("请输入搜索内容");
                    }
                    // True consumes the search action; any other action returns false so its
                    // default handling still runs.
                    return true;
                }

                return false;
            }
        });

        cet_ss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field posts a FindSearchEvent with an empty query so subscribers can
                // drop the previous search; non-empty text posts nothing until the search key is
                // pressed.
                if(TextUtils.isEmpty(s.toString())){
                    EventBus.getDefault().post(new FindSearchEvent(""));
                }
            }
        });

        // Requested last because the reply in onGetDataSuccess writes into ultraViewPager,
        // magic_indicator and viewpage, which must already be set up.
        mPresenter.getHomeData();
    }

    public static FindFragment newInstance(){
        return new FindFragment();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both bound views route here and are told apart by id; a tap on ll_ss takes no action in this
     * method.
     */
    @OnClick({R.id.ll_ss, R.id.iv_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ss:
                break;
            case R.id.iv_fb:
                //判断是否已经登录
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    showbottomDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化indicator
     */
    private void initMagicIndicator() {
        // Built from the current tabList and called again on each data load, so the strip follows
        // the latest tabs.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        commonNavigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setText(tabList.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the full tab
                // width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Relays the pager's scrolling and selection to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }

    /**
     * 发布信息的底部弹窗
     */
    private void showbottomDialog() {
        // Built once; later calls only show the existing dialog, so the listeners below are
        // attached a single time.
        if(bottomSheetDialog==null){
            bottomSheetDialog = new BottomSheetDialog(mContext);
            View view = getLayoutInflater().inflate(R.layout.dialog_find_fb, null);
            bottomSheetDialog.setContentView(view);
            // design_bottom_sheet is the support library's container for the sheet content, the
            // view that BottomSheetBehavior controls.
            View parent = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // Not hideable, so dragging down cannot slide the sheet into a hidden state; it closes
            // by dismissing the dialog instead.
            behavior.setHideable(false);
            // Clearing the container's default background lets the inflated layout's own
            // background show.
            parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

            //初始化控件及事件

            ll_fb_post = view.findViewById(R.id.ll_fb_post);
            ll_fb_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到发布帖子的页面
                    startActivity(new Intent(mContext, FatieActivity.class));
                    // Each option dismisses after starting its screen, so the sheet is gone when
                    // the user comes back.
                    bottomSheetDialog.dismiss();
                }
            });

            ll_fb_video = view.findViewById(R.id.ll_fb_video);
            ll_fb_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到发布视频的页面
                    startActivity(new Intent(mContext,FbVideoActivity.class));
                    bottomSheetDialog.dismiss();

                }
            });

            ll_fb_q_a = view.findViewById(R.id.ll_fb_q_a);
            ll_fb_q_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到发布问答的页面
                    startActivity(new Intent(mContext, FbQuestionActivity.class));
                    bottomSheetDialog.dismiss();

                }
            });

            iv_close = view.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

        }

        bottomSheetDialog.show();
    }

    @Override
    public void onGetDataSuccess(BaseModel<FindIndexResponse> data) {
        //设置banner
        bannerList.clear();
        // Refilling in place keeps the list object the adapter was given, and refresh() then
        // redraws the carousel.
        bannerList.addAll(data.getData().getBanner_list());
        ultraViewPager.refresh();
        //设置标题
        tabList.clear();
        // Both lists are cleared first, so a repeated load replaces the tabs instead of appending
        // to them.
        fragmentList.clear();
        tabList.addAll(data.getData().getType_list());
        tabList.add(0,new FindIndexResponse.TypeListBean("","达人"));
        // Inserting 达人 at 0 and then 推荐 at 0 puts 推荐 first: server types [A, B] become [推荐, 达人, A,
        // B].
        tabList.add(0,new FindIndexResponse.TypeListBean("","推荐"));
        //根据tab的name来判断下面要添加的fragment的类型

        for(FindIndexResponse.TypeListBean tl:tabList){
            // A tab without an id picks a fixed page by its name; a tab with an id gets a post
            // feed for that id. For [推荐, 达人, A(id 5), B(id 7)] the pages are recommend, talent,
            // feed 5 and feed 7.
            if(TextUtils.isEmpty(tl.getId())){
                if(tl.getName().equals("推荐")){
                    fragmentList.add(FindRecommendFragment.newInstance());
                }else if(tl.getName().equals("视频")){
                    fragmentList.add(FindVideoFragment.newInstance());
                }else if(tl.getName().equals("问答")){
                    fragmentList.add(FindQAndAFragment.newInstance());
                }else if(tl.getName().equals("达人")){
                    fragmentList.add(FindTalentFragment.newInstance());
                }
            }else{
                fragmentList.add(FindPostFragment.newInstance(tl.getId()));
            }
        }
        //设置标题
        initMagicIndicator();
        //设置内容页
        viewPageAdapter = new ViewPageAdapter03(getChildFragmentManager(),fragmentList, tabList);
        // The adapter uses the child fragment manager because the pages live inside this fragment,
        // and takes tabList for the titles.
        viewpage.setAdapter(viewPageAdapter);
        // Keeps every page alive off screen, e.g. 6 pages give a limit of 6, so switching tabs
        // does not recreate a feed.
        viewpage.setOffscreenPageLimit(fragmentList.size());
    }
}
