package me.garsavio.GarsavioDoctor.Modules.Search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url="garsavio://problem/similar/")
public class SimilarProblemsActivity extends RefreshableListViewActivity {

    @Override
    protected Fragment getFragment() {

        // The intent extras are passed through unchanged, so the fragment's @IntentArgs keys must
        // match the keys the launching intent uses.
        Fragment fragment = new SimilarProblemListFragment();
        fragment.setArguments(this.getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {

        super.onContinueCreate(savedInstanceState);
        this.setTitle(this.getString(StringRes.similarproblem_activity_title));
    }
}
