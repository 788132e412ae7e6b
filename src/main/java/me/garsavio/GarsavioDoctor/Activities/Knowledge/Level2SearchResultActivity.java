/*
 * Narrows the base knowledge search to one item. It reuses the search flow of
 * SearchResultActivity40 but swaps in a Level2SearchOperation that carries the item's type, id and
 * name. It shows the item name instead of the search key and picks a title from the item type and
 * the entry source. It also passes the type, the search key and, for diseases, the name on to the
 * result fragment.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.GarsavioDoctor.Fragment.Knowledge.SearchResultFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.net.request.Level2SearchOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_l2_search_result")
@URLRegister(url = "garsavio://search/level2/")
public class Level2SearchResultActivity extends SearchResultActivity40 {

    @IntentArgs(key = "z0")
    protected String mItemId;
    @IntentArgs(key = "z1")
    protected String mItemName;
    @IntentArgs(key = "z4")
    protected String mType;
    /**
     * Read from intent key "k1", the same key the base class uses for mSearchFrom.
     */
    @IntentArgs(key = "k1")
    protected int mFrom;

    /*
     * (non-Javadoc)
     * @see me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40#getSearchHint()
     */
    @Override
    protected String getSearchHint() {
        // Sources 5 and 8 get the alternate loading hint, and every other value falls back to the
        // base hint that startSearch shows.
        if (mFrom == 5 || mFrom == 8)
            return getString(StringRes.searchresult_searching_hint_2);
        else
            return super.getSearchHint();
    }

    /*
     * (non-Javadoc)
     * @see me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40#getSearchOperation(java.lang.String)
     */
    @Override
    protected BaseOperation getSearchOperation(String searchKey) {
        // The base startSearch calls this, and the result goes to the same callback type as the
        // base search, so only the request itself differs.
        return new Level2SearchOperation(searchKey, this.mType, this.mItemId, this.mItemName, getWebOperationCallback());
    }

    /*
     * (non-Javadoc)
     * @see me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40#onContinueCreate(android.os.Bundle)
     */
    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        // The base call runs first: it sets the generic title, puts the search key in the question
        // view and starts the search, so the lines below overwrite both the title and the question
        // text.
        super.onContinueCreate(savedInstanceState);
        ((TextView)findViewById(IdRes.searchresult_textview_question)).setText(this.mItemName);

        if (this.mType.equals("disease") || this.mType.equals("checkup") || this.mType.equals("normal"))
            this.setTitle(StringRes.searchresult_possibility_mentioned);

        // The source check comes after the type rule, so the source wins; for type "disease" from
        // source 5 the title ends up as the drugs title, not the possibility title.
        if(this.mFrom == 5)
        {
            this.setTitle(StringRes.searchresult_title_drugs);
        }
        else if(this.mFrom == 8)
        {
            this.setTitle(StringRes.searchresult_title_diseases);
        }
        else if (this.mFrom == 10) {
            this.setTitle(StringRes.searchresult_title_related_problem);
        }

        SearchResultFragment frag = (SearchResultFragment)this.getSupportFragmentManager()
                .findFragmentById(IdRes.searchresult_fragment_result);
        // Only disease items give the fragment a name, while the key and type are set for every
        // type; the key repeats what the base class already set.
        if (mType.equals("disease"))
            frag.setMoreDiseaseName(this.mItemName);
        frag.setMoreDiseaseKey(this.mSearchKey);
        frag.setMoreDiseaseType(this.mType);
    }

    /*
     * (non-Javadoc)
     * @see me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40#onSubmitProblem(android.view.View)
     */
    @Override
    @ClickResponder(idStr = "searchresult_button_submit_problem")
    public void onSubmitProblem(View view) {
        // Same target and argument as the base handler, but without the analytics log.
        NV.o(this, StartAskActivity.class,
                "hp12", mSearchKey);
    }

}
