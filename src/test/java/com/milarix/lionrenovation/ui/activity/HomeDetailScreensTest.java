/*
 * Opens the home tab's detail screens directly, with the intent extra each one reads, and idles so
 * the backend's answers are shown. Case detail shows its fields, and the like and collect buttons
 * raise and then lower their counts on the backend for a logged-in user; without a uid they open
 * login and change nothing. Banner detail loads its article into a WebView or shows a toast for an
 * unknown id. The scanner screen starts spotting, turns the flashlight on, and starts spotting
 * again after handling a result.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens the home tab opens: case detail, banner detail, the scanner. */
public class HomeDetailScreensTest extends JobTest {

    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        // Each screen reads a single string extra, so one key/value pair is enough to open any of
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void caseDetailShowsTheCaseAndItsLikeAndCollectToggleTheirCounts() {
        // Likes and collects are stored per user on the backend, and a uid is needed to change
        // them.
        login("8801");
        CaseDetailActivity detail = open(CaseDetailActivity.class, "id", "5");
        assertEquals("奶油风婚房", text(detail, R.id.tv_title));
        assertEquals("保利天悦", text(detail, R.id.tv_floor_name));
        assertEquals("￥15.2/平米", text(detail, R.id.tv_floor_price));
        assertEquals("89㎡", text(detail, R.id.tv_floor_area));
        // The counts are read from the screen first, because earlier runs against the same backend
        // may have changed them.
        int likes = Integer.parseInt(text(detail, R.id.tv_zan));
        int collects = Integer.parseInt(text(detail, R.id.tv_sc));

        detail.findViewById(R.id.ll_zan).performClick();
        idle();
        assertEquals(String.valueOf(likes + 1), text(detail, R.id.tv_zan));
        detail.findViewById(R.id.ll_sc).performClick();
        idle();
        assertEquals(String.valueOf(collects + 1), text(detail, R.id.tv_sc));
        // A freshly opened copy of the case shows the raised count, which proves it was stored on
        // the backend and not only on the screen.
        assertEquals(String.valueOf(collects + 1), text(open(CaseDetailActivity.class, "id", "5"), R.id.tv_sc));

        // A second click on each button undoes the first, so both counts return to what they were
        // at the start.
        detail.findViewById(R.id.ll_zan).performClick();
        idle();
        detail.findViewById(R.id.ll_sc).performClick();
        idle();
        assertEquals(String.valueOf(likes), text(detail, R.id.tv_zan));
        assertEquals(String.valueOf(collects), text(detail, R.id.tv_sc));
    }

    @Test
    public void caseTogglesAskALoggedOutUserToLogIn() {
        CaseDetailActivity detail = open(CaseDetailActivity.class, "id", "6");
        String likes = text(detail, R.id.tv_zan);
        detail.findViewById(R.id.ll_zan).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.ll_sc).performClick();
        // The login redirect starts within the click itself, so no idle is needed before reading
        // the started intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The refused like left the count as it was.
        assertEquals(likes, text(detail, R.id.tv_zan));
    }

    @Test
    public void bannerDetailShowsItsArticleOrTheMissingMessage() {
        BannerDetailActivity banner = open(BannerDetailActivity.class, "banner_article_id", "2");
        assertEquals("狮家管家服务升级", text(banner, R.id.tv_title));
        // The article body goes in through loadDataWithBaseURL, so the shadow's last data holds
        // the HTML.
        assertTrue(shadowOf((WebView) banner.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data
                .contains("管家全程跟进施工"));

        // The backend has no article 99 and answers with the not-found message as a toast.
        open(BannerDetailActivity.class, "banner_article_id", "99");
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannerOpensSpottingAndHandsAScannedTextToItsHandler() {
        QrActivity qr = Robolectric.buildActivity(QrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrActivity.class)).setup().get();
        ZXingView scanner = qr.findViewById(R.id.zxingview);
        assertTrue(scanner.isSpotting());
        qr.findViewById(R.id.iv_fl).performClick();
        // The flashlight button switches the light on at once, with no looper run.
        assertTrue(scanner.isFlashlightOn());

        // Spotting is stopped first, so the later check shows that the result handler restarts it.
        scanner.stopSpot();
        qr.onScanQRCodeSuccess("https://example.com/case/5");
        // The handler shows the scanned text after a fixed prefix.
        assertEquals("扫描结果https://example.com/case/5", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isSpotting());
    }
}
