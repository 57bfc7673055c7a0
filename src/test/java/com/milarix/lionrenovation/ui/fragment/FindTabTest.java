/*
 * Drives the find tab's screens under Robolectric, covering search, likes, follows, comments,
 * publishing posts and videos, and personal and household home pages, and checks both the screens
 * and the backend. Screens are built through open, which records each controller so that
 * closeScreens destroys it after every test. Taps go through click, which resets the double-click
 * guard and idles, and rows are reached through holder, which lays out and scrolls the list first.
 * openNext copies each started Intent through a Parcel, so when a list reflects an action taken in
 * a detail screen, the app itself must have updated the list, not a shared object. Tests that need
 * a user register one with newUser and log in.
 */
package com.milarix.lionrenovation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.ui.activity.AnswerDetailActivity;
import com.milarix.lionrenovation.ui.activity.CraftsmanHomePageActivity;
import com.milarix.lionrenovation.ui.activity.FatieActivity;
import com.milarix.lionrenovation.ui.activity.FbQuestionActivity;
import com.milarix.lionrenovation.ui.activity.FbVideoActivity;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.activity.FindVideoDetailActivity;
import com.milarix.lionrenovation.ui.activity.HomeActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.PersonalHomePageActivity;
import com.milarix.lionrenovation.ui.activity.QAndADetailActivity;
import com.milarix.lionrenovation.ui.activity.SomeoneHomeActivity;
import com.milarix.lionrenovation.ui.activity.WriteAnswerActivity;
import com.milarix.lionrenovation.ui.widget.RichEditor;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the find tab, from HomeActivity (or the Intent the app builds) to the stand-in backend. */
public class FindTabTest extends JobTest {
    /**
     * Holds controllers in opening order. Only screens built through open or openNext are
     * recorded, so only those are destroyed afterwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs after each test, so screens from one test do not stay registered and react to events in
     * the next.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy(); // unregisters them from EventBus
        }
    }

    /**
     * The page title at index 4 is checked first. A keyword of two spaces gets the empty-keyword
     * toast, so text made only of whitespace counts as no keyword.
     */
    @Test
    public void searchReloadsTheListsWithItsKeyword() {
        FindFragment find = openFindTab();
        assertEquals("装修日记", ((ViewPager) find.getView().findViewById(R.id.viewpage)).getAdapter().getPageTitle(4));
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        RecyclerView videos = list(child(find, FindVideoFragment.class), R.id.rv_video);
        int all = items(recommend).size();
        EditText search = find.getView().findViewById(R.id.cet_ss);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // The keyword narrows the recommend list to one post and the video list to the video with
        // id 2.
        search.setText("水电");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("我家水电改造全记录", ((FindRecommendResponse) only(recommend)).getTitle());
        assertEquals("2", ((VideoListResponse) only(videos)).getId());
        // the keyword stays for refreshes and later pages; past the last page the list stays
        SmartRefreshLayout refresh = child(find, FindRecommendFragment.class).getView().findViewById(R.id.smartrefreshlayout);
        refresh.autoRefresh();
        idle();
        refresh.autoLoadMore();
        idle();
        only(recommend);
        // The diary tab, opened after the search, also shows just the one matching post.
        tab(find, 4);
        only(list(child(find, FindPostFragment.class), R.id.rv_recommend));

        // Clearing the text reloads the full lists with no search action: the recommend list
        // returns to its first size and the video list has more than one item.
        search.setText("");
        idle();
        assertEquals(all, items(recommend).size());
        assertTrue(items(videos).size() > 1);
    }

