package me.garsavio.yuerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import dalvik.system.CloseGuard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.libs.RequestManager;
import me.garsavio.model.local.NewsFavorManager;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.request.HttpClient2;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.home.database.WeeklyDbOpenHelper;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.update.UpdateManager;
import me.garsavio.yuerapp.usercenter.views.BabyStatusSelectActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusSelectActivity;

import stubserver.StubServer;

/**
 * The job tests' way into the app (test helper): the server stand-in runs in this process on the
 * loopback host of the app's host list, the app (created by Robolectric from the manifest) is
 * pointed at it through its own host setting, and screens are opened, tapped and printed the way a
 * person uses them. {@link #startToMainTab} is the start job: launcher, login, life stage, tabs.
 */
public final class AppDriver {
    public final Application app;
    public final StubServer server;

    /**
     * The app's singletons that hold a user's state or the last Application; on a phone each run is
     * a new process, here the tests of one JVM share them.
     */
    private static final Class<?>[] SINGLETONS = {User.class, UserSession.class, AppConfig.class, AppPreferences.class,
            HttpClient2.class, WeeklyDbOpenHelper.class, UploadFacade.class, UpdateManager.class, NewsFavorManager.class};

    /** Starts the server stand-in and chooses it in the app's test-server setting. */
    public AppDriver() throws IOException {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> singleton : SINGLETONS) {
            for (Field field : singleton.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    ReflectionHelpers.setStaticField(field, null);
                }
            }
        }
        // The chat service holds no accounts or messages yet, as a new run's chat server.
        EMClient chat = EMClient.getInstance();
        ReflectionHelpers.setField(chat, "accounts", new java.util.HashMap<String, String>());
        ReflectionHelpers.setField(chat, "currentUser", null);
        ReflectionHelpers.setField(chat, "chatManager", ReflectionHelpers.callConstructor(EMChatManager.class,
                ReflectionHelpers.ClassParameter.from(EMClient.class, chat)));
        // Robolectric's report of cursors the app leaves open would drown the screens printed.
        CloseGuard.setEnabled(false);
        // A new request queue too: an earlier test's request left undelivered would hold back the same request here.
        ReflectionHelpers.setStaticField(RequestManager.class, "mInstance", null);
        RequestManager.getInstance(app);
        // The device is on Wi-Fi, as a phone reports it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        // The host setting, as TestSettingsActivity writes it: the index of the host in the main_host
        // list that the host-name setting points at this machine; the server listens on that host's port.
        List<String> hosts = Arrays.asList(app.getResources().getStringArray(R.array.main_host));
        int index = -1;
        for (int i = 0; i < hosts.size() && index < 0; i++) {
            try {
                index = InetAddress.getByName(Uri.parse(hosts.get(i)).getHost()).isLoopbackAddress() ? i : -1;
            } catch (UnknownHostException e) {
                // (a real server's name, which this machine doesn't know)
            }
        }
        assertTrue("main_host lists no loopback host: " + hosts, index >= 0);
        server = new StubServer(Uri.parse(hosts.get(index)).getPort()).start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(AppConfig.KEY_TEST_SERVER, index).commit();
        AppConfig.getInstance(app).switchHost(null, false);
    }

    /**
     * Stops the server; the receivers this test's app registered for local broadcasts go with it,
     * as its process would (the next test's app registers its own).
     */
    public void stop() {
        // Requests still under way get their answers first, not a stopped server's refusal.
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        server.stop();
        RequestManager.getInstance(app).getRequestQueue().stop();
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** The record the server stored in a collection whose key has that value; null if none. */
    public JsonObject stored(String collection, String key, String value) {
        for (JsonElement record : JsonParser.parseString(server.stored(collection)).getAsJsonArray()) {
            JsonElement v = record.getAsJsonObject().get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** From the launcher to the login screen, logged in with the code the server sent; the next screen's intent. */
    public Intent logIn(String phone) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, WelcomeActivity.class);
        // Logged out: the welcome screen goes on to the login screen once the launch config is in.
        return logIn(open(next(), YuerLoginActivity.class), phone);
    }

    /** On the login screen: phone, the code the server sent, the agreement, login; the next screen's intent. */
    public Intent logIn(Activity login, String phone) {
        ((TextView) login.findViewById(R.id.login_username_edit)).setText(phone);
        click(login, R.id.get_verifyCode_button);
        assertTrue("the SMS code", poll(() -> server.issuedCode(phone) != null));
        ((TextView) login.findViewById(R.id.login_verifyCode_edittext)).setText(server.issuedCode(phone));
        click(login, R.id.read_agree_checkbox);
        show(login);
        assertTrue("login button enabled", login.findViewById(R.id.login_textView).isEnabled());
        click(login, R.id.login_textView);
        return next();
    }

    /**
     * The start job: logs a new user in, chooses "baby born" (a boy born six months ago) and opens
     * the tab screen that the app starts then.
     */
    public MainTabActivity startToMainTab(String phone) {
        Activity status = open(logIn(phone), UserStatusSelectActivity.class);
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
        return open(next(), MainTabActivity.class);
    }

    /** Builds the started activity the way Android does, and waits for its first requests. */
    public <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        show(activity);
        return activity;
    }

    /** The next activity the app starts (polling while its requests to the server run). */
    public Intent next() {
        Intent[] started = new Intent[1];
        assertTrue("a next screen; last toast: " + ShadowToast.getTextOfLatestToast(),
                poll(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    /**
     * Hands an intent the app started to the running activity its manifest filter picks, as
     * Android does for a singleTop activity (onNewIntent).
     */
    public void deliver(Intent intent, Activity target) {
        assertEquals(target.getClass().getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(target, intent);
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Taps the shown text (the first in the window) as a finger does, then draws a few frames (see {@link #draw}). */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
        draw(activity);
    }

    /** Taps the shown text under root (a screen's or a dialog's window) as a finger does. */
    public static void clickText(View root, String text) {
        // A list fills in while its answer is bound: the text may show a moment later.
        poll(() -> withText(root, text) != null);
        // The one in sight first (another page of a pager may show the same text).
        View view = withText(root, text, true) != null ? withText(root, text, true) : withText(root, text);
        assertNotNull("no view shows " + text, view);
        // The tap goes to the nearest clickable view around the text, or to the list row it is in.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable() || !(view.getParent() instanceof AdapterView)) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        idle();
    }

    private static View withText(View view, String text) {
        return withText(view, text, false);
    }

    private static View withText(View view, String text, boolean inSight) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && (!inSight || view.getGlobalVisibleRect(new Rect()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, inSight);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text, scrolling the shown list down to it. */
    public static void tapRow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; withText(root, text) == null; i++) {
            ListView shown = shownList(root);
            assertTrue("no row " + text, i < shown.getCount());
            shown.setSelection(i);
            idle();
        }
        View view = withText(root, text);
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        ListView list = (ListView) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        idle();
    }

    private static ListView shownList(View view) {
        if (view instanceof ListView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = shownList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Whether each text shows once the screen is scrolled to it, as a finger does, one after the other. */
    public static boolean shownScrolling(Activity activity, String... wanted) {
        for (String text : wanted) {
            View view = viewWithText(activity.getWindow().getDecorView(), text);
            if (view == null) {
                return false;
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            draw(activity);
            if (!texts(activity).contains(text)) {
                return false;
            }
        }
        return true;
    }

    /** Answers the shown dialog that offers this button with it. */
    public static void answer(String button) {
        assertTrue("a dialog with " + button, poll(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> offers(d, button))));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (offers(dialog, button)) {
                clickText(dialog.getWindow().getDecorView(), button);
                return;
            }
        }
    }

    private static boolean offers(Dialog dialog, String button) {
        return dialog.isShowing() && withText(dialog.getWindow().getDecorView(), button) != null;
    }

    /** Draws the screen until a drag or a page change has come to rest. */
    public static void settle(Activity activity) {
        for (int i = 0; i < 6; i++) {
            draw(activity);
        }
    }

    /** Draws the window a few frames on, as a screen does: a pager or scroller moves to where a tap sent it. */
    public static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 5 && root.getWidth() > 0 && root.getHeight() > 0; i++) {
            idle();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The shown dialog of this fragment class. */
    public static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Idles the main looper while the app's requests run, until done (false after 15 s). */
    public static boolean poll(BooleanSupplier done) {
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Prints the activity and the texts it shows. */
    public static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " " + texts(activity));
    }

    /** The view showing this text (a dialog's button, a choice), or null. */
    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under root (a screen's or a dialog's window). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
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

    /** A picture in the gallery (a plain JPEG of one colour, named by it), as a picker hands back its file. */
    public Uri photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.File file = new java.io.File(app.getCacheDir(), "gallery-" + Integer.toHexString(color) + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Uri.fromFile(file);
    }
}
