/*
 * Lists answered questions similar to one wiki entry, below a header that shows the entry's name
 * and text. setContent stores the name and date, fills the header and starts loading. getRequest
 * sends the name as the query, with clinic numbers chosen from the date. onResponse keeps only
 * clinic numbers 1, 2 and 21 and recolors the highlight markup before the base list shows the
 * items.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.encyclopaedia.model.WikiProblem;
import me.garsavio.yuerapp.encyclopaedia.request.SimilarProblemRequest;

public class EncyclopaediaDetailFragment extends BaseListFragment<WikiProblem, ArrayList<WikiProblem>> {
    private TextView mContentView;
    private String mDate;
    private String mName;
    private TextView mNameView;

    @Override
    protected ApiRequest<ArrayList<WikiProblem>> getRequest(int start) {
        String clinic;
        // mDate must be set by setContent first. A date starting with "孕" sends
        // clinic_no_list=1,21, and any other date sends 2.
        if (this.mDate.startsWith("孕")) {
            clinic = "1,21";
        } else {
            clinic = "2";
        }
        return new SimilarProblemRequest().setParams(this.mName, clinic);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is started by setContent instead, once mName and mDate, which getRequest reads,
        // are set.
        setAutoLoadData(false);
        getAdapter().addViewHolder(WikiProblem.class, EncyclopaediaDetailViewHolder.class);
    }

    @Override
    public void onResponse(ApiRequest<ArrayList<WikiProblem>> request, ArrayList<WikiProblem> newItems) {
        // A null response is dropped without calling super.
        if (newItems != null) {
            ArrayList<WikiProblem> items = new ArrayList<>();
            Iterator<WikiProblem> iterator = newItems.iterator();
            while (iterator.hasNext()) {
                WikiProblem item = iterator.next();
                int clinicNo = item.clinicNo;
                if (clinicNo == 2 || clinicNo == 21 || clinicNo == 1) {
                    // ask and answer must be non-null for kept items. The replacements turn "<span
                    // class='s-hl'>fever</span>" into "<font color="#ff4866">fever</font>", which
                    // the view holder renders as colored text.
                    item.ask = item.ask.replace("span class='s-hl'", "font color=\"#ff4866\"");
                    item.ask = item.ask.replace("/span", "/font");
                    item.answer = item.answer.replace("span class='s-hl'", "font color=\"#ff4866\"");
                    item.answer = item.answer.replace("/span", "/font");
                    items.add(item);
                }
            }
            super.onResponse(request, items);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(0);
        // The header is inflated with no parent and added above the list items.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.view_encyclopaedia_detail_head, null);
        this.mNameView = (TextView) head.findViewById(R.id.detail_name);
        this.mContentView = (TextView) head.findViewById(R.id.detail_content);
        getListView().addHeaderView(head);
        head.setOnClickListener(null);
        getListView().setOnItemClickListener(new ProblemItemClickListener(this));
    }

    /**
     * Must run after onViewCreated, because it writes to the header views.
     */
    public void setContent(String name, String content, String date) {
        this.mName = name;
        this.mDate = date;
        this.mNameView.setText(name);
        this.mContentView.setText(content);
        loadingData(false);
    }
}
