/*
 * Shows another user's profile page: a collapsing header with avatar, follow button and counters
 * above a tab strip and three swipeable fragment pages. initViews reads the user id from the
 * launching extras, builds the tabs and pages, then asks the presenter for the profile;
 * onGetHomePageSuccess fills the header, caches the response and rewrites the tab titles with
 * counts. A follow tap goes through the presenter, and onDoGzSuccess re-broadcasts the result as a
 * GzEvent on EventBus, which this same activity receives in onMoonEvent to repaint the button, so
 * the button only changes after that round trip. The EventBus registration made in initViews is
 * released in onDestroy.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomePageResponse;
import com.milarix.lionrenovation.contract.PersonalHomePageView;
import com.milarix.lionrenovation.presenter.PersonalHomePagePresenter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.PersonalHomePagePostFragment;
import com.milarix.lionrenovation.ui.fragment.PersonalHomePageQAndAFragment;
import com.milarix.lionrenovation.ui.fragment.PersonalHomePageVideoFragment;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalHomePageActivity extends BaseActivity<PersonalHomePagePresenter> implements PersonalHomePageView {

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.but_gz)
    Button but_gz;
    @BindView(R.id.tv_lv)
    TextView tv_lv;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_gz_num)
    TextView tv_gz_num;
    @BindView(R.id.tv_fan_num)
    TextView tv_fan_num;
    @BindView(R.id.tv_agree_num)
    TextView tv_agree_num;
    @BindView(R.id.tv_answer_num)
    TextView tv_answer_num;
    @BindView(R.id.tv_fb_num)
    TextView tv_fb_num;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Placeholder tab titles shown until the profile loads; onGetHomePageSuccess overwrites them
     * with the real counts.
     */
    private String[] tab = {"文章 0", "视频 0", "问答 0"};
    /**
     * Arrays.asList gives a fixed-size list backed by tab, so set() in onGetHomePageSuccess works
     * but adding or removing a tab would throw UnsupportedOperationException; the navigator
     * adapter reads its count and titles from this list.
     */
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ll_gz)
    LinearLayout ll_gz;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    /**
     * Profile owner's id from the "uid" extra; it is passed to the presenter and the post and
     * video pages, and used to filter follow events.
     */
    private String uid = "";
    /**
     * Last loaded profile; null until the first successful load, which is why the follow click and
     * the event handler check it before use.
     */
    private UserHomePageResponse userHomePageResponse;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected PersonalHomePagePresenter createPresenter() {
        return new PersonalHomePagePresenter(this);
    }

    /**
     * Receives follow-state broadcasts on the main thread, including the ones this activity posts
     * itself from onDoGzSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent instanceof GzEvent) {
            GzEvent gzEvent = (GzEvent) baseEvent;
            // Events about any other user are ignored, so only events for the displayed user
            // change this page.
            if (!gzEvent.getId().equals(uid)) {
                return;
            }
            // Type "0" is treated as now followed: the cached flag becomes 1, so the next button
            // tap sends an unfollow request, and the button turns grey; type "1" does the reverse;
            // any other type changes nothing.
            if (gzEvent.getType().equals("0")) {
                if (userHomePageResponse != null) {
                    userHomePageResponse.getUser_info().setIs_follow(1);
                }
                but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
                but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
                but_gz.setText("已关注");
            } else if (gzEvent.getType().equals("1")) {
                if (userHomePageResponse != null) {
                    userHomePageResponse.getUser_info().setIs_follow(0);
                }
                but_gz.setBackgroundResource(R.drawable.bg_green_fill);
                but_gz.setTextColor(getResources().getColor(R.color.white));
                but_gz.setText("关注");
            }

        }
    }

    @Override
    protected void initViews() {
        // Registered here so follow events can be received; it must stay paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to an empty string, so uid is never null.
            uid = bundle.getString("uid", "");
        }
        setSupportActionBar(toolbar);
        toolbar.setTitle("个人主页");
        StatusBarUtil.setTranslucentForImageView(this, 0, toolbar);
        StatusBarUtil.setDarkMode(this);
        initMagicIndicator();
        // Page order must match tabList order (articles, videos, Q&A) because titles and pages are
        // paired by index; the Q&A page is created without the user id.
        fragmentList.add(PersonalHomePagePostFragment.newInstance(uid));
        fragmentList.add(PersonalHomePageVideoFragment.newInstance(uid));
        fragmentList.add(PersonalHomePageQAndAFragment.newInstance());
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // Limit equals the page count, so none of the three pages is destroyed when it is swiped
        // off screen.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {//展开/折叠时切换标题栏和状态栏配色
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is negative while collapsing, so it is made positive to compare with
                // the scroll range: 0 means fully expanded, totalScrollRange means fully
                // collapsed, and offsets in between keep whatever colours were last set.
                verticalOffset = Math.abs(verticalOffset);
                int totalScrollRange = app_bar.getTotalScrollRange();
                if (verticalOffset == 0) {
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.icon_back_whtie);
                    StatusBarUtil.setDarkMode(PersonalHomePageActivity.this);
                } else if (verticalOffset == totalScrollRange) {
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                    toolbar.setNavigationIcon(R.drawable.icon_back);
                    StatusBarUtil.setLightMode(PersonalHomePageActivity.this);
                }

            }
        });
        // Profile request goes out last, after the views it fills are set up; the result arrives
        // in onGetHomePageSuccess.
        mPresenter.getHomePage(uid);
    }

    @OnClick({R.id.but_gz, R.id.ll_fans, R.id.ll_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_gz:
                // Taps before the profile has loaded do nothing, since the current follow state is
                // unknown.
                if (userHomePageResponse == null) {
                    break;
                }
                if (userHomePageResponse.getUser_info().getIs_follow() == 1) {//已经关注,取消关注操作
                    // The request type is chosen from the cached flag; the button itself is not
                    // changed here, only when the GzEvent comes back.
                    mPresenter.doGz(uid, "0");
                } else { //未关注
                    mPresenter.doGz(uid, "1");
                }
                break;
            case R.id.ll_gz://我关注的
                // Both rows open the same list screen; pos 0 or 1 selects which list, and user_id
                // is sent empty in both cases.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 0);
                bundle.putString("user_id", "");
                openActivity(FollowFansListActivity.class, bundle);
                break;
            case R.id.ll_fans://关注我的
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pos", 1);
                bundle1.putString("user_id", "");
                openActivity(FollowFansListActivity.class, bundle1);
                break;

        }
    }

    /**
     * Builds the tab strip: one colour-fading title per tabList entry plus an underline indicator,
     * then ties it to the ViewPager so swipes and taps stay in sync.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));//漸變顏色
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                // The text is copied from tabList when the view is built, so later tabList changes
                // show only after notifyDataSetChanged rebuilds the titles.
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the third title (index 2)
                        // switches to the third page.
                        viewpage.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards ViewPager scroll and selection events to the indicator so the highlight follows
        // swipes.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }

    @Override
    public void onGetHomePageSuccess(BaseModel<UserHomePageResponse> mModel) {
        // Cached first so button taps and follow events can read and update the follow flag.
        userHomePageResponse = mModel.getData();
        GlideUtil.loadImg(this, mModel.getData().getUser_info().getAvatar(), civ_head);
        // is_follow 0 shows the green follow button, 1 the grey followed button, and any other
        // value hides the button entirely.
        if (mModel.getData().getUser_info().getIs_follow() == 0) {
            but_gz.setBackgroundResource(R.drawable.bg_green_fill);
            but_gz.setTextColor(getResources().getColor(R.color.white));
            but_gz.setText("关注");
        } else if (mModel.getData().getUser_info().getIs_follow() == 1) {
            but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
            but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
            but_gz.setText("已关注");
        } else {
            but_gz.setVisibility(View.GONE);
        }
        tv_lv.setText(mModel.getData().getUser_info().getNickname());
        // Province and city are joined with no separator between them.
        tv_city.setText(mModel.getData().getUser_info().getProvince() + mModel.getData().getUser_info().getCity());
        // Gender codes "0", "1" and "2" map to unknown, male and female; any other code leaves the
        // text as it was.
        if (mModel.getData().getUser_info().getGender().equals("0")) {
            tv_sex.setText("未知");
        } else if (mModel.getData().getUser_info().getGender().equals("1")) {
            tv_sex.setText("男");
        } else if (mModel.getData().getUser_info().getGender().equals("2")) {
            tv_sex.setText("女");
        }
        // Counts become text by appending to an empty string; follows_count goes to the following
        // counter and to_follows_count to the fans counter.
        tv_gz_num.setText(mModel.getData().getUser_info().getFollows_count() + "");
        tv_fan_num.setText(mModel.getData().getUser_info().getTo_follows_count() + "");
        tv_agree_num.setText(mModel.getData().getAgrees_count() + "");
        tv_answer_num.setText(mModel.getData().getAnswers_count() + "");
        tv_fb_num.setText(mModel.getData().getReleases_count() + "");
        // Titles become label plus count with no space, e.g. 12 articles gives "文章12", replacing
        // the initial "文章 0" form.
        tabList.set(0, "文章" + mModel.getData().getArticles_count());
        tabList.set(1, "视频" + mModel.getData().getVideos_count());
        tabList.set(2, "问答" + mModel.getData().getAsks_count());
        // Rebuilds the title views so they pick up the new tabList entries.
        magic_indicator.getNavigator().notifyDataSetChanged();


    }

    @Override
    public void onDoGzSuccess(BaseModel<String> mModel, String id) {
        // The server's result string is posted unchanged as the event type, so onMoonEvent here
        // and the other subscribers update from the same broadcast; a result other than "0" or "1"
        // posts nothing.
        if (mModel.getData().equals("0")) {
            EventBus.getDefault().post(new GzEvent(id, "0"));//通知关注列表关注状态更改了
        } else if (mModel.getData().equals("1")) {
            EventBus.getDefault().post(new GzEvent(id, "1"));//通知关注列表关注状态更改了
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initViews so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
