/*
 * Hosts the post-detail fragment that the layout declares, and passes it the post id and title
 * taken from the intent. It also adds an action-bar button that opens the reply flow through
 * WantToSayClickListener.
 */
package me.garsavio.GarsavioYuer.Activities.BBS;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioYuer.Fragment.BBS.BBSPostDetailFragment;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

/***
 * 帖子详情
 */
@ContentView(id = R.layout.activity_bbs_post_detail)
public class BBSPostDetailActivity extends CYSupportActivity {
	@IntentArgs(key = "bbs_post_title")
	String title;
	@IntentArgs(key = "bbs_post_id")
	String postId;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle(R.string.all_mom);

		// find post detail fragment
		BBSPostDetailFragment fragment = (BBSPostDetailFragment) this
				.getSupportFragmentManager().findFragmentById(
						R.id.post_detail_fragment);
		// The fragment is looked up by its layout id rather than created here, so the id and title
		// reach it only through these setters.
		fragment.setPostId(postId);
		fragment.setPostTitle(title);

		getCYSupportActionBar().setNaviBtn(getString(R.string.want_to_say),
				new WantToSayClickListener(this));
	}
}
