/*
 * Base screen for a user's own problem thread. It creates one problem event bus and hands it to
 * the presenter, the header, the footer and the input bar, then reacts to events on that bus.
 * Text, image and audio events add a post under the "刚刚" group, refresh the list and schedule a
 * delayed commit. Upload results either go to the subclass's commitProblems or mark the post with
 * status 119. Static sIsShow and sCurrentId are set in onResume and cleared in onPause, so other
 * code can ask whether a thread screen is in the foreground and which problem it shows.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.event.LoadRequest;
import me.garsavio.yuerapp.askdoctor.event.PostEvent;
import me.garsavio.yuerapp.askdoctor.event.PostRef;
import me.garsavio.yuerapp.askdoctor.event.TextEvent;
import me.garsavio.yuerapp.askdoctor.modules.ImageUriHolder;
import me.garsavio.yuerapp.askdoctor.modules.ProblemDetailPresenter;
import me.garsavio.yuerapp.askdoctor.modules.UnpostProblemStore;
import me.garsavio.yuerapp.askdoctor.modules.UploadResultEvent;
import me.garsavio.yuerapp.askdoctor.modules.VoiceRecordEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MineBaseProblemDetailActivity extends ProblemDetailActivity361 {
    /**
     * Static, so it is shared by every instance; the last instance to resume or pause decides the
     * value.
     */
    private static boolean sIsShow = false;
    private static String sCurrentId = "";
    @IntentArgs(key = "z7")
    protected String mSearchKey;
    @IntentArgs(key = "new_created_problem")
    protected boolean mIsNewCreated = false;

    /**
     * Compares by reference, not equality, and removes only the first match. It returns right
     * after the remove, so the for-each loop never advances over the list it just changed.
     */
    private void deletePostFromAdapter(Post post) {
        for (int i = 0; i < this.mAdapter.getGroupCount(); i++) {
            List<Post> postsList = this.mAdapter.getGroupItems(i);
            for (Post _post : postsList) {
                if (post == _post) {
                    postsList.remove(_post);
                    return;
                }
            }
        }
    }

    public static String getCurrentId() {
        return sCurrentId;
    }

    private void gotoMyserviceTab() {
        // Opens the my-service screen at tab index 0.
        NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_MY_SERVICE", "myservice_tab_index", 0);
    }

    public static boolean isShow() {
        return sIsShow;
    }

    protected abstract void commitProblems(Post post);

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so a newly created problem still leaves this screen and then
        // lands on the my-service tab.
        if (this.mIsNewCreated) {
            gotoMyserviceTab();
        }
    }

    protected abstract int getBottomBarId();

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ProblemItemClickListener(this);
    }

    protected void initInputBottomBar(int bottomFragmentLayoutId, String searchKey, EventBus bus) {
        InputBottomBarFragment.instantiate(getSupportFragmentManager(), bottomFragmentLayoutId, searchKey, bus);
    }

    protected abstract void initListFooter(int footerId, EventBus problemEventBus);

    protected abstract void initListHeader(int headerId, EventBus problemEventBus);

    @Override
    protected void initSubModules() {
        // The presenter is set up first, then the header, footer and input bar, all on the same
        // bus so their events reach each other and this activity.
        super.initSubModules();
        EventBus problemEventBus = getProblemEventBus();
        ProblemDetailPresenter.init(this, getString(R.string.myproblem_share_prefix), problemEventBus);
        initListHeader(R.id.listview_header, problemEventBus);
        initListFooter(R.id.listview_footer, problemEventBus);
        initInputBottomBar(getBottomBarId(), this.mSearchKey, problemEventBus);
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getListView().setLoadMoreEnabled(true);
    }

    @Subscribe
    public void onEvent(PostEvent event) {
        // After the post is removed, the remaining failed posts are saved under this problem's id,
        // so the stored unsent list matches what is on screen.
        deletePostFromAdapter(event.post);
        updateContentList();
        UnpostProblemStore.saveUnpostProblem(this, getProblemId(), getFailedPosts());
    }

    @Subscribe
    public void onEvent(PostRef ref) {
        updateContentList();
        postContent(ref.post);
    }

    @Subscribe
    public void onEvent(UploadResultEvent event) {
        Post post = event.post;
        // A successful upload hands the post to the subclass commit; a failed one keeps the post
        // in the list with status 119 and refreshes the list to show it.
        if (event.success) {
            commitProblems(event.post);
            return;
        }
        post.setStatus(119);
        updateContentList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextEvent event) {
        Post post = Post.createTextPost(event.text);
        this.mAdapter.addSingle("刚刚", "", post);
        updateContentList();
        postContent(post);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadRequest requestedLoadData) {
        loadDataList(requestedLoadData.loadingMore, requestedLoadData.force);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageUriHolder event) {
        // The content URI is turned into a file path before the image post is built; the first
        // argument is passed as null.
        Post post = Post.createImagePost((String) null, ImageUtils.imageUri2Path(this, event.imageUri));
        this.mAdapter.addSingle("刚刚", "", post);
        updateContentList();
        postContent(post);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceRecordEvent voiceRecordSucceed) {
        // The 5-second minimum applies only to the first post. With an empty adapter, a 3 s
        // recording is rejected: a toast is shown and the audio file is deleted. A 12 s recording,
        // or any length once items exist, becomes an audio post labelled "12".
        if (this.mAdapter.getItemCount() != 0 || voiceRecordSucceed.seconds >= 5) {
            Post post = Post.createAudioPost(String.format(Locale.CHINA, "%d", Integer.valueOf(voiceRecordSucceed.seconds)), voiceRecordSucceed.audioPath);
            this.mAdapter.addSingle("刚刚", "", post);
            updateContentList();
            postContent(post);
            return;
        }
        showToast("首次提问语音长度需要至少5秒");
        new File(voiceRecordSucceed.audioPath).delete();
    }

    @Override
    protected void onPause() {
        // The static state is cleared before super.onPause(), so it never reports a paused screen
        // as shown.
        sIsShow = false;
        sCurrentId = "";
        super.onPause();
    }

    protected void onReceiveReplyViewed(Context context, Intent intent) {
        // Forces a fresh reload only when the broadcast names the problem shown here.
        if (intent.getStringExtra("problem_id").equals(this.mProblemDetail.getProblemId())) {
            loadDataList(false, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sIsShow = true;
        sCurrentId = getProblemId();
    }

    protected void postContent(Post post) {
        // The commit runs on the main thread 20 ms later, after the current event handler and list
        // refresh have returned.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new PostCommitRunnable(this, post), 20L);
    }

    public void refresh(boolean loadingMore, boolean force) {
        loadDataList(loadingMore, force);
    }

    @Override
    protected void setAdapter(GroupedAdapter<Post> adapter) {
        // Empty vertical containers with the ids listview_header and listview_footer are added as
        // non-selectable header and footer views before super.setAdapter runs; initListHeader and
        // initListFooter receive these ids.
        LinearLayout headerLayout = new LinearLayout(this);
        headerLayout.setId(R.id.listview_header);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        getListView().addHeaderView(headerLayout, null, false);
        LinearLayout footerLayout = new LinearLayout(this);
        footerLayout.setId(R.id.listview_footer);
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        getListView().addFooterView(footerLayout, null, false);
        super.setAdapter(adapter);
    }
}
