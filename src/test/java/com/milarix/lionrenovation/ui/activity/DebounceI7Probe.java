package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;

import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DebounceI7Probe extends JobTest {
    @After
    public void after() { idle(); }

    @Test
    public void a() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.but_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void b() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.but_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
