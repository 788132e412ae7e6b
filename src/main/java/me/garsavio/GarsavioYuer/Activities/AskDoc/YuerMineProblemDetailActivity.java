/*
 * Adapts MineProblemDetailActivity for a user's own problem. Tag clicks in the
 * ProblemContentAdapter go to MineProblemTagClickListener. The navigation image button is hidden,
 * and a text navigation button with a literal label opens MineProblemNaviClickListener. The
 * submit-problem button opens YuerStartAskActivity.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.MineProblemDetailActivity;
import me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter;
import me.garsavio.GarsavioDoctor.data.Post;
import me.garsavio.GarsavioDoctor.listener.LinkedTagClickListener;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Navigator.NV;

public class YuerMineProblemDetailActivity extends MineProblemDetailActivity {

	@Override
	protected GroupedAdapter<Post> getListAdapter() {
		ProblemContentAdapter adapter = new ProblemContentAdapter(this);
		adapter.setOnLinkedTagClickListener(mTagClickListener);
		return adapter;
	}
	
	/**
	 * Built once at construction and attached to each adapter that getListAdapter creates.
	 */
	private LinkedTagClickListener mTagClickListener = new MineProblemTagClickListener(this);
	
	@Override
	public void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getCYSupportActionBar().showNaviImgBtn(false);
		getCYSupportActionBar().setNaviBtn("相关问题", null, new MineProblemNaviClickListener(this));
	}
	
	/**
	 * Bound by annotation to the view whose id name is given as a string.
	 */
	@ClickResponder(idStr = "searchresult_button_submit_problem")
	protected void onSubmitProblem(View v) {
		NV.o(this, YuerStartAskActivity.class);
	}
	
	@Override
	protected void updateContentList() {
		super.updateContentList();
		// Repeated after every base refresh so the image button stays hidden after reloads too.
		getCYSupportActionBar().showNaviImgBtn(false);
	}
}
