package me.garsavio.yuerapp.encyclopaedia.views;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.global.MainTabActivity;

/** The encyclopaedia from home: categories, an entry with its answered questions, one of them, and asking a similar one. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopaediaJobsTest {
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
    public void categoriesEntryQuestionAndAskSimilar() {
        MainTabActivity main = driver.startToMainTab("13800138006");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.yuer_diagnostics_ll);
        EncyclopaediaActivity wiki = driver.open(driver.next(), EncyclopaediaActivity.class);
        assertTrue(poll(() -> texts(wiki).contains("孕吐")));
        show(wiki);
        // The second category.
        wiki.mDateListView.performItemClick(wiki.mDateListView.getChildAt(1), 1, 1);
        assertTrue(poll(() -> texts(wiki).contains("腹泻")));
        show(wiki);
        ListView symptoms = wiki.mSymptomListView;
        symptoms.getAdapter().getView(0, null, symptoms).findViewById(R.id.item_name_1).performClick();
        Intent entryIntent = driver.next();
        assertEquals("腹泻", entryIntent.getStringExtra("detail_name"));
        EncyclopaediaDetailActivity entry = driver.open(entryIntent, EncyclopaediaDetailActivity.class);
        assertTrue(poll(() -> texts(entry).contains("多半是轮状病毒腹泻，注意补液，口服补液盐少量多次。")));
        show(entry);
        ListView questions = entry.mFragment.getListView();
        int row = questions.getHeaderViewsCount();
        questions.performItemClick(questions.getChildAt(row), row, 0);
        Intent questionIntent = driver.next();
        assertEquals("1001", questionIntent.getStringExtra("f1"));
        ProblemDetailActivity question = driver.open(questionIntent, ProblemDetailActivity.class);
        assertTrue(poll(() -> texts(question).containsAll(List.of("宝宝八个月腹泻，大便像蛋花汤", "多半是轮状病毒腹泻，注意补液，口服补液盐少量多次。"))));
        show(question);
        click(question, R.id.problem_detail_ask_btn);
        driver.open(driver.next(), StartAskActivity.class);
    }
}
