/*
 * Holds a problem id taken from the "f1" extra and offers one button that passes it on to
 * MineProblemDetailActivity, then closes this screen.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr="activity_problem_accelerate")
public class ProblemAccelerateActivity extends CYSupportNetworkActivity {

	@IntentArgs(key="f1")
	private String mProblemId;

	@ClickResponder(idStr="problemaccelerate_view")
	private void onViewProblemClicked(View view) {
		// The three calls run in order: MainActivity2 with Intent.FLAG_ACTIVITY_CLEAR_TOP and "f0"
		// set to 0, then ProblemHistoryTabActivity, then the detail screen with the id under "f1"
		// and "h0" set to 1. finish() then removes this screen.
		NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, MainActivity2.class, "f0", 0);
		NV.o(this, ProblemHistoryTabActivity.class);
		NV.o(this, MineProblemDetailActivity.class, "f1", mProblemId, "h0", 1);
		finish();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setTitle(StringRes.problemaccelerate_title);
		
	}
	
}
