package me.garsavio.yuerapp.usercenter.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static me.garsavio.yuerapp.AppDriver.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;

/**
 * Editing the profile: a new avatar picked from the gallery, cropped and uploaded through the
 * upload SDK to its own upload host (a first start), then saved in the profile; a new nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void avatarPickedCroppedUploadedAndSaved() throws IOException {
        MainTabActivity main = driver.startToMainTab("13800138031");
        Activity info = driver.open(new Intent(driver.app, UserInfoActivity.class), UserInfoActivity.class);
        click(info, R.id.user_profile_photo_rl);
        DialogFragment choose = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("choose_photo_dialog");
        // The second choice: from the gallery.
        choose.getDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        Intent pick = driver.next();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(Color.RED))));
        idle();

        Intent cropIntent = driver.next();
        Activity crop = driver.open(cropIntent, ImageCropActivity.class);
        viewWithText(crop.getWindow().getDecorView(), "确定").performClick();
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        assertTrue("the avatar saved", poll(() -> !profile().get("portrait").getAsString().isEmpty()));
        String url = profile().get("portrait").getAsString();
        // The server serves the stored picture at the URL the profile now holds, and the screen shows it.
        try (InputStream served = new URL(AppConfig.getInstance(driver.app).mainHost() + url).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        assertEquals(url, UserSession.getInstance(driver.app).portrait);

        // The nickname: an empty one is refused, a new one is saved and shown on the user centre tab.
        click(info, R.id.user_profile_nickname_rl);
        Activity nickname = driver.open(driver.next(), NicknameModifyActivity.class);
        ((TextView) nickname.findViewById(R.id.modnick_edittext_nick)).setText("  ");
        click(nickname, R.id.modnick_button_save);
        assertEquals(nickname.getString(R.string.modnickname_nick_empty_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) nickname.findViewById(R.id.modnick_edittext_nick)).setText("小米粒妈妈");
        click(nickname, R.id.modnick_button_save);
        assertTrue(poll(nickname::isFinishing));
        assertEquals("小米粒妈妈", profile().get("nickname").getAsString());
        show(info);
        assertTrue(poll(() -> texts(info).contains("小米粒妈妈")));
        click(main, R.id.tabbar_relativelayout_usercenter);
        assertTrue(poll(() -> texts(main).contains("小米粒妈妈")));
    }

    private JsonObject profile() {
        return driver.stored("users", "phone", "13800138031").getAsJsonObject("profile");
    }

    private File photo(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(driver.app.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
