/*
 * Builds a vertically stacked search result page by turning each section of a SearchResult into
 * views appended to one LinearLayout container. setSearchResult walks the result list in order and
 * hands each entry, by its type string, to a dedicated setter. Each setter inflates or creates
 * views, fills them through cell binders, tags the clickable views with their data item and
 * attaches one of the fragment's click listeners. Every section goes through addCell, which adds a
 * top margin to each cell after the first. The first entry's type and the search key are kept as
 * fragment state, which logClick and getMoreDiseaseKey read when the user taps a result.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.GarsavioDoctor.Widget.ArcView;
import me.garsavio.GarsavioDoctor.model.search.BaseResult;
import me.garsavio.GarsavioDoctor.model.search.DescResult;
import me.garsavio.GarsavioDoctor.model.search.DiseaseItem;
import me.garsavio.GarsavioDoctor.model.search.DoctorItem;
import me.garsavio.GarsavioDoctor.model.search.ListResult;
import me.garsavio.GarsavioDoctor.model.search.NearbyDocResult;
import me.garsavio.GarsavioDoctor.model.search.NearbyPharmacyResult;
import me.garsavio.GarsavioDoctor.model.search.PediaItem;
import me.garsavio.GarsavioDoctor.model.search.Problem;
import me.garsavio.GarsavioDoctor.model.search.SearchResult;
import me.garsavio.GarsavioDoctor.model.search.TermItem;
import me.garsavio.GarsavioDoctor.model.search.ToolResult;
import me.garsavio.GarsavioDoctor.model.search.TreatItem;
import me.garsavio.GarsavioDoctor.viewbinder.DescCellBinder;
import me.garsavio.GarsavioDoctor.viewbinder.PediaCellBinder;
import me.garsavio.GarsavioDoctor.viewbinder.ProblemCellBinder;
import me.garsavio.GarsavioDoctor.viewbinder.TextCellBinder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.widget.widget.IconTextView;

/**
 * The annotations name the layout and view id this fragment is built from; mContainer is the view
 * that every section below is appended to.
 */
@ContentView(idStr = "view_search_result_container")
public class SearchResultFragment extends G7Fragment {
    private static final int MAX_PROBLEMS = 5;
    @ViewBinding(idStr = "searchresult_layout_container")
    private LinearLayout mContainer;
    /**
     * Key for the more-diseases link; when it is null or empty, getMoreDiseaseKey falls back to
     * mSearchKey.
     */
    private String mMoreDiseaseKey;

    String mMoreDiseaseName;

    String mMoreDiseaseType;

    /**
     * Search text, set through setSearchKey or replaced by the title of a SIMILAR_PROBLEM_QUERY
     * entry in setSearchResult; it is the fallback key in getMoreDiseaseKey.
     */
    String mSearchKey;

    /**
     * Result type of the first entry seen by setSearchResult; it stays null until then and is sent
     * with every click event in logClick.
     */
    private String mTopSectionType;

