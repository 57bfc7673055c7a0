package com.milarix.lionrenovation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.ui.activity.AnswerDetailActivity;
import com.milarix.lionrenovation.ui.activity.FatieActivity;
import com.milarix.lionrenovation.ui.activity.FbQuestionActivity;
import com.milarix.lionrenovation.ui.activity.FbVideoActivity;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.activity.FindVideoDetailActivity;
import com.milarix.lionrenovation.ui.activity.HomeActivity;
import com.milarix.lionrenovation.ui.activity.QAndADetailActivity;
import com.milarix.lionrenovation.ui.activity.WriteAnswerActivity;
import com.milarix.lionrenovation.ui.widget.RichEditor;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the find tab, run from HomeActivity against the stand-in backend. */
public class FindTabTest extends JobTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void answersArriveOnMainLooper() {
        // As on a device, answers reach the screen after the request call has returned (so a
        // skeleton shown right after a request is hidden by its answer); idle() delivers them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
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

    @Test
    public void talentsAreFollowedFromTheirTab() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        ((ViewPager) find.getView().findViewById(R.id.viewpage)).setCurrentItem(1);
        idle();
        FindTalentFragment tab = child(find, FindTalentFragment.class);
        RecyclerView talents = list(tab, R.id.rv_talent);
        TalentListResponse talent = (TalentListResponse) items(talents).get(0);
        int fans = Integer.parseInt(talent.getFollower_count());
        click(row(talents, 0, R.id.but_gz));
        assertEquals("已关注", ((TextView) row(talents, 0, R.id.but_gz)).getText().toString());
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        talent = (TalentListResponse) items(talents).get(0);
        assertEquals(1, talent.getIs_follow());
        assertEquals("粉丝 " + (fans + 1), ((TextView) row(talents, 0, R.id.tv_fan)).getText().toString());
        click(row(talents, 0, R.id.but_gz));
        assertEquals(0, talent.getIs_follow());
    }

    @Test
    public void qAndAScreensOpenFromTheFindTab() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        ((ViewPager) find.getView().findViewById(R.id.viewpage)).setCurrentItem(3);
        idle();
        RecyclerView questions = list(child(find, FindQAndAFragment.class), R.id.rv_q_a);
        assertEquals(6, items(questions).size());
        click(holder(questions, 2).itemView);
        QAndADetailActivity question = openNext(find.getActivity(), QAndADetailActivity.class);
        RecyclerView answers = question.findViewById(R.id.rv_answer);
        assertEquals(6, items(answers).size());
        click(holder(answers, 0).itemView);
        assertTrue(openNext(question, AnswerDetailActivity.class).findViewById(R.id.web_content) != null);

        click(question.findViewById(R.id.rl_write_answer));
        WriteAnswerActivity write = openNext(question, WriteAnswerActivity.class);
        RichEditor editor = write.findViewById(R.id.re_content);
        editor.setText("先做防水再铺砖");
        editor.setSelection(0, 2);
        click(write.findViewById(R.id.ib_action_bold));
        assertEquals(R.mipmap.new_bold_, shadowOf(((ImageButton) write.findViewById(R.id.ib_action_bold)).getDrawable()).getCreatedFromResId());
        assertTrue(editor.getHtml().startsWith("<b>先做</b>"));

        click(find.getView().findViewById(R.id.iv_fb));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_fb_q_a));
        openNext(find.getActivity(), FbQuestionActivity.class);
    }

    @Test
    public void postDetailFollowsItsAuthorAndTakesComments() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        FindRecommendResponse post = (FindRecommendResponse) items(recommend).get(0);
        click(holder(recommend, 0).itemView);
        FindPostDetailActivity detail = openNext(find.getActivity(), FindPostDetailActivity.class);
        assertEquals(post.getTitle(), text(detail, R.id.tv_title));
        assertEquals(post.getNickname(), text(detail, R.id.tv_author_name));
        RecyclerView comments = detail.findViewById(R.id.rv_pl);
        int before = items(comments).size();

        click(detail.findViewById(R.id.but_gz));
        assertEquals("已关注", text(detail, R.id.but_gz));
        assertEquals(1, post.isIs_follow());

        click(detail.findViewById(R.id.et_pl));
        send(ShadowDialog.getLatestDialog(), "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        send(ShadowDialog.getLatestDialog(), "水电走顶还是走地？");
        assertEquals(before + 1, items(comments).size());
        assertEquals("水电走顶还是走地？", ((TextView) row(comments, 0, R.id.tv_pl_content)).getText().toString());
        // the backend kept both the comment and the follow
        click(holder(recommend, 0).itemView);
        FindPostDetailActivity again = openNext(find.getActivity(), FindPostDetailActivity.class);
        assertEquals(before + 1, items((RecyclerView) again.findViewById(R.id.rv_pl)).size());
        assertEquals("已关注", text(again, R.id.but_gz));
    }

    @Test
    public void videoDetailPlaysAndTogglesLikeCollectFollowAndComments() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        ((ViewPager) find.getView().findViewById(R.id.viewpage)).setCurrentItem(2);
        idle();
        RecyclerView videos = list(child(find, FindVideoFragment.class), R.id.rv_video);
        assertEquals(6, items(videos).size());
        VideoListResponse video = (VideoListResponse) items(videos).get(1);
        int likes = video.getLikes_count();
        int collects = video.getCollects_count();
        click(holder(videos, 1).itemView);
        FindVideoDetailActivity detail = openNext(find.getActivity(), FindVideoDetailActivity.class);
        RecyclerView pages = detail.findViewById(R.id.rv_video_list);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) row(pages, 1, R.id.video_item_player);
        assertEquals(video.getUrl(), player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals(video.getNickname(), text(detail, R.id.tv_title));

        click(detail.findViewById(R.id.rl_zan));
        assertEquals("" + (likes + 1), text(detail, R.id.tv_zan_num));
        assertTrue(video.isIs_like()); // the list's row follows
        assertEquals(likes + 1, video.getLikes_count());
        click(detail.findViewById(R.id.rl_sc));
        assertEquals("" + (collects + 1), text(detail, R.id.tv_sc_num));
        assertTrue(video.isIs_collect());
        click(detail.findViewById(R.id.but_gz));
        assertEquals("已关注", text(detail, R.id.but_gz));

        click(detail.findViewById(R.id.rl_pl));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.rv_pl);
        int before = items(comments).size();
        click(sheet.findViewById(R.id.tv_input));
        send(ShadowDialog.getLatestDialog(), "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        send(ShadowDialog.getLatestDialog(), "求灯带型号");
        assertEquals(before + 1, items(comments).size());
        assertEquals("求灯带型号", ((TextView) row(comments, 0, R.id.tv_pl_content)).getText().toString());

        // all videos came with the list, so loading more reaches the end
        ((SmartRefreshLayout) detail.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        idle();
        assertEquals(6, items(pages).size());
    }

    @Test
    public void publishedPostIsCheckedSavedAndListed() throws IOException {
        login(newUser());
        FindFragment find = openFindTab();
        click(find.getView().findViewById(R.id.iv_fb));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_fb_post));
        FatieActivity fatie = openNext(find.getActivity(), FatieActivity.class);
        View publish = fatie.findViewById(R.id.but_fb);
        click(publish);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) fatie.findViewById(R.id.et_title)).setText("新家的玄关柜");
        click(publish);
        assertEquals("请输入正文内容", ShadowToast.getTextOfLatestToast());
        RichEditor editor = fatie.findViewById(R.id.re_content);
        editor.setText("玄关柜做到顶，");
        editor.setSelection(editor.length());
        click(publish);
        assertEquals("请选择板块分类", ShadowToast.getTextOfLatestToast());

        click(fatie.findViewById(R.id.ll_class));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView boards = picker.findViewWithTag("options1");
        boards.performItemClick(null, 1, 1);
        click(picker.findViewWithTag("submit"));
        assertEquals("家居美图", text(fatie, R.id.tv_class));

        click(fatie.findViewById(R.id.ib_action_image));
        Intent pick = shadowOf(fatie).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(fatie).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("door.jpg"))));
        idle();
        assertTrue(editor.getHtml().contains("<img src=\"" + backend().url() + "uploads/"));
        click(publish);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fatie.isFinishing());

        FindRecommendFragment recommendTab = child(find, FindRecommendFragment.class);
        ((SmartRefreshLayout) recommendTab.getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        FindRecommendResponse post = (FindRecommendResponse) items(list(recommendTab, R.id.rv_recommend)).get(0);
        assertEquals("新家的玄关柜", post.getTitle());
        assertTrue(post.getCover().startsWith(backend().url() + "uploads/"));
    }

    @Test
    public void publishedVideoIsCheckedUploadedAndListed() throws IOException {
        String me = newUser();
        login(me);
        FindFragment find = openFindTab();
        click(find.getView().findViewById(R.id.iv_fb));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_fb_video));
        FbVideoActivity fb = openNext(find.getActivity(), FbVideoActivity.class);
        View publish = fb.findViewById(R.id.but_fb);
        click(publish);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.et_title)).setText("阳台改书房");
        click(publish);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.et_js)).setText("十平米的小书房");
        click(publish);
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        File video = file("study.mp4");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        click(fb.findViewById(R.id.iv_video));
        Intent pick = shadowOf(fb).getNextStartedActivity();
        assertEquals("video/*", pick.getType());
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idle();
        click(publish);
        assertTrue(fb.isFinishing());

        ((ViewPager) find.getView().findViewById(R.id.viewpage)).setCurrentItem(2);
        idle();
        VideoListResponse listed = (VideoListResponse) items(list(child(find, FindVideoFragment.class), R.id.rv_video)).get(0);
        assertEquals(me, listed.getUser_id());
        assertTrue(listed.getUrl().startsWith(backend().url() + "uploads/"));
        assertTrue(listed.getCover().startsWith(backend().url() + "uploads/"));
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

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Parcel parcel = Parcel.obtain(); // extras reach the screen as copies, as on a device
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return open(type, Intent.CREATOR.createFromParcel(parcel));
    }

    private static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types a comment into InputTextMsgDialog (an input and a send button) and sends it. */
    private static void send(android.app.Dialog dialog, String comment) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) bar.getChildAt(0)).setText(comment);
        click(bar.getChildAt(1));
    }

    private static View row(RecyclerView list, int position, int id) {
        return holder(list, position).getView(id);
    }

    private static BaseViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        return (BaseViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void click(View view) {
        NoDoubleClickUtils.initLastClickTime(); // taps a second apart, as a user's are
        view.performClick();
        idle();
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

