/*
 * Screen for the user's own forum posts, which only sets its layout and title.
 */
package me.garsavio.GarsavioYuer.Activities.BBS;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;

/*****
 * 我的帖子
 */
@ContentView(id = R.layout.activity_my_bbs_post)
public class MyBBSPostActivity extends CYSupportActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.my_circle);
	}
}
