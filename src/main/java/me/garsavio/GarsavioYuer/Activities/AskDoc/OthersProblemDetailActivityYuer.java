/*
 * Adapts OthersProblemDetailActivity to this app with its own layout. Tag clicks in the
 * ProblemContentAdapter go to OthersProblemTagClickListener. The favorite button is hidden, and
 * the navigation button gets the "my collect" string with OthersProblemNaviClickListener. The
 * submit-problem button opens StartAskActivity, and the navigation image button is hidden again
 * after every content refresh.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.OthersProblemDetailActivity;
import me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter;
import me.garsavio.GarsavioDoctor.data.Post;
import me.garsavio.GarsavioDoctor.listener.LinkedTagClickListener;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;

@ContentView(id = R.layout.activity_others_problem_detail_yuer)
public class OthersProblemDetailActivityYuer extends OthersProblemDetailActivity {

	@Override
	protected GroupedAdapter<Post> getListAdapter() {
		ProblemContentAdapter adapter = new ProblemContentAdapter(this);
		adapter.setOnLinkedTagClickListener(mTagClickListener);
		return adapter;
	}

	/**
	 * Created once per activity instance at construction and shared by every adapter that
	 * getListAdapter returns.
	 */
	private LinkedTagClickListener mTagClickListener = new OthersProblemTagClickListener(this);

	@Override
	public void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mFavorButton.setVisibility(View.GONE);
		getCYSupportActionBar().showNaviBtn(R.id.action_bar_button_img_navi, false);
	}

	@Override
	@ClickResponder(idStr = "searchresult_button_submit_problem")
	protected void onSubmitProblem(View v) {
		NV.o(this, StartAskActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCYSupportActionBar().setNaviBtn(getString(R.string.my_collect), new OthersProblemNaviClickListener(this));
	}

	@Override
	protected void updateContentList() {
		super.updateContentList();
		// Runs after each base refresh, not only at creation, so the image button stays hidden
		// whenever the list is reloaded.
		getCYSupportActionBar().showNaviImgBtn(false);
	}
}
