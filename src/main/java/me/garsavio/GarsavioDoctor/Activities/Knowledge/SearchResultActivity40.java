/*
 * Runs a knowledge search for a key taken from the intent and hosts its result fragment, loading
 * view, survey link and ad banner. On create it sets the title and question text, makes itself the
 * loading view's retry target, hands the key to the result fragment and starts the search; a retry
 * repeats the same search. startSearch shows a loading hint, hides the result and ad views and
 * sends the operation built by getSearchOperation, which subclasses override along with
 * getSearchHint. The survey link opens either a daily survey page or a suggestion screen whose
 * successful result hides the link.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.yuerapp.usercenter.SuggestionActivity;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.Fragment.Knowledge.SearchResultFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.c.ad.AdInfo;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.model.local.SurveyManager;
import me.garsavio.model.consult.Survey;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.net.request.SearchOperationImpl;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_search_result")
@URLRegister(url = "garsavio://search/")
public class SearchResultActivity40 extends CYSupportNetworkActivity implements RetryCallback {

    @IntentArgs(key = "z9")
    protected boolean mSearchOnly;
    @IntentArgs(key = "f2")
    protected int mClinicId;
    @IntentArgs(key = "z7")
    protected String mSearchKey;

    @IntentArgs(key = "k1")
    protected int mSearchFrom;
    @ViewBinding(idStr = "searchresult_linearlayout_result")
    public View mResultView;
    @ViewBinding(idStr = "searchresult_textview_question")
    protected TextView mQuestionView;
    @ViewBinding(idStr = "searchresult_textview_survey")
    protected TextView mSurveyView;
    @ViewBinding(idStr = "give_insurance")
    protected View mGiveInsuranceView;

    public SearchResultActivity40() {
        super();
        this.mSearchOnly = false;
        this.mClinicId = -1;
    }

    protected String getSearchHint() {
        return getString(StringRes.searchresult_searching_hint);
    }

    protected BaseOperation getSearchOperation(String searchKey) {
        return new SearchOperationImpl(searchKey, this.getWebOperationCallback());
    }

    /**
     * Each call makes a new KnowledgeSearchCallback bound to this activity, and the level-two
     * subclass passes it into its own operation too.
     */
    protected OperationCallback getWebOperationCallback() {
        return new KnowledgeSearchCallback(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 49 is the request code onClickSurvey uses to open SuggestionActivity; only a successful
        // return hides the survey link, and only when the view exists is the problem-detail survey
        // recorded as taken.
        if( requestCode == 49 && resultCode == android.app.Activity.RESULT_OK ) {
            if(mSurveyView != null) {
                mSurveyView.setVisibility(View.GONE);
                SurveyManager manager = SurveyManager.getInstance(getApplicationContext());
                manager.problemDetailSurveyTaken();
            }
        }
    }

    @ClickResponder(idStr = "searchresult_layout_question")
    protected void onClickEditProblem(View view) {
        // Closing this screen returns to the one that launched it, where the question can be
        // edited; the log call still runs after finish().
        this.finish();
        FlurryLogger.logFlurry("SearchResultClick", "position", "edit");
    }

    @ClickResponder(idStr = "searchresult_textview_survey")
    protected void onClickSurvey(View view) {
        Survey survey = SurveyManager.getInstance(getApplicationContext()).getDailySurvey();
        // With a non-empty daily survey, its URL opens in a web view and the daily survey is
        // marked taken at once; otherwise the suggestion screen opens for a result, which
        // onActivityResult handles.
        if( survey != null && !survey.isEmpty() ) {
            NV.o(this, CommonWebViewActivity40.class,
                    "z5", survey.getSurveyUrl(),
                    "z6", getString(StringRes.satisfaction_activity_title));

            SurveyManager.getInstance(getApplicationContext()).dailySurveyTaken();
        }
        else {
            NV.or(this, 49, SuggestionActivity.class,
                    "k1", "");
        }
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(StringRes.searchresult_activity_title);
        if( mQuestionView != null )
            mQuestionView.setText(this.mSearchKey);

        // Retry taps on the loading view come back to onRetryClicked.
        getLoadingFragment().setCallback(this);
        SearchResultFragment frag = (SearchResultFragment)this.getSupportFragmentManager()
                .findFragmentById(IdRes.searchresult_fragment_result);
        // The search key and the "more" key get the same value here; the level-two subclass later
        // adds a type and, for diseases, a name.
        frag.setSearchKey(mSearchKey);
        frag.setMoreDiseaseKey(this.mSearchKey);

        // The first search runs as soon as setup finishes, using whatever operation the concrete
        // class returns from getSearchOperation.
        this.startSearch(this.mSearchKey);
    }

    @Override
    public void onRetryClicked() {
        this.startSearch(this.mSearchKey);
    }

    @ClickResponder(idStr = "searchresult_button_submit_problem")
    public void onSubmitProblem(View view) {
        FlurryLogger.logFlurry("SearchResultClick", "position", "submit");

        NV.o(this, StartAskActivity.class,
                "hp12", mSearchKey);
    }

    /**
     * Returns true only when adInfo is non-null and has a non-empty msg; in that case the banner
     * is made visible and filled by adInfo.renderView. A null adInfo or an empty msg leaves the
     * banner hidden, as startSearch left it, and returns false.
     */
    public boolean showAdInfo(AdInfo adInfo) {
        boolean flag = false;
        if (adInfo != null) {
            if (!TextUtils.isEmpty(adInfo.msg)) {
                this.mGiveInsuranceView.setVisibility(View.VISIBLE);
                adInfo.renderView(this, this.mGiveInsuranceView);
                flag = true;
            }
        }
        return flag;
    }

    public void showSurvey() {
        if (mSurveyView != null) {
            // Visible when a daily survey exists or the problem-detail survey has not been taken;
            // for example, with no daily survey but an untaken problem-detail survey, the link
            // still shows.
            boolean visible = SurveyManager.getInstance(getApplicationContext()).getDailySurvey() != null
                    || !SurveyManager.getInstance(this).isProblemDetailSurveyTaken();
            mSurveyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void startSearch(final String searchKey) {
        // Hiding the result and ad views keeps earlier results and an earlier banner out of sight
        // while the new request runs; showAdInfo can reveal the banner again.
        getLoadingFragment().showLoading(this.getSearchHint());
        mResultView.setVisibility(View.GONE);
        mGiveInsuranceView.setVisibility(View.GONE);

        // The operation from the override carries the callback from getWebOperationCallback, and
        // the scheduler sends it.
        getScheduler().sendOperation(this.getSearchOperation(searchKey));
    }

}
