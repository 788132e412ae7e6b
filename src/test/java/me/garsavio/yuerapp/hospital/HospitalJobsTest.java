package me.garsavio.yuerapp.hospital;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.widget.image.PickImageDialog;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.URILauncherActivity;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.hospital.views.HospitalDetailActivity;
import me.garsavio.yuerapp.hospital.views.HospitalReviewCreateActivity;
import me.garsavio.yuerapp.hospital.views.HospitalReviewsActivity;

/** A hospital's page reached by its link, its reviews, and writing one with photos and tags. */
@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /** G19: the page, all reviews, a review first empty, then with two photos and two tags rated. */
    @Test
    public void hospitalPageReviewsAndWritingOne() throws IOException {
        driver.startToMainTab("13800138041");
        UrlHandler.handleUrl(driver.app, "cyyuer://page/hospital/detail?id=1");
        driver.open(driver.next(), URILauncherActivity.class);
        Intent open = driver.next();
        HospitalDetailActivity hospital = driver.open(open, HospitalDetailActivity.class);
        assertTrue(poll(() -> AppDriver.shownScrolling(hospital, "武汉市妇幼保健院", "无痛分娩  母乳喂养指导", "共1个")));
        assertTrue(AppDriver.shownScrolling(hospital, "环境好 (1)", "用户评价(1)", "产科护士很耐心，病房干净。"));
        show(hospital);
        click(hospital, R.id.hospital_detail_tv_all_reviews);
        HospitalReviewsActivity all = driver.open(driver.next(), HospitalReviewsActivity.class);
        assertTrue(poll(() -> texts(all).contains("产科护士很耐心，病房干净。")));
        show(all);

        click(hospital, R.id.hospital_detail_tv_review_entry);
        HospitalReviewCreateActivity write = driver.open(driver.next(), HospitalReviewCreateActivity.class);
        assertTrue(texts(write).containsAll(List.of("武汉市妇幼保健院", "环境好", "收费合理")));
        write.getCYSupportActionBar().getNaviButton().performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ViewGroup stars = (ViewGroup) write.findViewById(R.id.hospital_review_create_layout_stars);
        rate(stars, 0, 0);
        rate(stars, 3, 1);
        ((TextView) write.findViewById(R.id.hospital_review_create_edit_content)).setText("医生专业，就是排队有点久。");
        GridView photos = (GridView) write.findViewById(R.id.upload_image_grid_view);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        assertTrue(poll(() -> write.getSupportFragmentManager().findFragmentByTag(PickImageDialog.class.getName()) != null));
        DialogFragment pick = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag(PickImageDialog.class.getName());
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // screens the login started on the way, not looked at here
        }
        // The second choice: from the gallery.
        pick.getDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        Intent gallery = driver.next();
        ArrayList<String> chosen = new ArrayList<>(List.of(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE)));
        shadowOf(write).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("j4", chosen));
        idle();
        show(write);
        ImageGridFragment grid = (ImageGridFragment) write.getSupportFragmentManager().findFragmentById(R.id.hospital_review_create_fragment_images);
        assertTrue("both uploaded", poll(() -> grid.getImageUrls().length == 2 && grid.getUnuploadedUris().isEmpty()));
        write.getCYSupportActionBar().getNaviButton().performClick();
        assertTrue(poll(write::isFinishing));
        JsonObject review = driver.stored("hospital_reviews", "content", "医生专业，就是排队有点久。");
        assertEquals(2, review.getAsJsonArray("images").size());
        assertEquals(3, review.getAsJsonObject("review_tags").get("环境好").getAsInt());
        assertEquals(2, review.getAsJsonObject("review_tags").get("医生专业").getAsInt());

        HospitalDetailActivity again = driver.open(open, HospitalDetailActivity.class);
        assertTrue(poll(() -> AppDriver.shownScrolling(again, "用户评价(2)", "医生专业，就是排队有点久。", "环境好 (2)")));
        show(again);
    }

    /** Rates the tag row at index with the level button at choice (0 the best). */
    private static void rate(ViewGroup stars, int index, int choice) {
        RadioGroup levels = stars.getChildAt(index).findViewById(R.id.hospital_review_stars_layout_level);
        ((View) levels.getChildAt(choice)).performClick();
    }

    private String photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(driver.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return "file://" + file.getPath();
    }
}