    /**
     * Each call makes a fresh params object, so the top margin set in the two-argument overload
     * never carries over from one cell to the next.
     */
    protected void addCell(View view) {
        addCell(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only cells after the first get the margin12 top margin, so the first section sits flush with
     * the top of the container. The passed params object is modified in place. Example: the first
     * call sees 0 children and adds the view without a margin; the second sees 1 child and gets
     * the margin.
     */
    protected void addCell(View view, LinearLayout.LayoutParams params) {
        if (this.mContainer.getChildCount() > 0) {
            params.topMargin = getActivity().getResources().getDimensionPixelSize(DimenRes.margin12);
            view.setLayoutParams(params);
        }
        this.mContainer.addView(view, params);
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either case returns mSearchKey.
     */
    public String getMoreDiseaseKey() {
        return TextUtils.isEmpty(this.mMoreDiseaseKey) ? this.mSearchKey : this.mMoreDiseaseKey;
    }

    public String getMoreDiseaseName() {
        return this.mMoreDiseaseName;
    }

    public String getMoreDiseaseType() {
        return this.mMoreDiseaseType;
    }

    /**
     * The event name depends on whether the simple class name of the hosting activity contains
     * Level2. Both events carry the clicked type and mTopSectionType; the non-Level2 event also
     * records the position as result.
     */
    protected void logClick(String type) {
        if (getActivity().getClass().getSimpleName().contains("Level2")) {
            FlurryLogger.logFlurry("SearchProbableClick", "clicked_result_type", type, "top_section_type", this.mTopSectionType);
        } else {
            FlurryLogger.logFlurry("SearchResultClick", "position", "result", "clicked_result_type", type, "top_section_type", this.mTopSectionType);
        }
    }

    /**
     * Shared by every disease view built in setDiseaseResult; the listener is given this fragment,
     * and each clicked view carries its DiseaseItem as its tag.
     */
    protected OnClickListener mOnClickDiseaseListener = new DiseaseClickListener(this);

    /**
     * Builds the checkup description card from the shared desc layout and does nothing for null.
     * It differs from the disease and drug variants only in its fixed section title, icon,
     * more-link text and listener.
     */
    public void setCheckupDescResult(DescResult result) {
        if (result != null) {
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_desc, null);
            TextView tv = (TextView) view.findViewById(IdRes.searchresult_textview_desc_content);
            tv.setText(result.getItemDesc());
            tv.setTag(result);
            ((TextView) view.findViewById(IdRes.cell_strings_textview_title)).setText(StringRes.searchresult_view_more_checkup_info);
            TextView title = (TextView) view.findViewById(IdRes.searchresult_textview_desc_title);
            title.setText(StringRes.searchresult_checkup_desc_section_title);
            title.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_treats_icon, 0, 0, 0);
            // The more-link listener is built for each card with this result, unlike the shared
            // list listeners, which read the data from view tags.
            view.findViewById(IdRes.searchresult_layout_desc_more).setOnClickListener(new CheckupDescMoreClickListener(this, result));
            addCell(view);
        }
    }

    /**
     * Same card as the checkup variant, but the section title comes from the result and no icon is
     * set on it.
     */
    public void setDiseaseDescResult(DescResult result) {
        if (result != null) {
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_desc, null);
            TextView tv = (TextView) view.findViewById(IdRes.searchresult_textview_desc_content);
            tv.setText(result.getItemDesc());
            tv.setTag(result);
            ((TextView) view.findViewById(IdRes.cell_strings_textview_title)).setText(StringRes.searchresult_view_more_diseases);
            ((TextView) view.findViewById(IdRes.searchresult_textview_desc_title)).setText(result.getTitle());
            view.findViewById(IdRes.searchresult_layout_desc_more).setOnClickListener(new DiseaseDescMoreClickListener(this, result));
            addCell(view);
        }
    }

