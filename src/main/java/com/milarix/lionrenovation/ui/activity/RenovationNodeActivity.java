/*
 * Shows a renovation-node screen with an auto-scrolling, endlessly looping image pager and a
 * "current/total" page counter. initViews() sets the title and builds the pager adapter over
 * bannerList. It then fills that list with data from TestDataUtil and calls refresh(), and finally
 * keeps the counter label in step with page changes. The activity uses no presenter, and the entry
 * button's handler does nothing.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.NodeUltraPagerAdapter;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebView;
import com.tmall.ultraviewpager.UltraViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe:装修节点
 **/
public class RenovationNodeActivity extends BaseActivity {
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The same list object is handed to the adapter. Its size is also the denominator of the page
     * counter.
     */
    private List<String> bannerList = new ArrayList<>();
    private NodeUltraPagerAdapter nodeUltraPagerAdapter;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.but_into)
    Button but_into;

    @Override
    protected void initViews() {
        mToolbar.setTitle("装修节点");

        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //initialize UltraPagerAdapter，and add child view to viewPager
        nodeUltraPagerAdapter = new NodeUltraPagerAdapter(false, bannerList, mContext);
        ultraViewPager.setAdapter(nodeUltraPagerAdapter);
        //set an infinite loop
        ultraViewPager.setInfiniteLoop(true);
        //enable auto-scroll mode
        ultraViewPager.setAutoScroll(2000);
        bannerList.addAll(TestDataUtil.getImageData(3));
        // Called after addAll so the pager rebuilds its pages from the now-filled list.
        ultraViewPager.refresh();
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The current item counts from 0, and the int addition happens before the string
                // joins, so item 0 of 3 shows "1/3".
                tv_num.setText(ultraViewPager.getCurrentItem() + 1 + "/" + bannerList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means the activity has no presenter at all.
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_renovation_node;
    }

    @OnClick(R.id.but_into)
    public void onViewClicked() {
    }
}
