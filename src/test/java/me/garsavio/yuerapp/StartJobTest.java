package me.garsavio.yuerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalvik.system.CloseGuard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.views.BabyStatusSelectActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusSelectActivity;
import stubserver.StubServer;

/**
 * The start job, and the README's start command: the server stand-in runs in this process on the
 * loopback host of the app's host list; the app, started from its manifest, is pointed at it
 * through its own host setting and used the way a person uses it, from the launcher to each of the
 * five tabs. Each screen's activity and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private static final String PHONE = "13800138000";
    private static final int[] TABS = {R.id.tabbar_relativelayout_hospital, R.id.tabbar_relativelayout_goods,
            R.id.tabbar_relativelayout_home, R.id.tabbar_relativelayout_circle, R.id.tabbar_relativelayout_usercenter};

    private Application app;
    private StubServer server;

    @Before
    public void startServerAndChooseIt() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric's report of cursors the app leaves open would drown the screens printed below.
        CloseGuard.setEnabled(false);
        // The device is on Wi-Fi, as a phone reports it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        // The host setting, as TestSettingsActivity writes it: the index of the loopback host in the
        // main_host list; the server listens on that host's port.
        List<String> hosts = Arrays.asList(app.getResources().getStringArray(R.array.main_host));
        int index = -1;
        for (int i = 0; i < hosts.size() && index < 0; i++) {
            index = Uri.parse(hosts.get(i)).getHost().equals("127.0.0.1") ? i : -1;
        }
        assertTrue("main_host lists no loopback host: " + hosts, index >= 0);
        server = new StubServer(Uri.parse(hosts.get(index)).getPort()).start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(AppConfig.KEY_TEST_SERVER, index).commit();
        AppConfig.getInstance(app).switchHost(null, false);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startsLogsInAndShowsTheFiveTabs() {
        assertEquals(GarsavioYuerApp.class, app.getClass());
        assertTrue(AppConfig.getInstance(app).mainHost().endsWith(":" + server.getPort()));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, WelcomeActivity.class);

        // Logged out: the welcome screen goes on to the login screen once the launch config is in.
        Activity login = open(next(), YuerLoginActivity.class);
        TextView phone = login.findViewById(R.id.login_username_edit);
        phone.setText(PHONE);
        click(login, R.id.get_verifyCode_button);
        assertTrue("the SMS code", poll(() -> server.issuedCode(PHONE) != null));
        ((TextView) login.findViewById(R.id.login_verifyCode_edittext)).setText(server.issuedCode(PHONE));
        click(login, R.id.read_agree_checkbox);
        show(login);
        assertTrue("login button enabled", login.findViewById(R.id.login_textView).isEnabled());
        click(login, R.id.login_textView);

        // A new user has no life stage yet: choose "baby born", a boy born six months ago.
        Activity status = open(next(), UserStatusSelectActivity.class);
        assertTrue(User.getUser(app).isLoggedIn());
        click(status, R.id.baby_born);
        Intent babyIntent = next();
        Activity baby = open(babyIntent, BabyStatusSelectActivity.class);
        click(baby, R.id.baby_prince_tv);
        click(baby, R.id.baby_setting_ll_date_pick);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate birthday = LocalDate.now().minusMonths(6);
        picker.updateDate(birthday.getYear(), birthday.getMonthValue() - 1, birthday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        show(baby);
        click(baby, R.id.baby_status_done);
        assertTrue("the stage saved", poll(baby::isFinishing));
        shadowOf(status).receiveResult(babyIntent, shadowOf(baby).getResultCode(), shadowOf(baby).getResultIntent());

        Activity main = open(next(), MainTabActivity.class);
        // Each tab shows what the server sent: the services of the city, the goods of the first
        // mall tab, the tip for the baby's age (home hands it to the baby status card), the
        // newest circle topic and the user's own nickname.
        BooleanSupplier[] shows = {
                () -> texts(main).contains("月嫂育儿嫂"),
                () -> texts(main).contains("新生儿纯棉连体衣三件装"),
                () -> YuerTip.loadFromFile(app) != null && "宝宝6个月：开始添加辅食".equals(YuerTip.loadFromFile(app).summary),
                () -> texts(main).contains("周末带娃去公园，晒一张！"),
                () -> texts(main).contains("用户" + PHONE.substring(7)),
        };
        for (int i = 0; i < TABS.length; i++) {
            click(main, TABS[i]);
            boolean shown = poll(shows[i]);
            show(main);
            assertTrue("tab " + main.getResources().getResourceEntryName(TABS[i]), shown);
        }
    }

    /** Builds the started activity the way Android does, and waits for its first requests. */
    private Activity open(Intent intent, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        show(activity);
        return activity;
    }

    /** The next activity the app starts (polling while its requests to the server run). */
    private Intent next() {
        Intent[] started = new Intent[1];
        assertTrue("a next screen; last toast: " + ShadowToast.getTextOfLatestToast(),
                poll(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    private void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Idles the main looper while the app's requests run, until done (false after 15 s). */
    private static boolean poll(BooleanSupplier done) {
        for (int i = 0; i < 150; i++) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " " + texts(activity));
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only what is on the screen: shown, and not scrolled or clipped out of sight.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