    /**
     * firstBy finds the first post by user 1. A like tap raises the shown count by one at once,
     * and a refresh confirms that the backend stored is_like and the new count.
     */
    @Test
    public void postListsLikeAndFollowThroughTheBackend() {
        login(newUser());
        FindFragment find = openFindTab();
        FindRecommendFragment recommendTab = child(find, FindRecommendFragment.class);
        RecyclerView recommend = list(recommendTab, R.id.rv_recommend);
        int at = firstBy(recommend, "1");
        int likes = ((FindRecommendResponse) items(recommend).get(at)).getLikes_count();
        click(row(recommend, at, R.id.tv_zan_num));
        assertEquals("" + (likes + 1), text(row(recommend, at, R.id.tv_zan_num)));
        ((SmartRefreshLayout) recommendTab.getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        FindRecommendResponse post = (FindRecommendResponse) items(recommend).get(at);
        assertTrue(post.isIs_like());
        assertEquals(likes + 1, post.getLikes_count());
        // The second tap unlikes the refreshed object, so its count goes back to the original
        // value.
        click(row(recommend, at, R.id.tv_zan_num));
        assertEquals(likes, post.getLikes_count());
        assertTrue(!post.isIs_like());

        // following an author marks each of their posts, in every list, until unfollowed
        tab(find, 4);
        RecyclerView diaries = list(child(find, FindPostFragment.class), R.id.rv_recommend);
        click(row(recommend, at, R.id.but_gz));
        assertEquals("已关注", text(row(recommend, at, R.id.but_gz)));
        // Each row of both lists must be 1 when it has the followed author and 0 otherwise.
        for (RecyclerView list : new RecyclerView[] {recommend, diaries}) {
            for (Object o : items(list)) {
                FindRecommendResponse p = (FindRecommendResponse) o;
                assertEquals(p.getUser_id().equals(post.getUser_id()) ? 1 : 0, p.isIs_follow());
            }
        }
        // Unfollowing from the diary list also updates the recommend list's post object and its
        // button text.
        click(row(diaries, firstBy(diaries, "1"), R.id.but_gz));
        assertEquals(0, post.isIs_follow());
        assertEquals("关注", text(row(recommend, at, R.id.but_gz)));
    }

    /**
     * On the first recommended row, taps on like, follow and the avatar each start LoginActivity
     * when no one is logged in. Each getNextStartedActivity call consumes its Intent, so every
     * check sees its own tap. In the diary list, follow shows the login toast instead and leaves
     * is_follow at 0.
     */
    @Test
    public void withoutLoginRecommendedPostsAskForLoginAndPostsAreRefused() {
        FindFragment find = openFindTab();
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        for (int id : new int[] {R.id.tv_zan_num, R.id.but_gz, R.id.civ_head}) {
            click(row(recommend, 0, id));
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(find.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
        tab(find, 4);
        RecyclerView diaries = list(child(find, FindPostFragment.class), R.id.rv_recommend);
        click(row(diaries, 0, R.id.but_gz));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((FindRecommendResponse) items(diaries).get(0)).isIs_follow());
    }

    /**
     * Tab 1 holds talents. Following the first one and then refreshing shows is_follow 1 from the
     * backend and a fan count one higher, so 12 becomes "粉丝 13".
     */
    @Test
    public void talentsAreFollowedFromTheirTab() {
        login(newUser());
        FindFragment find = openFindTab();
        tab(find, 1);
        FindTalentFragment talentTab = child(find, FindTalentFragment.class);
        RecyclerView talents = list(talentTab, R.id.rv_talent);
        int fans = Integer.parseInt(((TalentListResponse) items(talents).get(0)).getFollower_count());
        click(row(talents, 0, R.id.but_gz));
        assertEquals("已关注", text(row(talents, 0, R.id.but_gz)));
        ((SmartRefreshLayout) talentTab.getView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        assertEquals(1, ((TalentListResponse) items(talents).get(0)).getIs_follow());
        assertEquals("粉丝 " + (fans + 1), text(row(talents, 0, R.id.tv_fan)));
    }

    /**
     * Tapping the first recommended post opens its detail screen with the same title. Following
     * there also marks the list's post, as the existing check notes.
     */
    @Test
    public void postDetailFollowsItsAuthorAndTakesComments() {
        login(newUser());
        FindFragment find = openFindTab();
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        FindRecommendResponse post = (FindRecommendResponse) items(recommend).get(0);
        click(holder(recommend, 0).itemView);
        FindPostDetailActivity detail = openNext(find.getActivity(), FindPostDetailActivity.class);
        assertEquals(post.getTitle(), text(detail, R.id.tv_title));
        RecyclerView comments = detail.findViewById(R.id.rv_pl);
        int before = items(comments).size();
        click(detail.findViewById(R.id.but_gz));
        assertEquals("已关注", text(detail, R.id.but_gz));
        assertEquals(1, post.isIs_follow()); // the list heard of it too

        click(detail.findViewById(R.id.et_pl));
        // An empty comment gets the toast. A non-empty one is added at the top of the comment
        // list.
        send("");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        send("水电走顶还是走地？");
        assertEquals(before + 1, items(comments).size());
        assertEquals("水电走顶还是走地？", text(row(comments, 0, R.id.tv_pl_content)));
        // A second detail screen, loaded from the backend, shows the extra comment and the follow.
        click(holder(recommend, 0).itemView); // the backend kept both
        FindPostDetailActivity again = openNext(find.getActivity(), FindPostDetailActivity.class);
        assertEquals(before + 1, items((RecyclerView) again.findViewById(R.id.rv_pl)).size());
        assertEquals("已关注", text(again, R.id.but_gz));
    }

    /**
     * The second video on tab 2 is opened. The detail's page list holds it at index 1, and that
     * page's player has its url and is playing. Like, collect and follow each raise the shown
     * count or change the button, and the list's row object is updated as well.
     */
    @Test
    public void videoDetailPlaysAndTakesLikesCollectsFollowsAndComments() {
        login(newUser());
        FindFragment find = openFindTab();
        tab(find, 2);
        RecyclerView videos = list(child(find, FindVideoFragment.class), R.id.rv_video);
        VideoListResponse video = (VideoListResponse) items(videos).get(1);
        int likes = video.getLikes_count();
        int collects = video.getCollects_count();
        click(holder(videos, 1).itemView);
        FindVideoDetailActivity detail = openNext(find.getActivity(), FindVideoDetailActivity.class);
        RecyclerView pages = detail.findViewById(R.id.rv_video_list);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) row(pages, 1, R.id.video_item_player);
        assertEquals(video.getUrl(), player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        click(detail.findViewById(R.id.rl_zan));
        click(detail.findViewById(R.id.rl_sc));
        click(detail.findViewById(R.id.but_gz));
        assertEquals("" + (likes + 1), text(detail, R.id.tv_zan_num));
        assertEquals("" + (collects + 1), text(detail, R.id.tv_sc_num));
        assertEquals("已关注", text(detail, R.id.but_gz));
        assertTrue(video.isIs_like() && video.isIs_collect()); // the list's row follows

        // rl_pl opens a comment sheet, and tv_input then opens the input dialog that send finds as
        // the latest dialog.
        click(detail.findViewById(R.id.rl_pl));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.rv_pl);
        int before = items(comments).size();
        click(sheet.findViewById(R.id.tv_input));
        send("");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        send("求灯带型号");
        assertEquals(before + 1, items(comments).size());
        assertEquals("求灯带型号", text(row(comments, 0, R.id.tv_pl_content)));
    }

    /**
     * Tab 3 lists six questions. Row 2 opens a detail with six answers, and tapping an answer
     * opens AnswerDetailActivity. In the answer editor, selecting the first two characters and
     * tapping bold switches that button to the new_bold_ image. iv_fb opens a publish dialog whose
     * ll_fb_q_a starts FbQuestionActivity.
     */
    @Test
    public void qAndAScreensOpenFromTheFindTab() {
        login(newUser());
        FindFragment find = openFindTab();
        tab(find, 3);
        RecyclerView questions = list(child(find, FindQAndAFragment.class), R.id.rv_q_a);
        assertEquals(6, items(questions).size());
        click(holder(questions, 2).itemView);
        QAndADetailActivity question = openNext(find.getActivity(), QAndADetailActivity.class);
        RecyclerView answers = question.findViewById(R.id.rv_answer);
        assertEquals(6, items(answers).size());
        click(holder(answers, 0).itemView);
        openNext(question, AnswerDetailActivity.class);

        click(question.findViewById(R.id.rl_write_answer));
        WriteAnswerActivity write = openNext(question, WriteAnswerActivity.class);
        RichEditor editor = write.findViewById(R.id.re_content);
        editor.setText("先做防水再铺砖");
        editor.setSelection(0, 2);
        click(write.findViewById(R.id.ib_action_bold));
        ImageButton bold = write.findViewById(R.id.ib_action_bold);
        assertEquals(R.mipmap.new_bold_, shadowOf(bold.getDrawable()).getCreatedFromResId());

        click(find.getView().findViewById(R.id.iv_fb));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_fb_q_a));
        openNext(find.getActivity(), FbQuestionActivity.class);
    }

