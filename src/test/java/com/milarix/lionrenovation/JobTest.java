package com.milarix.lionrenovation;

import com.milarix.mymvp.base.BaseContent;
import com.milarix.mymvp.utils.PreferenceHelper;

import android.os.Looper;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/**
 * Base of the job tests: the app runs in Robolectric against the stand-in backend on this
 * machine. Requests run in place, and, as on a phone, their answers reach the screen through the
 * main looper once the screen's own code has run (idle() delivers them).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    private static Backend backend;

    @Before
    public void pointAppAtStandInBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
        }
        BaseContent.baseUrl = backend.url();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Runs what a test's last click left queued (ButterKnife lets the next click through then). */
    @After
    public void runPendingTasks() {
        idle();
    }

    protected static Backend backend() {
        return backend;
    }

    protected static void login(String uid) {
        PreferenceHelper.putString("uid", uid);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
