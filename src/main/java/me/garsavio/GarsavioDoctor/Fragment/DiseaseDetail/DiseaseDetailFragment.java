/*
 * Shows one disease's detail page, built from a DiseaseDetail object fetched from the server.
 * initView calls loadData, which switches to the loading state and sends an ObjectRequest for the
 * id in mId, passing a DetailLoadListener built on this fragment. loadViews takes a DiseaseDetail,
 * clears the content container and rebuilds it: a header with the name, alias and departments,
 * then the description and any non-empty text sections. showLoading and showError drive the same
 * empty view, so whichever ran last decides its spinner, tip text and click handler.
 */
package me.garsavio.GarsavioDoctor.Fragment.DiseaseDetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.data.DiseaseDetail;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.request.HttpMethod;

@ContentView(idStr = "fragment_disease_detail_page")
public class DiseaseDetailFragment extends CYDoctorNetworkFragment {

    /**
     * Shared overlay for both the loading state and the error state; its click listener is swapped
     * between a retry handler and null.
     */
    @ViewBinding(idStr = "empty_view")
    protected View mEmptyView;
    @ViewBinding(idStr = "loading_progress")
    protected View mProgressView;
    @ViewBinding(idStr = "loading_tip")
    protected TextView mLoadingTip;
    @ViewBinding(idStr = "disease_detail_page_linearlayout_content")
    private View mDiseasePageView;

    /**
     * Read from the intent arguments under key "z0" and inserted into the request path by
     * loadData.
     */
    @IntentArgs(key = "z0")
    protected String mId;
    @IntentArgs(key = "z1")
    protected String mName;

    /**
     * Inflates one multi-value cell, appends it to item and sets its key label, then adds one
     * value view per entry in values; a null or empty array hides the value container so only the
     * key stays visible.
     */
    protected void appendDepartmentsField(ViewGroup item, String key, String[] values) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View cell = inflater.inflate(LayoutRes.view_knowledge_detail_multi_values_field, null);

        item.addView(cell);

        TextView keyView = (TextView) cell.findViewById(IdRes.knowledge_detail_textview_key);
        // The key view is optional in the cell layout, so a missing view is skipped rather than
        // dereferenced.
        if (keyView != null) {
            keyView.setText(key);
        }

