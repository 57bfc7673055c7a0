package com.milarix.lionrenovation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.ui.activity.HomeActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the find tab, run from HomeActivity against the stand-in backend. */
public class FindTabTest extends JobTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void answersArriveOnMainLooper() {
        // As on a device, answers reach the screen after the request call has returned (so a
        // skeleton shown right after a request is hidden by its answer); idle() delivers them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        NoDoubleClickUtils.initLastClickTime();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    @Test
    public void searchFiltersTheListsAndAnEmptyKeywordIsRefused() {
        FindFragment find = openFindTab();
        ViewPager pager = find.getView().findViewById(R.id.viewpage);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("装修日记", pager.getAdapter().getPageTitle(4));
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        assertEquals(9, items(recommend).size());

        EditText search = find.getView().findViewById(R.id.cet_ss);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search.setText("水电");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, items(recommend).size());
        assertEquals("我家水电改造全记录", ((FindRecommendResponse) items(recommend).get(0)).getTitle());
        // the keyword stays for refreshes and later pages
        SmartRefreshLayout refresh = child(find, FindRecommendFragment.class).getView().findViewById(R.id.smartrefreshlayout);
        refresh.autoRefresh();
        idle();
        assertEquals(1, items(recommend).size());
        refresh.autoLoadMore();
        idle();
        assertEquals(1, items(recommend).size());
        assertTrue(!refresh.isLoading());

        search.setText("");
        idle();
        assertEquals(9, items(recommend).size());
    }

    @Test
    public void postListsLikeAndFollowThroughTheBackend() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        FindRecommendFragment recommendTab = child(find, FindRecommendFragment.class);
        RecyclerView recommend = list(recommendTab, R.id.rv_recommend);
        FindRecommendResponse post = (FindRecommendResponse) items(recommend).get(0);
        int likes = post.getLikes_count();
        click(row(recommend, 0, R.id.tv_zan_num));
        assertTrue(post.isIs_like());
        assertEquals("" + (likes + 1), ((TextView) row(recommend, 0, R.id.tv_zan_num)).getText().toString());
        ((SmartRefreshLayout) recommendTab.getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        post = (FindRecommendResponse) items(recommend).get(0);
        assertTrue(post.isIs_like());
        assertEquals(likes + 1, post.getLikes_count());
        click(row(recommend, 0, R.id.tv_zan_num));
        assertEquals(likes, post.getLikes_count());

        // following an author marks each of their posts, in every list
        ViewPager pager = find.getView().findViewById(R.id.viewpage);
        pager.setCurrentItem(4);
        idle();
        RecyclerView diaries = list(child(find, FindPostFragment.class), R.id.rv_recommend);
        assertEquals(3, items(diaries).size());
        String author = post.getUser_id();
        click(row(recommend, 0, R.id.but_gz));
        System.out.println("DBG " + ShadowToast.getTextOfLatestToast() + " " + post.isIs_follow() + " " + author + " " + recommend.getAdapter() + " " + recommend.getChildCount()+ " " + recommend.isLayoutRequested() + " " + recommend.getWidth());
        row(recommend, 0, R.id.but_gz);
        for (int i = 0; i < recommend.getChildCount(); i++) System.out.println("DBG " + recommend.getChildViewHolder(recommend.getChildAt(i)) + ((TextView) recommend.getChildAt(i).findViewById(R.id.but_gz)).getText());
        assertEquals("已关注", ((TextView) row(recommend, 0, R.id.but_gz)).getText().toString());
        for (Object o : items(recommend)) {
            FindRecommendResponse p = (FindRecommendResponse) o;
            assertEquals(p.getUser_id().equals(author) ? 1 : 0, p.isIs_follow());
        }
        for (Object o : items(diaries)) {
            FindRecommendResponse p = (FindRecommendResponse) o;
            assertEquals(p.getUser_id().equals(author) ? 1 : 0, p.isIs_follow());
        }
        click(row(diaries, 0, R.id.but_gz));
        assertEquals(0, post.isIs_follow());
        assertEquals("关注", ((TextView) row(recommend, 0, R.id.but_gz)).getText().toString());
    }

    @Test
    public void withoutLoginLikesAndFollowsGoToLoginOrAreRefused() {
        FindFragment find = openFindTab();
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        click(row(recommend, 0, R.id.tv_zan_num));
        for (Intent i = shadowOf(find.getActivity()).peekNextStartedActivity(); i != null; i = null) System.out.println("DBG " + i);
        assertEquals(LoginActivity.class.getName(), shadowOf(find.getActivity()).getNextStartedActivity().getComponent().getClassName());
        click(row(recommend, 0, R.id.but_gz));
        assertEquals(LoginActivity.class.getName(), shadowOf(find.getActivity()).getNextStartedActivity().getComponent().getClassName());
        ViewPager pager = find.getView().findViewById(R.id.viewpage);
        pager.setCurrentItem(4);
        idle();
        RecyclerView diaries = list(child(find, FindPostFragment.class), R.id.rv_recommend);
        click(row(diaries, 0, R.id.but_gz));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((FindRecommendResponse) items(diaries).get(0)).isIs_follow());
    }

    // ---- helpers

    private FindFragment openFindTab() {
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.rl_find).performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        throw new AssertionError("no find tab");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static List<?> items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        return ((BaseViewHolder) list.findViewHolderForAdapterPosition(position)).getView(id);
    }

    private static void click(View view) {
        System.out.println("DBG click " + System.currentTimeMillis() + " " + android.os.SystemClock.uptimeMillis());
        view.performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /** Registers a user of its own through the backend, so follows and likes start from nothing. */
    static String newUser() throws IOException {
        OkHttpClient http = new OkHttpClient();
        for (int i = 0; ; i++) {
            String mobile = "1391" + String.format("%07d", (System.nanoTime() / 1000 + i) % 10000000);
            String code = call(http, "api/common/sendSms", "mobile", mobile).get("data").getAsString();
            JsonObject answer = call(http, "api/user_api/userRegister", "mobile", mobile, "password", "123456", "code", code);
            if (answer.get("code").getAsInt() == 1) {
                return answer.get("data").getAsString();
            }
        }
    }

    private static JsonObject call(OkHttpClient http, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(backend().url() + path).post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
