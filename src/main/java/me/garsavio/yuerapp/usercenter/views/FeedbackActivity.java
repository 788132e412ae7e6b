/*
 * Reuses the problem-detail screen as a feedback thread that can be opened through its registered
 * garsavio URL without logging in. The list header and footer setup is skipped, and the input bar
 * keeps text and the photo dialog but hides the more and voice actions. Loading fetches the
 * feedback thread by device id, and commitProblems sends a FeedbackRequest through the scheduler
 * instead of the base class's posting.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.FeedbackDetailRequest;
import me.garsavio.model.f.request.FeedbackRequest;
import me.garsavio.yuerapp.askdoctor.InputBottomBarFragment;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemChoosePhotoDialog;

@URLRegister(url = "garsavio://problem/feedback/")
public class FeedbackActivity extends MineProblemDetailActivity {

    @IntentArgs(key = "f1")
    protected String mProblemId;

    /**
     * 从哪个页面进来的 <br>
     * mine_problem 时附带问题 id <br>
     * 默认 about
     */
    @IntentArgs(key = "k1")
    protected String mFrom = "about";

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.getCYSupportActionBar().showOverflowBtn(false);
        this.setTitle(R.string.feedback_title);
        this.getCYSupportActionBar().showOverflowBtn(false);
    }

    @Override
    protected void updateContentList() {
        super.updateContentList();
        // Runs after super so the navigation buttons stay hidden whenever the base class refreshes
        // the list.
        this.getCYSupportActionBar().showNaviBtn(false);
        this.getCYSupportActionBar().showNaviImgBtn(false);
    }

    /**
     * Overridden without calling super, so the base class's footer setup does not run for this
     * screen.
     */
    @Override
    protected void initListFooter(int containsId, EventBus eventBus) {

    }

    @Override
    protected void initListHeader(int containsId, EventBus eventBus) {
    }

    @Override
    protected void initInputBottomBar(int containsId, String tag, EventBus eventBus) {
        InputBottomBarFragment fragment = InputBottomBarFragment.instantiate(
                this.getSupportFragmentManager(), containsId, tag, eventBus);
        fragment.showMoreAction(false);
        fragment.showVioceAction(false);
        fragment.setEditHintText(this.getString(R.string.suggestion_input_hint));
        MyProblemChoosePhotoDialog.init(this, this.getProblemEventBus(), false);
    }

    @Override
    protected void commitProblems(Post post) {
        ArrayList<Post> posts = new ArrayList<Post>();
        posts.add(post);
        // Only when opened from mine_problem is a second post, referencing mProblemId, attached.
        // With the default "about", only the user's own post is sent.
        if (mFrom.equals("mine_problem")) {
            posts.add(Post.createFeedbackProbelmPost(mProblemId));
        }
        String device = DeviceInfo.getInstance(getApplicationContext())
                .getDeviceId();
        FeedbackRequest request = new FeedbackRequest(posts, "",
                VersionInfo.getShortAppVersion(), "-1", device,
                new FeedbackStatusCallback(this, post, (byte) 0));
        this.getScheduler().sendOperation(request);
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // start and count are ignored. The whole thread is keyed by the device id, the same id
        // commitProblems sends with new feedback.
        return new FeedbackDetailRequest(DeviceInfo.getInstance(getApplicationContext())
                .getDeviceId(), getWebOperationCallback());
    }
}
