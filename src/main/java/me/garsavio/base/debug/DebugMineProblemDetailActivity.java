/*
 * Debug screen for the problem-chat requests. Each list row sends one request through the
 * activity's scheduler: create a problem, user post, doctor post, doctor login, take a problem, or
 * a scripted five-round chat. The chat is a loop through the callbacks that share this activity's
 * state. CreateChatCallback stores mProblemId and starts a doctor post. AnswerCountCallback counts
 * doctor posts and sends a user post. DocPostCallback answers with the next doctor post. The loop
 * runs until mAnswerTimes reaches mTotleTimes or any request fails.
 */
package me.garsavio.base.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ProblemContentPostRequest;
import me.garsavio.yuerapp.askdoctor.request.CreateFreeProblemRequest;

public class DebugMineProblemDetailActivity extends CYSupportNetworkActivity implements
        AdapterView.OnItemClickListener {
    @ViewBinding(idStr = "test_list")
    ListView mLv;

    @IntentArgs(key = "f1")
    String mProblemId;


    private int mClinicId = 1;

    /**
     * The number of doctor posts that succeeded in the current fakeChat run. fakeChat resets it.
     */
    Integer mAnswerTimes = 0;

    Integer mTotleTimes = 0;

    /**
     * The three chat-loop callbacks are built once here and reused on every round, so they all
     * refer to this same activity.
     */
    OperationCallback createChatCallback;

    OperationCallback docChatCallback;

    OperationCallback userChatCallback;

    public DebugMineProblemDetailActivity() {
        super();

        createChatCallback = new CreateChatCallback(this);
        docChatCallback = new AnswerCountCallback(this);
        userChatCallback = new DocPostCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The onItemClick branches match these positions, so reordering this array changes which
        // request each row sends.
        String[] cmds = new String[]{"create", "user", "doc", "login", "take", "5 post"};
        ArrayAdapter<String> adapater = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cmds);
        mLv.setAdapter(adapater);
        mLv.setOnItemClickListener(this);
    }

    private void createProblem(OperationCallback cb) {
        String categoryId = "";
        ArrayList<Post> posts = new ArrayList<Post>();
        Post testPost = Post.createTextPost(getCurTime());
        posts.add(testPost);

        CreateFreeProblemRequest operation = new CreateFreeProblemRequest(categoryId, mClinicId, null, "n", posts, cb);
        getScheduler().sendOperation(operation);
    }

    // 医生发送一条消息
    final void docPost(OperationCallback cb) {
        DocPostOperation op = new DocPostOperation(this, getCurTime(), cb);
        getScheduler().sendOperation(op);
    }

    private void docTakeProblem(OperationCallback cb) {
        DocTakeProblemOperation operation = new DocTakeProblemOperation(this, cb);
        getScheduler().sendOperation(operation);
    }

    private void fakeChat(int times) {
        // Both counters are reset, so a new run starts from zero even if an earlier run was cut
        // short by a failure.
        mAnswerTimes = 0;
        mTotleTimes = times;
        // An empty or null id means there is no problem yet, so one is created first. Otherwise
        // the loop starts straight at a doctor post. With times 5 the run makes five doctor posts
        // with four user posts between them.
        if(TextUtils.isEmpty(mProblemId)){
            createProblem(createChatCallback);
        }else{
            docPost(docChatCallback);
        }
    }

    private String getCurTime(){
        // Two-digit year down to the second, used as post text so each message is stamped with its
        // send time.
        SimpleDateFormat fmt = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        String dateText = fmt.format(new java.sql.Date(System
                .currentTimeMillis()));
        return dateText;
    }

    // 医生登录
    private void login() {
        LoginCallback cb = new LoginCallback(this);

        DoctorLoginOperation op = new DoctorLoginOperation(this, "fuke", "PASSWORD_PLACEHOLDER", cb);
        getScheduler().sendOperation(op);
    }

    final void userPost(OperationCallback cb) {
        ArrayList<Post> posts = new ArrayList<Post>();
        Post testPost = Post.createTextPost(getCurTime());
        posts.add(testPost);

        // mProblemId is read now, so it must already be set by the intent or by
        // CreateChatCallback.
        ProblemContentPostRequest operation = new ProblemContentPostRequest(mProblemId, posts, cb);
        getScheduler().sendOperation(operation);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (position == 0) {
            createProblem(null);
        } else if (position == 1) {
            userPost(new BaseChatCallback(this));
        }else if (position == 2) {
            docPost(new BaseChatCallback(this));
        } else if (position == 3) {
            login();
        } else if (position == 4) {
            docTakeProblem(new BaseChatCallback(this));
        } else if(position == 5){
            // Only this row uses the looping callbacks, and the single-request rows use
            // BaseChatCallback, which just reports the result.
            fakeChat(5);
        }

    }

}
