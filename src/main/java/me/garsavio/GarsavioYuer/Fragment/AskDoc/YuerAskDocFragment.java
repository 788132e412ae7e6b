/*
 * Lists the doctors of one clinic, page by page, below a header with a free-ask button and above a
 * small spacer footer. Which clinic is used depends on the stored baby birthday, read in initView.
 * getLoadDataWebOperation turns the clinic id string into a ClinicDoctorListRequest and wraps the
 * base paging callback in AskDocListCallback. Pull-to-refresh is off, load-more is on, and the
 * fragment sets its own action bar title and navigation button on each resume.
 */
package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.Date;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.GarsavioYuer.viewholder.ClinicDoctorItemViewHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.base.date.DateHelper;
import me.garsavio.model.consult.DoctorInfo;
import me.garsavio.model.f.request.ClinicDoctorListRequest;

@ContentView(id = R.layout.fragment_yuer_ask_doc)
public class YuerAskDocFragment extends RemoteDataList2Fragment{

    /**
     * Holds a clinic number as text; getLoadDataWebOperation parses it with Integer.parseInt, so
     * it must stay a valid integer string.
     */
    private String mClinicId = "2";

    /**
     * The free-ask button in the header hands clicks to FreeAskClickListener with this fragment.
     */
    private View getAskDocHeaderView() {
        View askDocHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_yuer_ask_doc_header_view,null);
        ((Button) askDocHeaderView.findViewById(R.id.free_ask_button_yuer_problem)).setOnClickListener(new FreeAskClickListener(this));
        return askDocHeaderView;
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(this.getActivity());
        adapter.setHolderForObject(DoctorInfo.class, ClinicDoctorItemViewHolder.class);
        View footer = new View(this.getActivity());
        // The footer is an empty view whose only job is to add the margin10 height below the last
        // item.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin10)));
        adapter.addHeader(getAskDocHeaderView());
        adapter.addFooter(footer);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int offset, int count) {
        // The base callback for this page offset is fetched first so paging results still reach
        // the base list handling.
        OperationCallback callback = getWebOperationCallback(offset);
        // The clinic's doctors, a page from offset on. The base callback for this offset is passed
        // on inside AskDocListCallback.
        return new ClinicDoctorListRequest(Integer.parseInt(mClinicId), offset, count,
                new AskDocListCallback(this, callback));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ListItemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Removes dividers and the visible selection highlight so the doctor item views draw their
        // own separation.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.enablePullRefresh(false);

        // A negative day count from the stored baby birthday to today selects clinic "1"; zero or
        // more selects "2".
        if (DateHelper.getDifferentDays(SharedPreHelper.getSharedPre(getActivity()).getBabyBirthday(), new Date()) < 0) {
            mClinicId = "1";
        } else {
            mClinicId = "2";
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needed because useDefaultActionBar returns false; the title and the find-experts button
        // are set again on every resume.
        getGarsavioActionBar().setTitle(R.string.online_doctor);
        getGarsavioActionBar().setNaviBtn(getString(R.string.find_experts), new FindExpertsClickListener(this));
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }
}
