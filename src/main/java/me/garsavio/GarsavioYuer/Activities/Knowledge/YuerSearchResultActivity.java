package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioYuer.Activities.AskDoc.YuerStartAskActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(id = R.layout.activity_search_result_yuer)
public class YuerSearchResultActivity extends SearchResultActivity40 {
    @Override
    protected OperationCallback getWebOperationCallback() {
        // Supplies the Yuer-specific callback that handles search responses.
        return new SearchResultWebCallback(this);
    }


    @Override
    @ClickResponder(idStr = "searchresult_button_submit_problem")
    protected void onSubmitProblem(View target) {
        // Logs the click, then opens the Yuer ask screen with the current search key under "hp12",
        // so the query carries over into the question.
        FlurryLogger.logFlurry("SearchResultClick", "position", "submit");
        NV.o(this, YuerStartAskActivity.class, "hp12", mSearchKey);
    }
}
