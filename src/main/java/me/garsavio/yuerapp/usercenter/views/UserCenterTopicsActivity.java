/*
 * Shows a login-gated user center with three fragments: the user's topics, comments and praises,
 * switched by tabs in a custom action bar. All setup runs in onContinueCreate. First the action
 * bar, its tab listeners and the back button are set up. Then the topics and praise fragments
 * start loading, and the comment and praise fragments are hidden, so only topics show at first.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.views.CircleUserTopicsFragment;

@ContentView(id = R.layout.activity_user_center_topics)
@LoginRequired
public class UserCenterTopicsActivity extends CYSupportNetworkActivity {

    /**
     * This is the action bar's title text view, which showBackBtn turns into the back button.
     */
    private TextView btn_back;
    TextView tv_topics;
    TextView tv_cemments;
    TextView tv_praises;

    @ViewBinding(id = R.id.user_topics_fragment)
    public CircleUserTopicsFragment topicsFragment;

    @ViewBinding(id = R.id.user_comment_fragment)
    public UserCenterCommentFragment commentFragment;

    @ViewBinding(id = R.id.user_praise_fragment)
    public UserCenterPraiseFragment praiseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        initActionBar();
        initFragments();
    }

    private void initActionBar(){
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.view_action_bar_user_center_topics);
        btn_back = (TextView) actionBar.getCustomView()
                .findViewById(R.id.action_bar_textview_title);

        tv_topics = (TextView) actionBar.getCustomView().findViewById(R.id.user_center_topics);
        tv_cemments = (TextView) actionBar.getCustomView().findViewById(R.id.user_center_comments);
        tv_praises = (TextView) actionBar.getCustomView().findViewById(R.id.user_center_praises);

        // This must come after the lookups above, because showBackBtn dereferences btn_back.
        this.showBackBtn(true);

        tv_topics.setOnClickListener(new TopicsTabClickListener(this));
        tv_cemments.setOnClickListener(new CommentsTabClickListener(this));
        tv_praises.setOnClickListener(new PraisesTabClickListener(this));
    }

    private void initFragments() {
        //tabs
        topicsFragment.fetchUserTopics(null);
        praiseFragment.loadingData(true);

        //hide others
        this.getSupportFragmentManager()
                .beginTransaction()
                .hide(commentFragment)
                .hide(praiseFragment)
                .commit();
    }

    /**
     * false clears the drawable and disables the view. true enables it, puts the back icon on the
     * left and attaches a BackClickListener. The listener is attached only in the true branch.
     */
    public void showBackBtn(boolean showBtn) {
        if (!showBtn) {
            btn_back.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
            btn_back.setEnabled(false);
        } else {
            btn_back.setEnabled(true);
            Drawable backIcon = this.getResources().getDrawable(R.drawable.action_bar_back_normal);
            btn_back.setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null);
            btn_back.setOnClickListener(new BackClickListener(this));
        }
    }
}
