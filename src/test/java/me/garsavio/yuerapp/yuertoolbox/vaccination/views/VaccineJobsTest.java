package me.garsavio.yuerapp.yuertoolbox.vaccination.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;

/** The baby's vaccine schedule, from home's toolbox. */
@RunWith(RobolectricTestRunner.class)
public class VaccineJobsTest {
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
    public void vaccineListDoneAndInfo() {
        MainTabActivity main = driver.startToMainTab("13800138004");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.yuer_vaccine_ll);
        VaccineActivity vaccines = driver.open(driver.next(), VaccineActivity.class);
        assertTrue(poll(() -> texts(vaccines).containsAll(List.of("出生当天24小时内", "vaccine 1"))));
        // A vaccine of birth is past for a baby of six months: a tap leaves it; the first one still due is marked done.
        ShadowToast.reset();
        for (int row = 0; row < vaccines.lv_vaccine.getCount() && ShadowToast.getTextOfLatestToast() == null; row++) {
            // The row the list makes when scrolled there.
            List<View> finish = new ArrayList<>();
            find(vaccines.lv_vaccine.getAdapter().getView(row, null, vaccines.lv_vaccine), R.id.vaccine_item_finish, finish);
            finish.get(0).performClick();
            assertTrue(row > 0 || ShadowToast.getTextOfLatestToast() == null);
        }
        assertEquals("完成一次疫苗，棒棒哒！", ShadowToast.getTextOfLatestToast());
        String stored = vaccines.getSharedPreferences(VaccineGroup.class.getName(), 0).getString("json", "");
        assertTrue(stored, stored.contains("\"isFinished\":true"));
        // Reopened, the schedule keeps it.
        click(main, R.id.yuer_vaccine_ll);
        VaccineActivity again = driver.open(driver.next(), VaccineActivity.class);
        click(again, R.id.vaccine_item_container);
        Intent info = driver.next();
        assertEquals("https://toolbox.example/webapp/tool/yimiao/1", info.getStringExtra("z5"));
        // At 10½ months the 9-month group is still due (a vaccine of it is marked done); the 12-month one is not yet (grey).
        UserSession.getInstance(main).babyBirthday = LocalDate.now().minusMonths(10).minusDays(15).toString();
        click(main, R.id.yuer_vaccine_ll);
        VaccineActivity later = driver.open(driver.next(), VaccineActivity.class);
        ShadowToast.reset();
        List<View> nine = new ArrayList<>();
        find(later.lv_vaccine.getAdapter().getView(9, null, later.lv_vaccine), R.id.vaccine_item_finish, nine);
        nine.get(0).performClick();
        assertEquals("完成一次疫苗，棒棒哒！", ShadowToast.getTextOfLatestToast());
        TextView twelve = later.lv_vaccine.getAdapter().getView(10, null, later.lv_vaccine).findViewById(R.id.vaccine_list_item_time);
        assertEquals(later.getResources().getColor(R.color.color_999999), twelve.getCurrentTextColor());
    }

    private static void find(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, into);
        }
    }
}
