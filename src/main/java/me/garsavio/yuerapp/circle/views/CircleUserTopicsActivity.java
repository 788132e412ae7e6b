/*
 * Screen listing one user's topics. The author comes from the "author" extra. When that author has
 * a nonzero id, getInitRequest asks for the public profile, and onInitResponse hands the profile
 * to the fragment, which then loads the topics. Without such an author the title falls back to
 * "我的帖子".
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.services.request.PublicUserProfileRequest;
import me.garsavio.yuerapp.services.model.UserProfile;

@ContentView(id = R.layout.activity_circle_user_topics)
public class CircleUserTopicsActivity extends BaseActivity<UserProfile> {

	@ViewBinding(id = R.id.user_topics_fragment)
	public CircleUserTopicsFragment mUserTopicsFragment;

	@IntentArgs(key = "author")
	public CircleUser mAuthor;

	private UserProfile mUserInfo;

	public final static String ARG_AUTHOR = "author";

	@Override
	protected void onInitResponse(UserProfile mResult) {
		super.onInitResponse(mResult);
		this.mUserInfo = mResult;
		// The fragment must already be bound here. It stores the profile and starts loading.
		this.mUserTopicsFragment.fetchUserTopics(this.mUserInfo);
	}

	@Override
	protected ApiRequest<UserProfile> getInitRequest() {
		// A missing author or an id of 0 yields no profile request. Otherwise the id is sent as a
		// string, so 57 becomes "57".
		if (this.mAuthor != null && this.mAuthor.id != 0) {
			return new PublicUserProfileRequest("" + this.mAuthor.id);
		}
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated() {
		super.onViewCreated();
		if (this.mAuthor == null || this.mAuthor.id == 0) {
			setTitle("我的帖子");
		} else if (!TextUtils.isEmpty(this.mAuthor.nickname)) {
			setTitle(this.mAuthor.nickname);
		}
	}
}
