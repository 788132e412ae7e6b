package me.garsavio.GarsavioDoctor.Modules.Clinics;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.ClinicProblemSearchRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

/**
 * Lists problems for the clinic in mClinicId, filtered by mKeywords; both come from intent args or
 * the setters below.
 */
public class ClinicProblemsFragment extends RemoteDataList2Fragment {

    @IntentArgs(key = "f2")
    int mClinicId;

    @IntentArgs(key = "f3")
    protected String mClinicName;

    @IntentArgs(key = "z7")
    private String mKeywords;

    @Override
    public void forceReload() {
        super.forceReload();
        // Return to the first row so reloaded results are not shown from the old scroll offset.
        getListView().smoothScrollToPosition(0);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ProblemAnswer.class, ClinicProblemHolder.class);
        return adapter;
    }

    @Override
    protected String getListTitle(boolean forError) {
        if (forError) {
            // No title is shown for the error state.
            return "";
        }

        return getString(StringRes.clinicproblem_relative_problem);
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int to) {
        // Each page covers start..to, and the callback is keyed by start so results land at that
        // offset.
        ClinicProblemSearchRequest op = new ClinicProblemSearchRequest(mClinicId, start, to, 1, mKeywords,
                getWebOperationCallback(start));
        return op;
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ClinicProblemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getListView().setDividerHeight(0);
    }

    public void setClinicId(int mClinicId) {
        this.mClinicId = mClinicId;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;

        // Only stores the keywords; they take effect on the next page request, such as after
        // forceReload.
        FlurryLogger.logFlurry("clinicView", "tagName", keywords, "clinicName", mClinicName);
    }
}
