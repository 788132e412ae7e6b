/*
 * Lists the problems of one clinic, with a horizontal row of keyword tabs above the list. The
 * clinic id, name and keywords come from the intent. On create, the clinic with the same id is
 * looked up in DailyRequestManager's clinic list; its name fills a missing intent name and its
 * keyword tags build the tabs. getFragment lazily creates one ClinicProblemsFragment and passes it
 * the same three intent values. Tab clicks go to a shared TagClickListener. The ask button opens
 * StartAskActivity for this clinic.
 */
package me.garsavio.GarsavioDoctor.Activities.Clinic;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Clinics.ClinicProblemsFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.consult.KeywordTag;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_clinic_problems")
@URLRegister(url = "garsavio://clinic/problems/")
public class ClinicProblemsActivity extends RefreshableListViewActivity {

    @IntentArgs(key = "f2")
    protected int mClinicId;

    @IntentArgs(key = "f3")
    protected String mClinicName;

    @IntentArgs(key = "z7")
    protected String mKeywords;

    @ViewBinding(idStr = "clinic_problem_scrollview_tabs")
    protected HorizontalScrollView mScrollView;

    @ViewBinding(idStr = "clinic_problems_layout_tabs")
    protected LinearLayout mTabLayout;
    /**
     * Created on the first getFragment call and reused afterwards.
     */
    protected ClinicProblemsFragment mFragment = null;
    /**
     * Index 0 is the "newest" tab and index i is keyword tag i-1; it stays null when no clinic
     * matches mClinicId.
     */
    TextView[] mTagViews = null;
    private View.OnClickListener onTagClickListener = new TagClickListener(this);

    /**
     * Must run after mTabLayout is bound, since it adds the tabs and dividers directly to it.
     */
    private void createTabLayout(List<KeywordTag> list) {
        float screenDensity = me.garsavio.cyutil.os.DeviceInfo.getInstance(getApplicationContext()).getScreenDensity();
        // One extra slot for the leading "newest" tab; three tags give four tabs.
        this.mTagViews = new TextView[list.size() + 1];
        boolean selected = false;
        TextView newestTab = null;
        for (int i = 0; i <= list.size(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(LayoutRes.view_clinic_problems_tab_head, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are 10 dp on each side, turned into pixels by screen density; at density 2.0
            // that is 20 px.
            layoutParams.setMargins((int) (10.0f * screenDensity), 0, (int) (screenDensity * 10.0f), 0);
            tab.setLayoutParams(layoutParams);
            if (i == 0) {
                tab.setText(StringRes.newest);
                // An empty tag marks the "newest" tab, as opposed to the keyword text stored on
                // the other tabs.
                tab.setTag("");
                newestTab = tab;
            } else {
                tab.setText(list.get(i - 1).getTag());
                tab.setTag(list.get(i - 1).getTag());
                // Only the first tag equal to mKeywords is marked; a disabled tab stands for the
                // selected one.
                if (!selected && list.get(i - 1).getTag().equals(this.mKeywords)) {
                    tab.setEnabled(false);
                    // SelectTabRunnable runs 200 ms later on this thread's looper.
                    new Handler().postDelayed(new SelectTabRunnable(this, tab), 200L);
                    selected = true;
                }
            }
            this.mTabLayout.addView(tab);
            this.mTagViews[i] = tab;
            tab.setOnClickListener(this.onTagClickListener);
            // Dividers go only between tabs, so three tags give three dividers after the first
            // three of four tabs.
            if (i < list.size()) {
                View divider = new View(this);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                // An 8 dp gap at the top and bottom keeps each 1 px divider shorter than the tab
                // row.
                dividerParams.setMargins(0, (int) (8.0f * screenDensity), 0, (int) (screenDensity * 8.0f));
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(getResources().getColor(ColorRes.grouped_list_border));
                this.mTabLayout.addView(divider);
            }
        }
        // No tag matched the keywords: select the "newest" tab
        if (!selected) {
            // newestTab is always set, because the loop runs at least once for i = 0, even with an
            // empty list.
            newestTab.setEnabled(false);
        }
    }

    @Override
    protected RemoteDataList2Fragment getFragment() {
        if (this.mFragment == null) {
            this.mFragment = new ClinicProblemsFragment();
            Bundle bundle = new Bundle();
            // Same keys as the intent arguments, so the fragment reads the values under the names
            // the activity received them with.
            bundle.putInt("f2", this.mClinicId);
            bundle.putString("f3", this.mClinicName);
            bundle.putString("z7", this.mKeywords);
            this.mFragment.setArguments(bundle);
        }
        return this.mFragment;
    }

    @ClickResponder(idStr = "clinic_problems_button_ask")
    public void gotoAskProblems(View view) {
        // Passes only the clinic id and name, not the selected keyword.
        NV.o(this, StartAskActivity.class, "f2", Integer.valueOf(this.mClinicId), "f3", this.mClinicName);
    }

    @Override
    public void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        // The loop stops at the first clinic with a matching id; if none matches, no tabs are
        // built and the name stays as given.
        for (ClinicInfo2 clinicInfo : DailyRequestManager.getInstance().getClinicList()) {
            if (clinicInfo.getClinicId() == this.mClinicId) {
                // A name passed in the intent wins over the one from DailyRequestManager.
                if (TextUtils.isEmpty(this.mClinicName)) {
                    this.mClinicName = clinicInfo.getClinicName();
                }
                createTabLayout(clinicInfo.getTagKeywordsList());
                break;
            }
        }
        setTitle(this.mClinicName);
        // With no name from either source, the ask label falls back to a generic text without the
        // clinic name.
        if (!TextUtils.isEmpty(this.mClinicName)) {
            ((TextView) findViewById(IdRes.clinic_problems_textview_ask)).setText(String.format("咨询%s专家", this.mClinicName));
        } else {
            ((TextView) findViewById(IdRes.clinic_problems_textview_ask)).setText("咨询专家");
        }
    }
}