    /**
     * Draws the predicted-disease chart. The first disease gets the large arc and label, and the
     * others are shown by one of two layouts chosen by the list size. A null result or an empty
     * list adds nothing.
     */
    public void setDiseaseResult(ListResult<DiseaseItem> result) {
        if (result != null && result.getSubResultList().size() != 0) {
            LinearLayout wrapper = new LinearLayout(getActivity());
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.setBackgroundResource(DrawableRes.grouped_list_bkg_40_2);
            int padding = getActivity().getResources().getDimensionPixelSize(DimenRes.width_dp05);
            wrapper.setPadding(padding, padding, padding, padding);
            List<DiseaseItem> diseases = result.getSubResultList();
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_search_possible_diseases, null);
            wrapper.addView(view);
            // The wrapper is added to the container before its content is set; the child views are
            // looked up and filled afterwards by reference.
            addCell(wrapper);
            ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_summary)).setText(result.getTitle());
            ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_1st)).setText(diseases.get(0).getDiseaseName());
            ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_samples_large)).setText(new StringBuilder(String.valueOf(diseases.get(0).getCount())).toString());
            // Arcs start at 270 degrees; each disease's arc spans its rate share of the full circle.
            ArcView largeArcView = (ArcView) view.findViewById(IdRes.cell_search_possible_diseases_arc_large);
            largeArcView.setDegreeTo(270);
            // Worked number: a rate of 0.4 gives 270 - 144 = 126, so the large arc runs from 126
            // to 270 degrees. The int cast drops any fractional degree.
            int lastArcDegreeFrom = (int) (((double) 270) - (diseases.get(0).getRate() * 360.0d));
            largeArcView.setDegreeFrom(lastArcDegreeFrom);
            View disease = view.findViewById(IdRes.cell_search_possible_disease_layout_large);
            disease.setTag(diseases.get(0));
            disease.setOnClickListener(this.mOnClickDiseaseListener);
            // With one disease, both small layouts are hidden and the subtitle gets a different
            // fixed string than in the multi-disease case.
            if (diseases.size() == 1) {
                view.findViewById(IdRes.cell_search_possible_disease_layout_small).setVisibility(View.GONE);
                view.findViewById(IdRes.cell_search_possible_disease_layout_lowersmall).setVisibility(View.GONE);
                ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_subtitle)).setText("最多");
            } else {
                ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_subtitle)).setText("其中");
                // Exactly two diseases use the built-in small layout, whose arc starts where the
                // large arc ended. Example: rates 0.4 and 0.25 give a large arc of 126..270 and a
                // small arc of 126 - 90 = 36..126.
                if (diseases.size() == 2) {
                    disease = view.findViewById(IdRes.cell_search_possible_disease_layout_small);
                    disease.setTag(diseases.get(1));
                    disease.setOnClickListener(this.mOnClickDiseaseListener);
                    view.findViewById(IdRes.cell_search_possible_disease_layout_lowersmall).setVisibility(View.GONE);
                    ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_2nd)).setText(diseases.get(1).getDiseaseName());
                    ((TextView) view.findViewById(IdRes.cell_search_possible_disease_textview_samples_small)).setText(new StringBuilder(String.valueOf(diseases.get(1).getCount())).toString());
                    ArcView smallArcView = (ArcView) view.findViewById(IdRes.cell_search_possible_diseases_arc_small);
                    smallArcView.setDegreeTo(lastArcDegreeFrom);
                    smallArcView.setDegreeFrom((int) (((double) lastArcDegreeFrom) - (360.0d * diseases.get(1).getRate())));
                } else {
                    // Three or more diseases: the built-in small layout is hidden, and one small
                    // arc view for each remaining disease is inflated into the lower container.
                    LinearLayout lowerSmallLayout = (LinearLayout) view.findViewById(IdRes.cell_search_possible_disease_layout_lowersmallcontainer);
                    view.findViewById(IdRes.cell_search_possible_disease_layout_small).setVisibility(View.GONE);
                    for (int i = 1; i < diseases.size(); i++) {
                        DiseaseItem diseaseItem = diseases.get(i);
                        View smallView = getActivity().getLayoutInflater().inflate(LayoutRes.cell_search_possible_diseases_small_arc, null);
                        smallView.setTag(diseaseItem);
                        smallView.setOnClickListener(this.mOnClickDiseaseListener);
                        ((TextView) smallView.findViewById(IdRes.cell_search_possible_disease_textview_name)).setText(diseaseItem.getDiseaseName());
                        ((TextView) smallView.findViewById(
                            IdRes.cell_search_possible_disease_textview_samples)).setText(new StringBuilder(String.valueOf(diseaseItem.getCount())).toString());
                        ArcView arcView = (ArcView) smallView.findViewById(IdRes.cell_search_possible_diseases_arc_small);
                        arcView.setDegreeTo(lastArcDegreeFrom);
                        // lastArcDegreeFrom moves back by each rate in turn, so the arcs follow
                        // one another from the end of the large arc. Example: starting at 126,
                        // rates 0.2 and 0.1 give arcs of 54..126 and 18..54.
                        lastArcDegreeFrom = (int) (((double) lastArcDegreeFrom) - (360.0d * diseaseItem.getRate()));
                        arcView.setDegreeFrom(lastArcDegreeFrom);
                        LayoutParams size = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        // Equal weight makes the small views share the lower container's space
                        // equally, with margin20 above and below each.
                        size.weight = 1.0f;
                        size.bottomMargin = getResources().getDimensionPixelSize(DimenRes.margin20);
                        size.topMargin = getResources().getDimensionPixelSize(DimenRes.margin20);
                        smallView.setLayoutParams(size);
                        lowerSmallLayout.addView(smallView);
                        // A one-pixel-wide divider is added after every small view, including the
                        // last.
                        View divider = new View(getActivity());
                        divider.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
                        divider.setBackgroundColor(getResources().getColor(ColorRes.gray_divider));
                        lowerSmallLayout.addView(divider);
                    }
                }
            }
        }
    }

    /**
     * Lists doctors in the inflated treats layout under the result title, with the doctors icon.
     * An empty list leaves only what the layout itself inflates.
     */
    public void setDoctorListResult(ListResult<DoctorItem> result) {
        LinearLayout wrapper = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_treats, null);
        addCell(wrapper);
        TextView title = (TextView) wrapper.findViewById(IdRes.searchresult_treat_textview_title);
        title.setText(result.getTitle());
        title.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_doctors_icon, 0, 0, 0);
        List<DoctorItem> treats = result.getSubResultList();
        DescCellBinder binder = new DescCellBinder();
        for (int i = 0; i < treats.size(); i++) {
            DoctorItem treat = treats.get(i);
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.view_search_doctor, null);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            binder.setViewForData(getActivity(), view, treat);
            view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
            // Inserting at childCount - 1 places each doctor before the layout's last child, so
            // that child stays at the bottom and the doctors keep their list order.
            wrapper.addView(view, wrapper.getChildCount() - 1);
            view.setTag(treat);
            view.setOnClickListener(this.mOnClickDoctorListener);
            // Dividers go only between doctors, never after the last one.
            if (i < treats.size() - 1) {
                View v = new View(getActivity());
                v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                v.setBackgroundResource(ColorRes.grouped_list_divider);
                wrapper.addView(v, wrapper.getChildCount() - 1);
            }
        }
    }

    /**
     * Drug variant of the description card: the title comes from the result, with the drugs icon,
     * the drug more-link text and its own listener bound to this result.
     */
    public void setDrugDescResult(DescResult result) {
        if (result != null) {
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_desc, null);
            TextView tv = (TextView) view.findViewById(IdRes.searchresult_textview_desc_content);
            tv.setText(result.getItemDesc());
            tv.setTag(result);
            ((TextView) view.findViewById(IdRes.cell_strings_textview_title)).setText(StringRes.searchresult_view_more_drugs_info);
            TextView title = (TextView) view.findViewById(IdRes.searchresult_textview_desc_title);
            title.setText(result.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_drugs_icon, 0, 0, 0);
            view.findViewById(IdRes.searchresult_layout_desc_more).setOnClickListener(new DrugDescMoreClickListener(this, result));
            addCell(view);
        }
    }

    /**
     * Each listener is created once per fragment and shared by every row of its section; each row
     * passes its data item as its view tag.
     */
    protected OnClickListener mOnClickDoctorListener = new DoctorClickListener(this);

    protected OnClickListener mOnClickPediaListener = new PediaClickListener(this);

    protected OnClickListener mOnClickProblemListener = new ProblemClickListener(this);

    protected OnClickListener mOnClickTermListener = new TermClickListener(this);

    protected OnClickListener mOnClickToolListener = new ToolClickListener(this);

    protected OnClickListener mOnClickTreatListener = new TreatClickListener(this);

    public void setMoreDiseaseKey(String moreDiseaseKey) {
        this.mMoreDiseaseKey = moreDiseaseKey;
    }

    public void setMoreDiseaseName(String moreDiseaseName) {
        this.mMoreDiseaseName = moreDiseaseName;
    }

    public void setMoreDiseaseType(String moreDiseaseType) {
        this.mMoreDiseaseType = moreDiseaseType;
    }

    /**
     * Adds a full-width button whose height is the margin48 dimension. Through addCell it also
     * gets a top margin unless it is the first cell. Its click listener keeps this result.
     */
    public void setNearbyDocResult(NearbyDocResult result) {
        if (result != null) {
            IconTextView txtNearbyDoc = new IconTextView(getActivity());
            txtNearbyDoc.setBackgroundResource(DrawableRes.button_bkg_lightblue_40);
            txtNearbyDoc.setTextAppearance(getActivity(), StyleRes.TextAppearance_Larger_White);
            txtNearbyDoc.setTextColor(getActivity().getResources().getColor(ColorRes.button_text_white));
            txtNearbyDoc.setGravity(Gravity.CENTER);
            txtNearbyDoc.setIconResId(DrawableRes.nearby_icon_location);
            txtNearbyDoc.setText(StringRes.searchresult_nearby_doctors);
            txtNearbyDoc.setOnClickListener(new NearbyDocClickListener(this, result));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getActivity().getResources().getDimensionPixelSize(DimenRes.margin48));
            addCell(txtNearbyDoc, params);
        }
    }

    /**
     * Same button as the nearby-doctor one but with a different label; its listener gets only the
     * fragment, not the result.
     */
    public void setNearbyPharmacyResult(NearbyPharmacyResult result) {
        if (result != null) {
            IconTextView txtNearbyPharmacy = new IconTextView(getActivity());
            txtNearbyPharmacy.setBackgroundResource(DrawableRes.button_bkg_lightblue_40);
            txtNearbyPharmacy.setTextAppearance(getActivity(), StyleRes.TextAppearance_Larger_White);
            txtNearbyPharmacy.setTextColor(getActivity().getResources().getColor(ColorRes.button_text_white));
            txtNearbyPharmacy.setGravity(Gravity.CENTER);
            txtNearbyPharmacy.setIconResId(DrawableRes.nearby_icon_location);
            txtNearbyPharmacy.setText(StringRes.searchresult_nearby_pharmacy);
            txtNearbyPharmacy.setOnClickListener(new NearbyPharmacyClickListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getActivity().getResources().getDimensionPixelSize(DimenRes.margin48));
            addCell(txtNearbyPharmacy, params);
        }
    }

    /**
     * A single encyclopedia item gets its own card. Two or more items become a grouped list of
     * title rows with upper, middle and lower backgrounds so the group reads as one block. A null
     * result or an empty list adds nothing.
     */
    public void setPediaResult(ListResult<PediaItem> result) {
        if (result != null && result.getSubResultList().size() != 0) {
            List<PediaItem> pedias = result.getSubResultList();
            int i;
            if (pedias.size() > 1) {
                LinearLayout wrapper = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_pedias, null);
                addCell(wrapper);
                TextCellBinder binder = new TextCellBinder();
                for (i = 0; i < pedias.size(); i++) {
                    PediaItem pedia = pedias.get(i);
                    View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_strings_view, null);
                    // Each row has a fixed height of grouped_list_cell_height.
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.grouped_list_cell_height)));
                    if (pedias.size() == 1) {
                        view.setBackgroundResource(DrawableRes.grouped_list_single_cell_bkg_40);
                    } else if (i == 0) {
                        view.setBackgroundResource(DrawableRes.grouped_list_upper_cell_bkg_40);
                    } else if (i == pedias.size() - 1) {
                        view.setBackgroundResource(DrawableRes.grouped_list_lower_cell_bkg_40);
                    } else {
                        view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
                    }
                    binder.setViewForData(getActivity(), view, pedia.getTitle(), "");
                    wrapper.addView(view);
                    view.setTag(pedia);
                    view.setOnClickListener(this.mOnClickPediaListener);
                    if (i < pedias.size() - 1) {
                        View v = new View(getActivity());
                        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                        v.setBackgroundResource(ColorRes.grouped_list_divider);
                        wrapper.addView(v);
                    }
                }
                // Returning here keeps the single-item card below from also being added.
                return;
            }
            PediaCellBinder binder = new PediaCellBinder();
            PediaItem pedia = pedias.get(0);
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_searchresult_pedia, null);
            binder.setViewForData(getActivity(), view, pedia);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // In the single card only the content text view is tagged and clickable, not the whole
            // cell.
            View content = view.findViewById(IdRes.cell_searchresult_pedia_textview_content);
            content.setTag(pedia);
            content.setOnClickListener(this.mOnClickPediaListener);
            addCell(view);
        }
    }

    /**
     * Shows up to five similar problems between the title and the more-problems row. The more row
     * always gets its text and listener, whatever the length of the list.
     */
    public void setProblemResult(ListResult<Problem> result) {
        if (result != null && result.getSubResultList().size() != 0) {
            LinearLayout wrapper = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_problems, null);
            addCell(wrapper);
            ((TextView) wrapper.findViewById(IdRes.searchresult_problems_textview_title)).setText(result.getTitle());
            View moreView = wrapper.findViewById(IdRes.searchresult_layout_more_problem);
            ((TextView) moreView.findViewById(IdRes.cell_strings_textview_title)).setText(StringRes.searchresult_view_more_problems);
            moreView.setOnClickListener(new MoreProblemsClickListener(this));
            List<Problem> problems = result.getSubResultList();
            ProblemCellBinder binder = new ProblemCellBinder();
            int i = 0;
            // The literal 5 caps the rows: with 8 problems, indices 0 to 4 are added and the other
            // three are not.
            while (i < problems.size() && i < 5) {
                Problem problem = problems.get(i);
                View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_searchresult_problem, null);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                binder.setViewForData(getActivity(), view, problem);
                view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
                // As in the doctor list, insertion at childCount - 1 keeps the layout's last child
                // at the bottom. Each problem is followed by a divider inserted the same way.
                wrapper.addView(view, wrapper.getChildCount() - 1);
                view.setTag(problem);
                view.setOnClickListener(this.mOnClickProblemListener);
                View v = new View(getActivity());
                v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                v.setBackgroundResource(ColorRes.grouped_list_divider);
                wrapper.addView(v, wrapper.getChildCount() - 1);
                i++;
            }
        }
    }

    public void setSearchKey(String searchKey) {
        this.mSearchKey = searchKey;
    }

    /**
     * Entries are rendered in list order because each setter appends to the container, and type
     * strings not listed here are skipped. The casts rely on each type string matching its class;
     * a mismatch throws ClassCastException.
     */
    public void setSearchResult(SearchResult result) {
        LinkedList<BaseResult> resultList = result.getResultList();
        if (resultList.size() > 0) {
            // Only the first entry sets the top section type; an empty list keeps whatever value
            // was there before.
            this.mTopSectionType = resultList.get(0).getResultType();
        }
        Iterator it = resultList.iterator();
        while (it.hasNext()) {
            BaseResult r = (BaseResult) it.next();
            if (r.getResultType().equals("DISEASE_PREDICT")) {
                setDiseaseResult((ListResult) r);
            } else if (r.getResultType().equals("DISEASE_DESC")) {
                setDiseaseDescResult((DescResult) r);
            } else if (r.getResultType().equals("NEARBY_DOC")) {
                setNearbyDocResult((NearbyDocResult) r);
            } else if (r.getResultType().equals("NEARBY_DRUG_STORE")) {
                setNearbyPharmacyResult((NearbyPharmacyResult) r);
            } else if (r.getResultType().equals("PEDIA_INFO")) {
                setPediaResult((ListResult) r);
            } else if (r.getResultType().equals("SIMILAR_PRO")) {
                setProblemResult((ListResult) r);
            } else if (r.getResultType().equals("PEDIA_TOOL")) {
                setToolsResult((ToolResult) r);
            } else if (r.getResultType().equals("TREAT_INFO")) {
                setTreatResult((ListResult) r);
            } else if (r.getResultType().equals("DRUG_DESC")) {
                setDrugDescResult((DescResult) r);
            } else if (r.getResultType().equals("CHECKUP_DESC")) {
                setCheckupDescResult((DescResult) r);
            } else if (r.getResultType().equals("TERM_LINK")) {
                setTermsResult((ListResult) r);
            } else if (r.getResultType().equals("DOCTOR_LIST")) {
                setDoctorListResult((ListResult) r);
            } else if (r.getResultType().equals("SIMILAR_PROBLEM_QUERY")) {
                // This entry draws nothing; its title replaces the search key that
                // getMoreDiseaseKey uses as its fallback.
                this.mSearchKey = r.getTitle();
            }
        }
    }

    /**
     * Builds a term list in the treats layout. The title icon depends on the first item's term
     * type: drug or disease each get an icon, and any other type leaves the title without one.
     */
    public void setTermsResult(ListResult<TermItem> result) {
        if (result != null && result.getSubResultList().size() != 0) {
            LinearLayout wrapper = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_treats, null);
            addCell(wrapper);
            TextView title = (TextView) wrapper.findViewById(IdRes.searchresult_treat_textview_title);
            title.setText(result.getTitle());
            List<TermItem> treats = result.getSubResultList();
            if (treats.get(0).getTermType().equals("drug")) {
                title.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_drugs_icon, 0, 0, 0);
            } else if (treats.get(0).getTermType().equals("disease")) {
                title.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchresult_disease_desc_icon, 0, 0, 0);
            }
            TextCellBinder binder = new TextCellBinder();
            int i = 0;
            // Caps the list at five rows, like setProblemResult. Example: with three terms, rows 0
            // and 1 get the middle background and a divider, and row 2 gets the lower background.
            while (i < treats.size() && i < 5) {
                TermItem treat = treats.get(i);
                View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_strings_view, null);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.grouped_list_cell_height)));
                if (i == treats.size() - 1) {
                    view.setBackgroundResource(DrawableRes.grouped_list_lower_cell_bkg_40);
                } else {
                    view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
                }
                binder.setViewForData(getActivity(), view, treat.getTermName());
                wrapper.addView(view);
                view.setTag(treat);
                view.setOnClickListener(this.mOnClickTermListener);
                if (i < treats.size() - 1) {
                    View v = new View(getActivity());
                    v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                    v.setBackgroundResource(ColorRes.grouped_list_divider);
                    wrapper.addView(v);
                }
                i++;
            }
        }
    }

    /**
     * Wraps a single tool row in a padded grouped background. Unlike most other setters, it fills
     * the wrapper before adding it with addCell.
     */
    public void setToolsResult(ToolResult result) {
        if (result != null) {
            LinearLayout wrapper = new LinearLayout(getActivity());
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.setBackgroundResource(DrawableRes.grouped_list_bkg_40_2);
            int padding = getActivity().getResources().getDimensionPixelSize(DimenRes.width_dp05);
            wrapper.setPadding(padding, padding, padding, padding);
            View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_strings_view, null);
            // The row shows only the tool result's title; the row itself, not the wrapper, is
            // tagged and clickable.
            new TextCellBinder().setViewForData(getActivity(), view, result.getTitle(), "");
            view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.grouped_list_cell_height)));
            wrapper.addView(view);
            view.setTag(result);
            view.setOnClickListener(this.mOnClickToolListener);
            addCell(wrapper);
        }
    }

    /**
     * Lists every treatment with no cap on items. Each row shows the name and information through
     * TextCellBinder, with dividers only between rows and the lower background on the last row.
     */
    public void setTreatResult(ListResult<TreatItem> result) {
        if (result != null && result.getSubResultList().size() != 0) {
            LinearLayout wrapper = (LinearLayout) getActivity().getLayoutInflater().inflate(LayoutRes.view_search_result_treats, null);
            addCell(wrapper);
            ((TextView) wrapper.findViewById(IdRes.searchresult_treat_textview_title)).setText(result.getTitle());
            TextCellBinder binder = new TextCellBinder();
            for (int i = 0; i < result.getSubResultList().size(); i++) {
                TreatItem treat = result.getSubResultList().get(i);
                View view = getActivity().getLayoutInflater().inflate(LayoutRes.cell_strings_view, null);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.grouped_list_cell_height)));
                if (i == result.getSubResultList().size() - 1) {
                    view.setBackgroundResource(DrawableRes.grouped_list_lower_cell_bkg_40);
                } else {
                    view.setBackgroundResource(DrawableRes.grouped_list_middle_cell_bkg_40);
                }
                binder.setViewForData(getActivity(), view, treat.getTreatName(), treat.getInfomation());
                wrapper.addView(view);
                view.setTag(treat);
                view.setOnClickListener(this.mOnClickTreatListener);
                if (i < result.getSubResultList().size() - 1) {
                    View v = new View(getActivity());
                    v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                    v.setBackgroundResource(ColorRes.grouped_list_divider);
                    wrapper.addView(v);
                }
            }
        }
    }
}
