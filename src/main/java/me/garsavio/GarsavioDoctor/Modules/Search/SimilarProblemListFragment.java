package me.garsavio.GarsavioDoctor.Modules.Search;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.AdapterView;

import java.net.URLEncoder;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.data.problem.Problem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.request.HttpMethod;

/**
 * The lint suppression covers the String.format calls below, which use no explicit Locale.
 */
@SuppressLint("DefaultLocale")
@ContentView(idStr = "fragment_refreshable_listview_demo")
public class SimilarProblemListFragment extends RemoteDataList2Fragment {

    @IntentArgs(key = "f1")
    protected String mProblemId;
    @IntentArgs(key = "z1")
    protected String mDiseaseName;
    @IntentArgs(key = "z4")
    protected String mDiseaseType;
    @IntentArgs(key = "z7")
    protected String mSearchKey;

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(this.getActivity());
		adapter.setHolderForObject(Problem.class, SimilarProblemViewHolder.class);
		return adapter;
	}

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new SimilarProblemClickListener(this);
	}

	/**
	 * A problem id takes precedence, and the search fields are then ignored. Otherwise the search
	 * key is POSTed and "type" and "name" are added by what is set. For startPos 20 and count 10,
	 * the query is "?start_num=20&count=10".
	 */
	@Override
	protected BaseOperation getLoadDataWebOperation(int startPos, int count) {
        OperationCallback callback = this.getWebOperationCallback(startPos);

		// Only this branch puts an id into the URL, so only this branch URL-encodes it.
		if (!TextUtils.isEmpty(mProblemId)) {
			// fetch by problem id.
			String path = String.format("/api/v4/similar_problem/?problem_id=%s&start_num=%d&count=%d",
                    URLEncoder.encode(mProblemId), startPos, count);
			return new GenericRequest(path, Problem.class, true, 0, callback);
		} else {
			// fetch by search key and disease info.
			if (TextUtils.isEmpty(mDiseaseName)) {
				// With no disease name, "type" is sent only if a disease type is set.
				if (TextUtils.isEmpty(mDiseaseType)) {
					String path = String.format("/api/v4/similar_problem/?start_num=%d&count=%d", startPos, count);
					return new GenericRequest(path, Problem.class,
							new String[] { "query", this.mSearchKey }, HttpMethod.POST, true, 0, callback);
				} else {
					String path = String.format("/api/v4/similar_problem/?start_num=%d&count=%d", startPos, count);
					return new GenericRequest(path, Problem.class,
							new String[] {
								"query", this.mSearchKey,
								"type", this.mDiseaseType
							}, HttpMethod.POST, true, 0, callback);
				}
			} else {
				// Once a name is present, "type" is always sent, even when the disease type is
				// null or empty.
				String path = String.format("/api/v4/similar_problem/?start_num=%d&count=%d", startPos, count);
				return new GenericRequest(path, Problem.class,
						new String[] {
							"query", this.mSearchKey,
							"type", this.mDiseaseType,
							"name", mDiseaseName
						}, HttpMethod.POST, true, 0, callback);
			}
		}
	}
}
