package me.garsavio.yuerapp.home.views;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.circle.CircleJobsTest;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;
import me.garsavio.yuerapp.yuertoolbox.vaccination.views.VaccineActivity;

/** The home tab: the stage dashboard, its notices bell, toolbox, weekly tips and news link (the stage shortcut: ChanjianJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private AppDriver driver;
    private MainTabActivity main;

    @Before
    public void startAtHome() throws Exception {
        driver = new AppDriver();
        main = driver.startToMainTab("13800138002");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** The baby's week (born six months ago), size and the tip of the week; the notices bell; vaccines; the news link. */
    @Test
    public void babyDashboardBellVaccinesAndNews() {
        assertTrue(poll(() -> texts(main).contains("体重 7.7kg")));
        show(main);
        assertTrue(poll(() -> AppDriver.shownScrolling(main, "parenting week 7", "身高 65-70cm", "疫苗时间")));
        // The server's notice lit the bell; a tap opens the message centre.
        assertTrue(poll(() -> UserSession.getInstance(driver.app).hasPublicNotice));
        click(main, R.id.user_home_msg_iv);
        Activity messages = driver.open(driver.next(), UserCenterMessageActivity.class);
        assertTrue(poll(() -> texts(messages).contains("欢迎来到育儿社区，完善宝宝信息可获得每周育儿提醒。")));
        assertTrue(!UserSession.getInstance(driver.app).hasPublicNotice);
        click(main, R.id.yuer_vaccine_ll);
        Activity vaccines = driver.open(driver.next(), VaccineActivity.class);
        assertTrue(poll(() -> texts(vaccines).contains("出生当天24小时内")));
        click(main, R.id.yuer_read_ll);
        assertTrue(poll(() -> texts(main).contains("周末带娃去公园，晒一张！")));
        show(main);
    }

    /** C2: the baby's portrait picked from the gallery, cropped square, uploaded, saved in the profile and shown on home. */
    @Test
    public void babyPortraitChanged() {
        click(main, R.id.home_baby_portrait);
        answer("从相册中选取");
        Intent pick = driver.next();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(driver.photo(Color.GREEN)));
        Intent cropIntent = driver.next();
        Activity crop = driver.open(cropIntent, ImageCropActivity.class);
        clickText(crop, "确定");
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue("the portrait saved", poll(() -> !profile().get("baby_image").getAsString().isEmpty()));
        String url = profile().get("baby_image").getAsString();
        assertEquals("/media/uploads/1", url);
        WebImageView portrait = main.findViewById(R.id.home_baby_portrait);
        assertTrue(poll(() -> url.equals(portrait.getImageURL())));
        show(main);
    }

    private JsonObject profile() {
        return driver.stored("users", "phone", "13800138002").getAsJsonObject("profile");
    }

    /** The weekly tips of this week, and of the week chosen on the home card. */
    @Test
    public void weeklyTips() {
        click(main, R.id.weekly_selected_ll);
        Activity weekly = driver.open(driver.next(), WeeklySelectedActivity.class);
        assertTrue(texts(weekly).toString(), poll(() -> texts(weekly).contains("baby note 44")));
        click(main, R.id.tip_content_view);
        Intent chosen = driver.next();
        assertEquals(6 + 37, chosen.getIntExtra("f0", -1));
        Activity other = driver.open(chosen, WeeklySelectedActivity.class);
        assertTrue(poll(() -> texts(other).contains("baby note 44")));
    }

    /**
     * A9: the baby's portrait taken with the camera (the camera app writes it where it was asked
     * to), cropped, uploaded and saved in the profile.
     */
    @Test
    public void babyPortraitTakenCroppedAndUploaded() throws IOException {
        Robolectric.setupContentProvider(CircleJobsTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
        CircleJobsTest.DeviceMediaStore.scanned.clear();
        assertTrue(poll(() -> main.findViewById(R.id.home_baby_portrait) != null));
        click(main, R.id.home_baby_portrait);
        DialogFragment choose = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("choose_photo_dialog");
        AppDriver.clickText(choose.getDialog().getWindow().getDecorView(), "拍照");
        Intent camera = driver.next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = CircleJobsTest.DeviceMediaStore.scanned.get((int) ContentUris.parseId(output) - 100);
        Bitmap taken = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        AppDriver.idle();

        Intent cropIntent = driver.next();
        Activity crop = driver.open(cropIntent, ImageCropActivity.class);
        AppDriver.viewWithText(crop.getWindow().getDecorView(), "确定").performClick();
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue("the portrait saved", poll(() -> !baby().get("baby_image").getAsString().isEmpty()));
        System.out.println("profile " + baby());
        assertEquals(baby().get("baby_image").getAsString(), UserSession.getInstance(driver.app).babyImage);
    }

    private JsonObject baby() {
        return driver.stored("users", "phone", "13800138002").getAsJsonObject("profile");
    }

    /** A portrait without an address, asked for at once, shows its default as the ordinary call does. */
    @Test
    public void emptyPortraitAddressShownAtOnce() {
        WebImageView portrait = main.findViewById(R.id.home_baby_portrait);
        portrait.setDefaultImage(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
        portrait.setImageURL("", main, true);
        assertEquals(30, portrait.getDrawable().getIntrinsicWidth());
    }

    /** A portrait loaded at once on a worker thread is shown on the screen's own thread. */
    @Test
    public void portraitLoadedAtOnceOffTheMainThread() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The first file the server holds.
        driver.server.publishStartAd(jpeg.toByteArray(), "");
        String url = "http://127.0.0.1:" + driver.server.getPort() + "/media/uploads/1";
        WebImageView portrait = main.findViewById(R.id.home_baby_portrait);
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                portrait.setImageURL(url, main, true);
            } catch (Throwable e) {
                failed.set(e);
            }
        });
        worker.start();
        worker.join();
        assertNull(failed.get());
        AppDriver.idle();
        assertEquals(40, portrait.getDrawable().getIntrinsicWidth());
    }
}