        ViewGroup valueContainer = (ViewGroup) cell.findViewById(IdRes.knowledge_detail_multi_values_field);
        if (values == null || values.length == 0) {
            valueContainer.setVisibility(View.GONE);
        } else {
            for (String value : values) {
                // Inflated with a null root, so the value view has no layout params until addView
                // gives it the container's default ones; the cast below needs that container to be
                // a LinearLayout.
                TextView valueView = (TextView) inflater.inflate(LayoutRes.view_knowledge_detail_price, null);
                valueContainer.addView(valueView);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) valueView.getLayoutParams();
                // Converts 6dp to pixels for the right margin between values, e.g. density 2.0
                // gives 12 px.
                int padding = (int) (6.0f * getResources().getDisplayMetrics().density);
                lp.setMargins(0, 0, padding, 0);
                valueView.setLayoutParams(lp);
                valueView.setText(value);
            }
        }
    }

    /**
     * Appends one titled text cell; with an empty key the title view is hidden and the value is
     * forced visible, otherwise the value's visibility is left as the layout defines it.
     */
    protected void appendExpandableField(ViewGroup item, String key, String value) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View cell = inflater.inflate(LayoutRes.view_disease_detail_expandable_cell, null);

        item.addView(cell);

        TextView keyView = (TextView) cell.findViewById(IdRes.disease_detail_textview_key);

        if (!TextUtils.isEmpty(key)) {
            keyView.setText(key);
        } else {
            keyView.setVisibility(View.GONE);
        }

        // Attached even when the title is hidden; a GONE view receives no clicks, so the listener
        // then has no effect.
        keyView.setOnClickListener(new ExpandClickListener(this));

        TextView valueView = (TextView) cell.findViewById(IdRes.disease_detail_textview_value);

        // An empty value leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        // a field without a title is always shown expanded
        if (TextUtils.isEmpty(key)) {
            valueView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Every new view triggers a fresh request, so recreating the view reloads the data.
        loadData();
    }

    protected void loadData() {
        showLoading(true);

        // Builds the path from mId, e.g. mId "123" gives "/api/v4/disease_detail/123/"; the
        // listener receives the outcome of the request.
        ObjectRequest op = new ObjectRequest(String.format("/api/v4/disease_detail/%s/", mId),
                DiseaseDetail.class, new String[] {}, HttpMethod.GET, false, 10 * 60,
                new DetailLoadListener(this));

        // Runs on the fragment's scheduler.
        op.sendOperation(getScheduler());
    }

    /**
     * obj must be a DiseaseDetail or null; any other type fails the cast.
     */
    protected void loadViews(Object obj) {
        DiseaseDetail data = (DiseaseDetail) obj;

        // A null result switches the overlay to the failure tip and makes it tappable for a retry.
        if (data == null) {
            showError(true);
        } else {
            ((ViewGroup) mDiseasePageView).removeAllViews();

            ArrayList<String> arrayList = data.getDepartmentsList();
            // A null list stays null, which appendDepartmentsField treats like an empty array.
            String[] departments = arrayList != null ? arrayList.toArray(new String[arrayList.size()]) : null;

            String title = data.getName();
            String alias = data.getAlias();
            if (!TextUtils.isEmpty(alias)) {
                // With name "A" and alias "B" the header reads "A(B)"; without an alias only the
                // name is shown.
                title = String.format("%s(%s)", title, alias);
            }

            appendDepartmentsField((ViewGroup) mDiseasePageView, title, departments);

            // This lookup runs after the header cell is appended, since the container was just
            // cleared and the separator is searched for under it.
            if (TextUtils.isEmpty(data.getDescription())) {
                mDiseasePageView.findViewById(IdRes.knowledge_detail_view_seperator).setVisibility(
                        View.GONE);
            }

            // The description always gets a cell, with no title, so it appears expanded even when
            // empty.
            appendExpandableField((ViewGroup) mDiseasePageView, "", data.getDescription());

            // The remaining sections are added in this fixed order and only when their text is
            // non-empty.
            if (!TextUtils.isEmpty(data.getSymptomDescription())) {
                appendExpandableField((ViewGroup) mDiseasePageView, "症状",
                        data.getSymptomDescription());
            }
            if (!TextUtils.isEmpty(data.getExamination())) {
                appendExpandableField((ViewGroup) mDiseasePageView, "检查",
                        data.getExamination());
            }
            if (!TextUtils.isEmpty(data.getTreatment())) {
                appendExpandableField((ViewGroup) mDiseasePageView, "治疗",
                        data.getTreatment());
            }
            if (!TextUtils.isEmpty(data.getPreventation())) {
                appendExpandableField((ViewGroup) mDiseasePageView, "预防和预后",
                        data.getPreventation());
            }
            if (!TextUtils.isEmpty(data.getAttention())) {
                appendExpandableField((ViewGroup) mDiseasePageView, "注意事项",
                        data.getAttention());
            }
        }
    }

    /**
     * On show, hides the spinner, sets the failure tip and lets a tap on the overlay retry; hiding
     * only removes the overlay and leaves its listener in place.
     */
    protected void showError(boolean show) {
        if (show) {
            mEmptyView.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.GONE);
            mLoadingTip.setText(getString(StringRes.listview_load_data_failed_and_retry));
            mEmptyView.setOnClickListener(new RetryClickListener(this));
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the tip and the click listener so a tap during loading cannot start a second request.
     */
    protected void showLoading(boolean show) {
        if (show) {
            mEmptyView.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.VISIBLE);
            mLoadingTip.setText("");
            mEmptyView.setOnClickListener(null);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }
}
