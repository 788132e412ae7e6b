package me.garsavio.yuerapp;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.home.views.WelcomeActivity;
import me.garsavio.yuerapp.usercenter.views.BabyStatusSelectActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusSelectActivity;

/**
 * The walk from the start on a phone of 360 by 740 dp, drawn with native graphics: sign-in, the
 * life stage, the birthday dialog and each tab. On each screen every control that shows has a
 * size, lies on the screen (or in a scrolling view) and gets a touch at its middle. Each screen's
 * views are printed with size and place, and its picture is written to target/walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private AppDriver driver;
    private final List<String> faults = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void controlsFromTheStartHaveASizeLieOnTheScreenAndTakeATouch() {
        Intent launch = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        inspect(driver.open(launch, WelcomeActivity.class));
        Activity login = driver.open(driver.next(), YuerLoginActivity.class);
        inspect(login);
        Activity status = driver.open(driver.logIn(login, "13800138040"), UserStatusSelectActivity.class);
        inspect(status);
        click(status, R.id.baby_born);
        Intent babyIntent = driver.next();
        Activity baby = driver.open(babyIntent, BabyStatusSelectActivity.class);
        click(baby, R.id.baby_prince_tv);
        inspect(baby);
        click(baby, R.id.baby_setting_ll_date_pick);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        inspect("DatePickerDialog", picker.getWindow().getDecorView());
        LocalDate birthday = LocalDate.now().minusMonths(6);
        picker.updateDate(birthday.getYear(), birthday.getMonthValue() - 1, birthday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        click(baby, R.id.baby_status_done);
        poll(baby::isFinishing);
        shadowOf(status).receiveResult(babyIntent, shadowOf(baby).getResultCode(), shadowOf(baby).getResultIntent());
        MainTabActivity main = driver.open(driver.next(), MainTabActivity.class);
        int[] tabs = {R.id.tabbar_relativelayout_hospital, R.id.tabbar_relativelayout_goods,
                R.id.tabbar_relativelayout_home, R.id.tabbar_relativelayout_circle, R.id.tabbar_relativelayout_usercenter};
        for (int tab : tabs) {
            click(main, tab);
            for (int i = 0; i < 30; i++) {
                AppDriver.idle();
            }
            inspect(main);
        }
        assertEquals("", String.join("\n", faults));
    }

    private void inspect(Activity activity) {
        inspect(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /** Prints the views under root, writes its picture and notes each control that can't be touched. */
    private void inspect(String screen, View root) {
        AppDriver.idle();
        File picture = new File("target/walk/" + screen + "-" + SystemClock.uptimeMillis() + ".png");
        picture.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("== " + screen + " " + root.getWidth() + "x" + root.getHeight() + " " + picture);
        walk(screen, root, root, "", false);
    }

    private void walk(String screen, View root, View view, String indent, boolean scrolled) {
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + " " + at[0] + "," + at[1]
                + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view.isClickable() && view != root) {
            Rect shown = new Rect();
            String fault = collapsed(view) ? null : view.getWidth() == 0 || view.getHeight() == 0 ? "is 0 px"
                    : !scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                            || at[1] + view.getHeight() > root.getHeight()) ? "is off the screen"
                    : view.getGlobalVisibleRect(shown) && !touched(root, view, shown) ? "takes no touch" : null;
            if (fault != null) {
                faults.add(screen + ": " + view.getClass().getSimpleName() + " " + name + text + " " + fault);
            }
        }
        boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view.getClass().getName().matches(".*(ViewPager|RecyclerView|NestedScrollView)");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            walk(screen, root, ((ViewGroup) view).getChildAt(i), indent + "  ", scrolls);
        }
    }

    /** Whether the code folded the view away: it, or the child that holds its content, is set to 0 px (a list's hidden footer). */
    private static boolean collapsed(View view) {
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : view;
        for (View v : new View[] {view, content}) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null && (params.height == 0 || params.width == 0) && !(params instanceof LinearLayout.LayoutParams
                    && ((LinearLayout.LayoutParams) params).weight > 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a finger put down in the middle of its shown part reaches the view: the view is on
     * the path of views that took the touch (which is then cancelled).
     */
    private static boolean touched(View root, View view, Rect shown) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        boolean reached = false;
        for (Object v = root, target; !reached && v instanceof ViewGroup
                && (target = ReflectionHelpers.getField(v, "mFirstTouchTarget")) != null; ) {
            v = ReflectionHelpers.getField(target, "child");
            reached = v == view;
        }
        down.setAction(MotionEvent.ACTION_CANCEL);
        root.dispatchTouchEvent(down);
        down.recycle();
        return reached;
    }
}
