/*
 * Runs a symptom self-check search and shows its results: a one-line summary of the query, a
 * breakdown of possible diseases drawn as arcs, and up to five related problem rows. parseExtras
 * marks the symptom from the intent as chosen and puts it in mSymptoms, then onContinueCreate
 * restores the saved age and calls startSearch, which sends only the chosen symptoms with age and
 * gender in a SymptomSearchOperation. showSearchResult fills the disease and problem sections from
 * a SearchResult and rebuilds mSymptoms so chosen entries stay and suggested ones are added
 * unchosen. The condition dialog sends edited age, gender and symptoms back through onSubmitQuery,
 * which searches again, and onDestroy stores the age for the next visit.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.model.search.Problem;
import me.garsavio.GarsavioDoctor.Data.Search.Disease;
import me.garsavio.GarsavioDoctor.Data.Search.SearchResult;
import me.garsavio.GarsavioDoctor.Dialog.OnSubmitQueryListener;
import me.garsavio.GarsavioDoctor.Dialog.SelfCheckConditionDialog;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.data.BodyPartManager;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Search.SimilarProblemsActivity;
import me.garsavio.GarsavioDoctor.Network.Operations.SymptomSearchOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.viewbinder.ProblemCellBinder;
import me.garsavio.GarsavioDoctor.ViewBinders.Search.DiseaseCellBinder;
import me.garsavio.GarsavioDoctor.Widget.ArcView;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "activity_selfcheck_result")
@URLRegister(url = "garsavio://knowledge/selfcheck/")
public class SelfCheckResultActivity extends CYSupportNetworkActivity implements OnSubmitQueryListener, RetryCallback {
    /**
     * Upper bound on problem rows that setProblemResult adds, however many problems the result
     * holds.
     */
    private static final int MAX_PROBLEMS = 5;

    @ViewBinding(idStr = "selfcheckresult_layout_diseases")
    private LinearLayout mDiseasesLayout;

    @ViewBinding(idStr = "selfcheckresult_layout_problems")
    private LinearLayout mProblemsLayout;

    @ViewBinding(idStr = "selfcheckresult_textview_question")
    private TextView mQuestionView;

    @ViewBinding(idStr = "selfcheckresult_layout_search_result")
    View mResultLayout;

    /**
     * Starting symptom from the intent; parseExtras marks it chosen and adds it to mSymptoms, and
     * onViewMoreProblems and onSubmitProblem pass on its name.
     */
    @IntentArgs(key = "z13")
    private Symptom mSymptom;

    /**
     * A value of 2 selects the first gender label in setQueryText; every other value gets the
     * second label.
     */
    @IntentArgs(key = "z3")
    private int mGender;
    /**
     * A negative value means no age is known, so setQueryText leaves the age out; onContinueCreate
     * overwrites it with the stored preference.
     */
    private int mAge = -1;
    /**
     * Working symptom list: chosen entries go into each search, while unchosen entries are
     * suggestions added by showSearchResult for the dialog to offer.
     */
    private ArrayList<Symptom> mSymptoms = new ArrayList<>();
    /**
     * One listener instance serves every disease cell; each clicked view carries its Disease as
     * the view tag.
     */
    private View.OnClickListener mOnClickDiseaseListener = new DiseaseClickListener(this);
    private View.OnClickListener mOnClickProblemListener = new ProblemClickListener(this);

    /**
     * Builds a flat grouped list: clears every child by removing index 0 as many times as there
     * were children, hides the layout for an empty list, and picks backgrounds by position; with
     * three diseases the rows get upper, middle and lower backgrounds, and with two dividers the
     * layout ends with five children.
     */
    protected void setDiseaseResult1(ArrayList<Disease> diseases) {
        int count = this.mDiseasesLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            this.mDiseasesLayout.removeViewAt(0);
        }
        if (diseases.size() == 0) {
            this.mDiseasesLayout.setVisibility(View.GONE);
            return;
        }
        this.mDiseasesLayout.setVisibility(View.VISIBLE);
        DiseaseCellBinder binder = new DiseaseCellBinder();
        for (int i = 0; i < diseases.size(); i++) {
            View itemView = getDiseaseResultView(diseases.get(i), i, binder);
            if (diseases.size() == 1) {
                itemView.setBackgroundResource(DrawableRes.grouped_list_single_cell_bkg);
            } else if (i == 0) {
                itemView.setBackgroundResource(DrawableRes.grouped_list_upper_cell_bkg_40);
            } else if (i == diseases.size() - 1) {
                itemView.setBackgroundResource(DrawableRes.grouped_list_lower_cell_bkg_40);
            } else {
                itemView.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
            }
            this.mDiseasesLayout.addView(itemView);
            itemView.setTag(diseases.get(i));
            // A divider goes only between rows, so none follows the last one.
            if (i >= diseases.size() - 1) {
                continue;
            } else {
                View divider = new View(this);
                divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                divider.setBackgroundResource(ColorRes.grouped_list_divider);
                this.mDiseasesLayout.addView(divider);
            }
        }
    }

    /**
     * Indices 0 to 3 select possibility_bar_bkg_1 to _4 by looking the drawable name up at
     * runtime; index 4 and later reuse bkg_4, so only the top four rows differ.
     */
    protected View getDiseaseResultView(Disease disease, int idx, DiseaseCellBinder binder) {
        View view = getLayoutInflater().inflate(LayoutRes.cell_searchresult_possible_disease, null);
        binder.setViewForData(this, view, disease);
        View possibility = view.findViewById(IdRes.cell_searchresult_possible_disease_view_possibility);
        if (idx < 4) {
            possibility.setBackgroundResource(getResources().getIdentifier("possibility_bar_bkg_" + (idx + 1), "drawable", getPackageName()));
        } else {
            possibility.setBackgroundResource(DrawableRes.possibility_bar_bkg_4);
        }
        view.setTag(disease);
        view.setOnClickListener(this.mOnClickDiseaseListener);
        return view;
    }

    /**
     * The layout keeps three fixed children, the first two and the last (the more-problems row),
     * and removes everything between them from index 2; with 5 problems plus 5 dividers there are
     * 13 children, so 10 are removed. With fewer than three children the count is negative and
     * nothing is removed.
     */
    protected void setProblemResult(ArrayList<Problem> problems) {
        int count = this.mProblemsLayout.getChildCount() - 3;
        for (int i = 0; i < count; i++) {
            this.mProblemsLayout.removeViewAt(2);
        }
        if (problems == null || problems.size() == 0) {
            this.mProblemsLayout.setVisibility(View.GONE);
            return;
        }
        this.mProblemsLayout.setVisibility(View.VISIBLE);
        ((TextView) this.mProblemsLayout.findViewById(IdRes.selfcheckresult_layout_more_problem).findViewById(IdRes.cell_strings_textview_title)).setText(StringRes.searchresult_view_more_problems);
        ProblemCellBinder binder = new ProblemCellBinder();
        // Stops at MAX_PROBLEMS rows even when the list is longer.
        for (int i = 0; i < problems.size() && i < MAX_PROBLEMS; i++) {
            Problem problem = problems.get(i);
            View itemView = getLayoutInflater().inflate(LayoutRes.cell_searchresult_problem, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binder.setViewForData(this, itemView, problem);
            itemView.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
            // Inserting at getChildCount() - 1 keeps the more-problems row last, and each
            // problem's divider lands just before it.
            this.mProblemsLayout.addView(itemView, this.mProblemsLayout.getChildCount() - 1);
            itemView.setTag(problem);
            itemView.setOnClickListener(this.mOnClickProblemListener);
            View divider = new View(this);
            divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            divider.setBackgroundResource(ColorRes.grouped_list_divider);
            this.mProblemsLayout.addView(divider, this.mProblemsLayout.getChildCount() - 1);
        }
    }

    /**
     * Only the first three entries of mSymptoms are checked, so unchosen entries among them reduce
     * what is shown; for [A chosen, B unchosen, C chosen, D chosen] the text lists gender, age,
     * then A and C. A comma is added between names only, never before the first.
     */
    protected void setQueryText() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mGender == 2 ? "女" : "男").append(",");
        if (this.mAge >= 0) {
            sb.append(this.mAge).append("岁,");
        }
        int displayAmt = 0;
        for (int i = 0; i < this.mSymptoms.size() && i < 3; i++) {
            if (this.mSymptoms.get(i).isChosen()) {
                if (displayAmt > 0) {
                    sb.append(",");
                }
                sb.append(this.mSymptoms.get(i).getName());
                displayAmt++;
            }
        }
        this.mQuestionView.setText(sb);
    }

    @ClickResponder(idStr = "selfcheckresult_button_question_add")
    protected void onChangeSearchCondition(View v) {
        // Hands the dialog the current age, gender and symptom list and registers this activity,
        // so a submitted dialog comes back through onSubmitQuery.
        showDialog(new SelfCheckConditionDialog().setAge(this.mAge).setGender(this.mGender).setSymptoms(this.mSymptoms).setOnSubmitQueryListener(this), "");
    }

    @Override
    public void onSubmitQuery(int age, int gender, List<Symptom> symptoms) {
        this.mAge = age;
        this.mGender = gender;
        this.mSymptoms.clear();
        this.mSymptoms.addAll(symptoms);
        startSearch();
    }

    @ClickResponder(idStr = "selfcheckresult_layout_more_problem")
    protected void onViewMoreProblems(View v) {
        // Uses the starting symptom's name, not the current chosen set, when opening the similar
        // problems screen.
        NV.o(this, SimilarProblemsActivity.class, "z7", this.mSymptom.getName());
    }

    protected void addCell(View cell) {
        addCell(cell, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Every cell added here gets a margin12 top margin and is appended to mDiseasesLayout; the
     * one-argument form above supplies full-width, wrap-height params.
     */
    protected void addCell(View cell, LinearLayout.LayoutParams layout) {
        layout.topMargin = getResources().getDimensionPixelSize(DimenRes.margin12);
        cell.setLayoutParams(layout);
        this.mDiseasesLayout.addView(cell, layout);
    }

    /**
     * Draws up to three layouts of a ring chart: the first disease always fills the large arc, and
     * any others fill a single small slot or a row of small arcs. Each arc ends at 270 degrees
     * minus the arcs before it and spans possibility × 360 degrees; for 0.4 the label is 40%
     * (truncated, so 0.456 shows 45%) and the arc runs from 126 to 270.
     */
    public void setDiseaseResult(ArrayList<Disease> diseases) {
        if (diseases == null || diseases.size() == 0) {
            this.mDiseasesLayout.setVisibility(View.GONE);
            return;
        }
        this.mDiseasesLayout.setVisibility(View.VISIBLE);
        this.mDiseasesLayout.removeAllViews();
        LinearLayout diseaseLayout = new LinearLayout(this);
        diseaseLayout.setOrientation(LinearLayout.VERTICAL);
        diseaseLayout.setBackgroundResource(DrawableRes.grouped_list_bkg_40_2);
        int margin = getResources().getDimensionPixelSize(DimenRes.width_dp05);
        diseaseLayout.setPadding(margin, margin, margin, margin);
        View possible = getLayoutInflater().inflate(LayoutRes.cell_search_possible_diseases, null);
        diseaseLayout.addView(possible);
        addCell(diseaseLayout);
        ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_summary)).setText("提到的可能性");
        ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_1st)).setText(diseases.get(0).getDiseaseName());
        ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_samples_large)).setText(String.format("%d%%", Integer.valueOf((int) (diseases.get(0).getPossibility() * 100.0d))));
        findViewById(IdRes.cell_search_possible_disease_textview_samples_large_title).setVisibility(View.GONE);
        ArcView arcLarge = (ArcView) possible.findViewById(IdRes.cell_search_possible_diseases_arc_large);
        arcLarge.setDegreeTo(270);
        // Kept as the start of the next arc, so each smaller arc continues where the previous one
        // ended.
        int lastDegreeTo = (int) (270.0d - (diseases.get(0).getPossibility() * 360.0d));
        arcLarge.setDegreeFrom(lastDegreeTo);
        View diseaseLayoutLarge = possible.findViewById(IdRes.cell_search_possible_disease_layout_large);
        diseaseLayoutLarge.setTag(diseases.get(0));
        diseaseLayoutLarge.setOnClickListener(this.mOnClickDiseaseListener);
        // With a single disease both small sections are hidden and the alternative subtitle is
        // used.
        if (diseases.size() == 1) {
            possible.findViewById(IdRes.cell_search_possible_disease_layout_small).setVisibility(View.GONE);
            possible.findViewById(IdRes.cell_search_possible_disease_layout_lowersmall).setVisibility(View.GONE);
            ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_subtitle)).setText("最多");
            return;
        }
        ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_subtitle)).setText("其中");
        // With exactly two diseases the fixed small slot shows the second one, and the row for
        // further diseases is hidden.
        if (diseases.size() == 2) {
            View diseaseLayoutSmall = possible.findViewById(IdRes.cell_search_possible_disease_layout_small);
            diseaseLayoutSmall.setTag(diseases.get(1));
            diseaseLayoutSmall.setOnClickListener(this.mOnClickDiseaseListener);
            possible.findViewById(IdRes.cell_search_possible_disease_layout_lowersmall).setVisibility(View.GONE);
            ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_2nd)).setText(diseases.get(1).getDiseaseName());
            ((TextView) possible.findViewById(IdRes.cell_search_possible_disease_textview_samples_small)).setText(String.format("%d%%", Integer.valueOf((int) (diseases.get(1).getPossibility() * 100.0d))));
            ArcView arcSmall = (ArcView) possible.findViewById(IdRes.cell_search_possible_diseases_arc_small);
            arcSmall.setDegreeTo(lastDegreeTo);
            arcSmall.setDegreeFrom((int) (lastDegreeTo - (diseases.get(1).getPossibility() * 360.0d)));
            return;
        }
        // With three or more diseases the fixed small slot is hidden and each disease from index 1
        // gets its own inflated arc cell in the lower container; for 0.4, 0.3 and 0.2 the arcs run
        // 126–270, 18–126 and -54–18.
        LinearLayout lowerSmall = (LinearLayout) possible.findViewById(IdRes.cell_search_possible_disease_layout_lowersmallcontainer);
        possible.findViewById(IdRes.cell_search_possible_disease_layout_small).setVisibility(View.GONE);
        for (int i = 1; i < diseases.size(); i++) {
            Disease disease = diseases.get(i);
            View view = getLayoutInflater().inflate(LayoutRes.cell_search_possible_diseases_small_arc, null);
            view.setTag(disease);
            view.setOnClickListener(this.mOnClickDiseaseListener);
            ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_name)).setText(disease.getDiseaseName());
            ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_samples)).setText(String.format("%d%%", Integer.valueOf((int) (diseases.get(i).getPossibility() * 100.0d))));
            ArcView arcSmall2 = (ArcView) view.findViewById(IdRes.cell_search_possible_diseases_arc_small);
            arcSmall2.setDegreeTo(lastDegreeTo);
            lastDegreeTo = (int) (lastDegreeTo - (disease.getPossibility() * 360.0d));
            arcSmall2.setDegreeFrom(lastDegreeTo);
            LinearLayout.LayoutParams viewLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 splits the row width evenly between the small arc cells; a one-pixel
            // vertical divider follows each cell, the last one included.
            viewLayout.weight = 1.0f;
            viewLayout.bottomMargin = getResources().getDimensionPixelSize(DimenRes.margin20);
            viewLayout.topMargin = getResources().getDimensionPixelSize(DimenRes.margin20);
            view.setLayoutParams(viewLayout);
            lowerSmall.addView(view);
            View divider = new View(this);
            divider.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            divider.setBackgroundColor(getResources().getColor(ColorRes.gray_divider));
            lowerSmall.addView(divider);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        // The saved age is read and the retry callback registered before the first search starts,
        // so a retry from the loading fragment reaches onRetryClicked.
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.knowledge_tab_symptoms);
        this.mAge = PreferenceUtils.get(this, "k2", -1).intValue();
        getLoadingFragment().setCallback(this);
        startSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the age, including any change made in the dialog, so the next visit starts with
        // it.
        PreferenceUtils.set(this, "k2", this.mAge);
    }

    @Override
    public void onRetryClicked() {
        startSearch();
    }

    @Override
    protected void parseExtras() {
        // mSymptom must already hold the intent's symptom once super.parseExtras returns, because
        // it is dereferenced here; marking it chosen makes startSearch include it.
        super.parseExtras();
        this.mSymptom.setChosen(true);
        this.mSymptoms.add(this.mSymptom);
    }

    @ClickResponder(idStr = "selfcheckresult_button_submit_problem")
    protected void onSubmitProblem(View v) {
        NV.o(this, MineProblemDetailActivity.class, "h0", 0, "z7", this.mSymptom.getName());
    }

    protected void showSearchResult(SearchResult result) {
        setDiseaseResult(result.getDiseases());
        setProblemResult(result.getProblemsList());
        // Drops unchosen symptoms in place: index moves forward only when an entry is kept, while
        // i counts the original entries; for [A chosen, B unchosen, C chosen], B is removed at
        // index 1 and C is then checked at that same index, leaving [A, C].
        int count = this.mSymptoms.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            if (this.mSymptoms.get(index).isChosen()) {
                index++;
            } else {
                this.mSymptoms.remove(index);
            }
            i++;
        }
        // Suggested symptom IDs are appended as unchosen entries, and IDs that BodyPartManager
        // cannot name are skipped.
        if (result.getOtherSymptoms() != null) {
            for (Integer symptomId : result.getOtherSymptoms()) {
                // skip symptoms that are already listed
                boolean alreadyListed = false;
                for (Symptom symptom : this.mSymptoms) {
                    if (symptomId.intValue() == symptom.getId()) {
                        alreadyListed = true;
                        break;
                    }
                }
                if (alreadyListed) {
                    continue;
                }
                String symptomName = BodyPartManager.getInstance(getApplicationContext()).getSymptomName(symptomId);
                if (symptomName != null) {
                    Symptom symptom2 = new Symptom();
                    symptom2.setId(symptomId.intValue());
                    symptom2.setName(symptomName);
                    symptom2.setChosen(false);
                    this.mSymptoms.add(symptom2);
                }
            }
        }
    }

    protected void startSearch() {
        // The summary is refreshed first, so it shows the new conditions while the search is still
        // loading.
        setQueryText();
        ArrayList<Symptom> chosenSymptoms = new ArrayList<>();
        for (Symptom symptom : this.mSymptoms) {
            if (symptom.isChosen()) {
                chosenSymptoms.add(symptom);
            }
        }
        // The loading view is shown and the old results hidden before the operation is sent; the
        // operation gets a separate list that holds only the chosen symptoms.
        getLoadingFragment().showLoading();
        this.mResultLayout.setVisibility(View.GONE);
        getScheduler().sendOperation(new SymptomSearchOperation(chosenSymptoms, this.mAge, this.mGender, new SearchResultCallback(this)));
    }
}