    /**
     * Publishing checks title, then body, then category, each missing one giving its own toast.
     */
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
        ((ListView) picker.findViewWithTag("options1")).performItemClick(null, 1, 1);
        click(picker.findViewWithTag("submit"));
        assertEquals("家居美图", text(fatie, R.id.tv_class));
        // The image button starts a picker, and receiveResult answers it with a file Uri. After
        // idle, the image has been uploaded, and the editor's img tag points into the backend's
        // uploads path.
        click(fatie.findViewById(R.id.ib_action_image));
        shadowOf(fatie).receiveResult(shadowOf(fatie).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("door.jpg"))));
        idle();
        assertTrue(editor.getHtml().contains("<img src=\"" + backend().url() + "uploads/"));
        // Publishing succeeds and closes the screen. After a refresh, the new post is first, and
        // its cover is the uploaded image.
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

    /**
     * Publishing checks title, then content, then video, each missing one giving its own toast.
     */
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

        File video = file("study.mp4"); // the device's decoder gives its first frame as the cover
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        // The picked file is delivered as the result. Publishing then closes the screen, and the
        // video tab's first item belongs to this user, with its url and cover under the backend's
        // uploads path.
        click(fb.findViewById(R.id.iv_video));
        shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idle();
        click(publish);
        assertTrue(fb.isFinishing());

        tab(find, 2);
        VideoListResponse listed = (VideoListResponse) items(list(child(find, FindVideoFragment.class), R.id.rv_video)).get(0);
        assertEquals(me, listed.getUser_id());
        assertTrue(listed.getUrl().startsWith(backend().url() + "uploads/"));
        assertTrue(listed.getCover().startsWith(backend().url() + "uploads/"));
    }

    /**
     * Tapping the avatar on user 1's first post opens that user's page. The tab titles carry
     * counts, so three posts give "文章3". The Q&A tab at index 2 has six items, and switching back
     * to index 0 shows the same number of posts. Following from the page changes the list's
     * button, and reopening the page shows one more fan.
     */
    @Test
    public void personalHomePageShowsTheUsersWorkAndFollows() {
        login(newUser());
        FindFragment find = openFindTab();
        RecyclerView recommend = list(child(find, FindRecommendFragment.class), R.id.rv_recommend);
        int at = firstBy(recommend, "1");
        click(row(recommend, at, R.id.civ_head));
        PersonalHomePageActivity page = openNext(find.getActivity(), PersonalHomePageActivity.class);
        assertEquals("小狮子", text(page, R.id.tv_lv));
        ViewPager tabs = page.findViewById(R.id.viewpage);
        List<?> posts = items(list(fragment(page, PersonalHomePagePostFragment.class), R.id.rv_recommend));
        List<?> videos = items(list(fragment(page, PersonalHomePageVideoFragment.class), R.id.rv_video));
        assertEquals("文章" + posts.size(), tabs.getAdapter().getPageTitle(0));
        assertEquals("视频" + videos.size(), tabs.getAdapter().getPageTitle(1));
        assertTrue(posts.size() > 1 && videos.size() > 0);
        tabs.setCurrentItem(2, false);
        idle();
        assertEquals(6, items(list(fragment(page, PersonalHomePageQAndAFragment.class), R.id.rv_q_a)).size());
        tabs.setCurrentItem(0, false);
        idle();
        assertEquals(posts.size(), items(list(fragment(page, PersonalHomePagePostFragment.class), R.id.rv_recommend)).size());

        int fans = Integer.parseInt(text(page, R.id.tv_fan_num));
        click(page.findViewById(R.id.but_gz));
        assertEquals("已关注", text(page, R.id.but_gz));
        assertEquals("已关注", text(row(recommend, at, R.id.but_gz)));
        click(row(recommend, at, R.id.civ_head));
        assertEquals("" + (fans + 1), text(openNext(find.getActivity(), PersonalHomePageActivity.class), R.id.tv_fan_num));
    }

    /**
     * For uid 999 the page does not load, and tapping follow leaves the button at "关注".
     */
    @Test
    public void personalHomePageThatDidNotLoadIgnoresTheFollowButton() {
        login(newUser());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class).putExtra("uid", "999");
        PersonalHomePageActivity page = open(PersonalHomePageActivity.class, intent);
        click(page.findViewById(R.id.but_gz));
        assertEquals("关注", text(page, R.id.but_gz));
    }

    /**
     * Household 1 shows six updates, newest first. ll_new switches to oldest first, and loading
     * more keeps six. The craftsman page's name matches the household's construction name, and
     * each of its three blog entries carries that nickname.
     */
    @Test
    public void someonesHomeLeadsToItsCraftsmansPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SomeoneHomeActivity.class).putExtra("home_id", "1");
        SomeoneHomeActivity home = open(SomeoneHomeActivity.class, intent);
        assertEquals("小狮子", text(home, R.id.tv_householder_name));
        assertEquals("楼盘：万科城", text(home, R.id.tv_floor_name));
        assertEquals(3, items((RecyclerView) home.findViewById(R.id.rv_ms_recommend)).size());
        RecyclerView dynamics = home.findViewById(R.id.rv_dynamic);
        assertEquals(6, items(dynamics).size());
        assertEquals("客厅地砖铺贴过半。", ((UserHomeResponse.BlogListBean) items(dynamics).get(0)).getMain_content());
        click(home.findViewById(R.id.ll_new)); // oldest first
        assertEquals("墙体砌筑完成，等待养护。", ((UserHomeResponse.BlogListBean) items(dynamics).get(0)).getMain_content());
        ((SmartRefreshLayout) home.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        idle();
        assertEquals(6, items(dynamics).size());

        click(home.findViewById(R.id.ll_go_worker_home));
        CraftsmanHomePageActivity craftsman = openNext(home, CraftsmanHomePageActivity.class);
        String name = text(craftsman, R.id.tv_craftsman_name);
        assertEquals(text(home, R.id.tv_construction_name), name);
        RecyclerView blogs = list(fragment(craftsman, CraftmanHomePageDynamicFragment.class), R.id.rv_dynamic_list);
        assertEquals(3, items(blogs).size());
        for (Object blog : items(blogs)) {
            assertEquals(name, ((CraftsmanHomePageResponse.BlogListBean) blog).getNickname());
        }
    }

    // ---- helpers

    private FindFragment openFindTab() {
        // Stored before HomeActivity is built, so the screen already has this preference when it
        // starts. Tapping rl_find switches to the find tab, which is then taken from
        // HomeActivity's fragment manager.
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.rl_find).performClick();
        idle();
        return fragment(home, FindFragment.class);
    }

    /**
     * idle() after the page switch lets the requests of the page being shown be answered.
     */
    private static void tab(FindFragment find, int index) {
        ((ViewPager) find.getView().findViewById(R.id.viewpage)).setCurrentItem(index);
        idle();
    }

    /**
     * Records the controller before idling so that closeScreens destroys this screen even if a
     * later step fails.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    /**
     * Like follow in ProductTabTest, this consumes the started Intent and checks its target class.
     * Because of the parcel copy, any object passed in the extras reaches the new screen as a
     * separate instance.
     */
    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Parcel parcel = Parcel.obtain(); // extras reach the screen as copies, as on a device
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return open(type, Intent.CREATOR.createFromParcel(parcel));
    }

    /**
     * Searches the activity's own fragments. The find tab's pages are children of FindFragment and
     * are found with child instead.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return find(parent.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Returns the first fragment of the given type. If none is present, it throws an
     * AssertionError naming the type.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns null until the fragment has created its view.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Returns the adapter's live data list, so later changes show through it.
     */
    private static List<?> items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Asserts the list holds exactly one item and returns that item.
     */
    private static Object only(RecyclerView list) {
        assertEquals(1, items(list).size());
        return items(list).get(0);
    }

    /** The first post by the user: posts that tests add come first. */
    private static int firstBy(RecyclerView posts, String uid) {
        // Scans from position 0. If no post matches, the index runs past the end and get throws
        // IndexOutOfBoundsException.
        int at = 0;
        while (!((FindRecommendResponse) items(posts).get(at)).getUser_id().equals(uid)) {
            at++;
        }
        return at;
    }

    private static BaseViewHolder holder(RecyclerView list, int position) {
        // scrollToPosition only takes effect on the next layout pass, so the list is laid out,
        // scrolled, and laid out again. The second pass binds the target row, so
        // findViewHolderForAdapterPosition can return it for any position. The cast relies on the
        // adapters using BaseViewHolder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        return (BaseViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static View row(RecyclerView list, int position, int id) {
        // getView looks the child up inside that row only, so the same id in other rows is not
        // reached.
        return holder(list, position).getView(id);
    }

    private static void click(View view) {
        NoDoubleClickUtils.initLastClickTime(); // taps a second apart, as a user's are
        // idle() after the tap lets any request the tap sent be answered before the caller reads
        // the screen.
        view.performClick();
        idle();
    }

    private static String text(View view) {
        // Casts to TextView, so any other kind of view throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** Types a comment into the open InputTextMsgDialog (an input and a send button) and sends it. */
    private static void send(String comment) {
        // The latest dialog must be the comment input, so callers first tap the view that opens
        // it. Its content's first child is the bar holding the input at index 0 and the send
        // button at index 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) bar.getChildAt(0)).setText(comment);
        click(bar.getChildAt(1));
    }

    private static File file(String name) throws IOException {
        // Creates the file in the app's cache directory with the name's UTF-8 bytes as its
        // content, overwriting any earlier file of that name. try-with-resources closes the stream
        // before the file is used.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        return file;
    }

    /** Registers a user of its own through the backend, so its follows and likes start from none. */
    private static String newUser() {
        // n starts from the clock in microseconds, and the number is "1391" plus seven zero-padded
        // digits of n mod 10,000,000: 123456789012 gives 6789012, so 13916789012. SendSms's code
        // goes into the same form. A code of 1 from Register returns the new id, and any other
        // answer moves on to the next n.
        ApiServer api = ApiServer.Builder.getService();
        for (long n = System.nanoTime() / 1000; ; n++) {
            HashMap<String, String> form = new HashMap<>();
            form.put("mobile", "1391" + String.format("%07d", n % 10000000));
            form.put("code", (String) api.SendSms(form).blockingFirst().getData());
            form.put("password", "123456");
            BaseModel<Object> answer = api.Register(form).blockingFirst();
            if (answer.getCode() == 1) {
                return (String) answer.getData();
            }
        }
    }
}
