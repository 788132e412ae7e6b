/*
 * Builds a scrolling index of knowledge topics grouped by baby age, and on each resume scrolls to
 * the section that fits the baby's age in days. initView inflates one cell per age section, each
 * holding one grid per keyword group, and records the cells with their start day. onResume
 * computes the day count from the stored birthday and schedules scrollTo, which maps it back to a
 * cell. Taps on the search bar open the search history screen instead of accepting typing.
 */
package me.garsavio.GarsavioYuer.Fragment.Knowledge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioYuer.Activities.AskDoc.YuerSearchHistoryActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.KnowledgeAge;
import me.garsavio.GarsavioYuer.data.KnowledgeGroup;
import me.garsavio.GarsavioYuer.ui.KnowledgeManager;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.date.DateHelper;

@ContentView(id = R.layout.knowledge_yuer_home_fragment)
public class KnowledgeIndexFragment extends CYDoctorFragment {
    private List<KnowledgeAge> list = null;

    @ViewBinding(id = R.id.knowledge_age_linearlayout_container)
    private LinearLayout container;
    /**
     * Cells in the same order as list; each cell's tag is its section's start day, which scrollTo
     * reads.
     */
    private ArrayList<View> cellList = new ArrayList<>();

    @ViewBinding(id = R.id.knowledge_scrow_view)
    private ScrollView mScrollView;

    @ClickResponder(idStr = {"knowledge_yuer_home_linearlayout_input", "search_bar_edittext"})
    protected void clickAsk(View view) {
        NV.o(this, YuerSearchHistoryActivity.class, new Object[0]);
    }

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        this.list = KnowledgeManager.getInstance(getActivity()).getAllKnowledges();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        this.list = KnowledgeManager.getInstance(getActivity()).getAllKnowledges();
        for (int i = 0; i < this.list.size(); i++) {
            KnowledgeAge age = this.list.get(i);
            LinearLayout cell = (LinearLayout) inflater.inflate(R.layout.cell_knowledge_home, null);
            cell.setTag(Integer.valueOf(age.startDay));
            this.cellList.add(cell);
            // The first cell, and the first group inside each cell, hide their border view, so no
            // line appears above them.
            if (i == 0) {
                cell.findViewById(R.id.bolder_view_cell_knowledge_home).setVisibility(View.GONE);
            }
            ((TextView) cell.findViewById(R.id.age_title_textview_cell)).setText(age.ageSection);
            for (int j = 0; j < age.keywordGroups.size(); j++) {
                LinearLayout cellGroup = (LinearLayout) inflater.inflate(R.layout.cell_group_knowledge, null);
                KnowledgeGroup group = age.keywordGroups.get(j);
                if (j == 0) {
                    cellGroup.findViewById(R.id.bolder_view_cell_group_knowledge).setVisibility(View.GONE);
                }
                ((TextView) cellGroup.findViewById(R.id.group_title_textview_cell)).setText(group.groupName);
                GridView grid = (GridView) cellGroup.findViewById(R.id.group_content_gridview_cell);
                // One grid per keyword group; the adapter also receives this fragment.
                grid.setAdapter(new KeywordAdapter(this, group.keyWords));
                cell.addView(cellGroup);
            }
            this.container.addView(cell);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getGarsavioActionBar().setTitle(R.string.hot_knowledge);
        getGarsavioActionBar().showNaviBtn(false);
        // Days from the stored birthday to now; zero or negative values match no cell in scrollTo,
        // so the view goes to the top.
        int difference = DateHelper.getDifferentDays(SharedPreHelper.getSharedPre(getActivity()).getBabyBirthday(), new Date());
        SafeHandler handler = new SafeHandler(getActivity());
        // The 300 ms delay lets layout run first, since getTop only reports real positions once
        // the cells are laid out.
        handler.postDelayed(new ScrollToDayRunnable(this, difference), 300L);
        ((EditText) findViewById(R.id.search_bar_edittext)).setKeyListener(null);
    }

    /**
     * Walks cells from last to first and stops at the first whose start day is strictly below day.
     * With start days 0, 30 and 90, day 45 picks the 30 cell, day 30 picks the 0 cell, and day 0
     * matches none, so the view scrolls to the top.
     */
    public void scrollTo(int day) {
        View scrollToTopView = null;
        int i = this.cellList.size() - 1;
        while (true) {
            if (i < 0) {
                break;
            }
            View item = this.cellList.get(i);
            int itemBeginDay = ((Integer) item.getTag()).intValue();
            if (day > itemBeginDay) {
                scrollToTopView = item;
                break;
            }
            i--;
        }
        if (scrollToTopView != null) {
            int y = scrollToTopView.getTop();
            this.mScrollView.scrollTo(0, y);
            return;
        }
        this.mScrollView.scrollTo(0, 0);
    }
}
