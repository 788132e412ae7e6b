/*
 * Runs this app's search-history screen. Item clicks go to SearchHistoryItemClickListener. The
 * search button either warns about an empty keyword, or records the keyword and opens
 * YuerSearchResultActivity.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Activities.Search.SearchHistoryActivity;
import me.garsavio.GarsavioYuer.Activities.Knowledge.YuerSearchResultActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;

public class YuerSearchHistoryActivity extends SearchHistoryActivity {

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new SearchHistoryItemClickListener(this);
	}
	
	@Override
	protected void onSearchClicked(View v) {
		String keyword = this.mSearchKeyView.getText().toString();
		// isEmpty is true only for "" here, so a keyword of just spaces passes, is stored and is
		// searched.
		if (TextUtils.isEmpty(keyword)) {
			showToast(R.string.search_history_empty);
		} else {
			me.garsavio.model.consult.SearchHistoryManager.sharedInstance().addSearchHistory(keyword);
			// Passes the keyword under "z7" and the boolean true under "z9" to the result screen.
			NV.o(this, YuerSearchResultActivity.class, "z7", keyword, "z9", true);
		}
	}
}
