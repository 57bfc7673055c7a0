/*
 * Drives the login, register and reset-password screens the way a user does and reads the result
 * from the stored uid, toasts, dialogs and finishing state. The backend supplies the SMS code
 * through Accounts.smsCode and the stored account through Accounts.user. A successful login is
 * observed only as a non-empty "uid" preference, so logIn clears that preference first. Each
 * registering test uses its own phone number, so accounts the backend keeps from one test do not
 * collide with another's.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.fragment.MyFragment;
import com.milarix.mymvp.utils.PreferenceHelper;

import backend.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends JobTest {

    @Test
    public void loginFromMyTabStoresUid() {
        // With isFirst set, HomeActivity opens without the agreement dialog, which would otherwise
        // sit over the tabs.
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No uid is stored yet, so the my tab starts LoginActivity instead of switching tabs.
        click(home, R.id.rl_my);
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        fill(login, "13800000001", "123456", true);
        // This phone's account has uid "1" on the backend, and the login screen stores it and
        // finishes.
        assertEquals("1", PreferenceHelper.getString("uid", ""));
        assertTrue(login.isFinishing());

        // The same click now finds a uid, so it shows MyFragment instead of opening login again.
        click(home, R.id.rl_my);
        assertFalse(home.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()).isHidden());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        String phone = "13900000071";
        register(phone, "pw0071");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        String uid = logIn(phone, "pw0071");
        // Accounts.user reads the backend's record for the returned uid, which proves the login
        // belongs to the account just registered.
        assertEquals(phone, Accounts.user(uid).get("mobile").getAsString());
    }

    @Test
    public void forgotPasswordResetsIt() {
        String phone = "13900000073";
        register(phone, "old0073");
        // loginScreen() has already clicked the forget-password link, so the intent it started is
        // the one for ForgetPasswordActivity.
        Intent toForget = shadowOf(loginScreen()).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, toForget).setup().get();
        type(forget, R.id.cet_tel, phone);
        click(forget, R.id.but_yzm);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.cet_yzm, Accounts.smsCode(phone));
        type(forget, R.id.cet_password, "new0073");
        type(forget, R.id.cet_qr_password, "new0073");
        click(forget, R.id.but_reset);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // logIn returns "" because it clears the uid first and a refused login stores nothing.
        assertEquals("", logIn(phone, "old0073"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(phone, "new0073").length() > 0);
    }

    @Test
    public void loginChecksSendNothingAndWrongPasswordShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in this order: empty phone, then blank password (a single space counts as
        // blank), then the unticked agreement. Each check stops the click before any request is
        // sent.
        fill(login, "", "123456", true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(login, "13800000002", " ", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill(login, "13800000002", "123456", false);
        assertEquals("请阅读并同意,饰家智选用户隐私协议", ShadowToast.getTextOfLatestToast());
        // The loading hub comes just before a request: none went out.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", PreferenceHelper.getString("uid", ""));

        // Now every local check passes, so the request reaches the backend and the toast is the
        // server's own wrong-password message.
        fill(login, "13800000002", "654321", true);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceHelper.getString("uid", ""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndWrongCode() {
        String phone = "13900000072";
        RegisterActivity register = registerScreen();
        type(register, R.id.cet_tel, phone);
        click(register, R.id.but_yzm);
        TextView button = register.findViewById(R.id.but_yzm);
        // After sending the code the button counts down: its text changes and it stops taking
        // clicks.
        assertTrue(button.getText().toString().startsWith("请等待"));
        assertFalse(button.isClickable());
        // The SMS request showed a loading dialog; clearing it here lets the later assertNull show
        // that the mismatch check sent nothing.
        ShadowDialog.reset();

        type(register, R.id.cet_yzm, Accounts.smsCode(phone));
        type(register, R.id.cet_password, "pw0072");
        type(register, R.id.cet_qr_password, "pw0027");
        click(register, R.id.but_register);
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Picks whichever of two fixed codes differs from the real one, so the code is wrong
        // whatever the backend generated.
        String wrong = Accounts.smsCode(phone).equals("111111") ? "222222" : "111111";
        type(register, R.id.cet_yzm, wrong);
        type(register, R.id.cet_qr_password, "pw0072");
        click(register, R.id.but_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // The rejected register created no account, so logging in with its password is refused.
        assertEquals("", logIn(phone, "pw0072"));
    }

    /**
     * Returns the screen after the forget-password click; callers read the started intent from it
     * with shadowOf.
     */
    private LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        return login;
    }

    /**
     * Goes through the login screen's register link, so the RegisterActivity gets the intent that
     * login built.
     */
    private RegisterActivity registerScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_go_register);
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
    }

    /** Registers through the register screen with the code the backend sent. */
    private void register(String phone, String password) {
        // The code is read only after but_yzm was clicked, because the backend makes it on that
        // request.
        RegisterActivity register = registerScreen();
        type(register, R.id.cet_tel, phone);
        click(register, R.id.but_yzm);
        type(register, R.id.cet_yzm, Accounts.smsCode(phone));
        type(register, R.id.cet_password, password);
        type(register, R.id.cet_qr_password, password);
        click(register, R.id.but_register);
        assertTrue(register.isFinishing());
    }

    /** Logs in on a fresh login screen; the uid stored, or "" when refused. */
    private String logIn(String phone, String password) {
        // Clearing first makes "" mean refused, even when an earlier login in the same test left a
        // uid behind.
        PreferenceHelper.putString("uid", "");
        fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, password, true);
        return PreferenceHelper.getString("uid", "");
    }

    /**
     * Sets both fields and the agreement box before the single login click, so each call tests one
     * whole submission.
     */
    private static void fill(LoginActivity login, String phone, String password, boolean agreed) {
        type(login, R.id.cet_tel, phone);
        type(login, R.id.cet_password, password);
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(agreed);
        click(login, R.id.but_login);
    }

    /** Clicks as a user does: ButterKnife takes the next click only after the looper ran. */
    private static void click(Activity activity, int id) {
        // Idling after the click delivers the request's answer and lets ButterKnife take the next
        // click.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * setText writes the field directly; no key events or IME are involved.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
