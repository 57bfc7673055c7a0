/*
 * Full-screen image preview. initViews reads a list of image URLs and a start index from the
 * intent and gives the list to previewAdapter. The pager then shows that index first. Each page is
 * a zoomable PhotoView that Glide fills from its URL, using a local placeholder while loading and
 * on error. The toolbar's home item closes the screen.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ViewPagerFixed;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class My_previewActivity extends BaseActivity {

    /**
     * This class declares its own mToolbar, bound by ButterKnife.bind in initViews, and that field
     * hides the mToolbar used by the other activities through BaseActivity.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vp)
    ViewPagerFixed vp;
    PhotoViewAttacher mAttacher;
    previewAdapter adapter;

    /**
     * Index of the page to open first. It defaults to 0 when the intent has no "position" extra.
     */
    private int pos = 0; //用来当前显示的第几张
    /**
     * The empty list is only a starting value. initViews replaces it with the intent's "nextlist",
     * and the adapter reads this field directly.
     */
    List<String> this_list = new ArrayList<String>(); // 用来接收页面传递过来的信息的

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mToolbar.setTitle("预览");
        setSupportActionBar(mToolbar);
        Intent intent = getIntent();
        pos = intent.getIntExtra("position",0);
        this_list = intent.getStringArrayListExtra("nextlist");
        adapter = new previewAdapter(this, this_list);
        vp.setAdapter(adapter);
        // This runs after setAdapter so the pager already knows the page count. A "position" of 2
        // in a five-URL list opens on the third image.
        vp.setCurrentItem(pos); // 设置是当前页面
        // Keeps up to three pages on each side of the current one alive, so swiping back to a
        // nearby image does not inflate and load it again.
        vp.setOffscreenPageLimit(3);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_preview;
    }

    /**
     * 图片滑动的适配器
     */
    class previewAdapter extends PagerAdapter {
        /**
         * getCount and instantiateItem read the activity's this_list rather than pre_list. In
         * initViews both refer to the same list object.
         */
        private Context context;
        private List<String> pre_list;
        private LayoutInflater inflater;

        public previewAdapter(Context context, List<String> pre_list) {
            this.context = context;
            this.pre_list = pre_list;
            // 得到一个LayoutInflater实例
            inflater = My_previewActivity.this.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return this_list.size();
        }

        /**
         * 判断是否由对象生成界面
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the page view itself as the key, so a plain equality check
            // matches each page to its key.
            return view.equals(obj);
        }

        /**
         * 销毁position位置的界面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * 实例化position位置的界面
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
           //  根据资源文件生成一个视图
            View view = inflater.inflate(R.layout.item_pager_image, container, false);
            // The page is inflated without attaching it to the container. It is then added by hand
            // at index 0, and destroyItem removes the same view.
            PhotoView image_view  = (PhotoView) view.findViewById(R.id.image);
            if (My_previewActivity.this != null) {
                // 加载图片到PhotoView控件
                Glide.with(My_previewActivity.this).load(this_list.get(position)).apply(new RequestOptions().placeholder(R.mipmap.local_image).error(R.mipmap.local_image)).into(image_view);
            }
            ((ViewPager) container).addView(view, 0);
            return view;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so after recreation the start page comes only from the
            // intent's "position" extra.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

}
