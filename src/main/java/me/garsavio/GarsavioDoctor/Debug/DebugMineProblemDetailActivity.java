/*
 * Debug screen whose six list entries send problem and chat operations through the activity's
 * scheduler: create a problem, append a user post, post a doctor reply, log in with a fixed test
 * account, let the doctor take the problem, and run a five-round fake chat. Each text post created
 * here takes the next mPostId and the current time as its text. fakeChat resets the round counters
 * and starts either with problem creation, when no problem id is known, or with a doctor post. The
 * chat callbacks receive this activity.
 */
package me.garsavio.GarsavioDoctor.Debug;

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
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.model.LocalPost;
import me.garsavio.GarsavioDoctor.model.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.net.problem.AppendProblemOperation;
import me.garsavio.GarsavioDoctor.net.problem.CreateProblemOperation;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class DebugMineProblemDetailActivity extends CYSupportNetworkActivity implements AdapterView.OnItemClickListener {

    /**
     * views
     */
    @ViewBinding(idStr = "test_list")
    private ListView mLv;

    /**
     * data
     */
    private int mClinicId = 1;
    /**
     * Problem id comes from intent argument "f1". When it is null or empty, fakeChat creates a
     * problem first.
     */
    @IntentArgs(key = "f1")
    String mProblemId;
    /**
     * The counters are package-private and reset by fakeChat: rounds answered so far and rounds
     * requested.
     */
    Integer mAnswerTimes = 0;
    Integer mTotleTimes = 0;
    /**
     * op callback
     */
    OperationCallback createChatCallback = new CreateChatCallback(this);
    OperationCallback docChatCallback = new DocChatCallback(this);
    OperationCallback userChatCallback = new UserChatCallback(this);

    /**
     * ops
     */

    private void createProblem(OperationCallback callback) {
        CreateProblemOperation createProblemOperation;
        ArrayList<Post> postList = new ArrayList<Post>();

        // The id is incremented before use, so starting from 0 the first post gets id 1 and each
        // later one is unique within this activity.
        mPostId += 1;
        postList.add(LocalPost.LocaltProblemTextPost(getCurTime(), mPostId));

        // The problem is created in clinic mClinicId (1) with the single text post. The callback
        // is null when started from list position 0.
        createProblemOperation = new CreateProblemOperation("", mClinicId,
                null, "n", postList, callback);

        getScheduler().sendOperation(createProblemOperation);
    }

    private int mPostId;

    /**
     * post a garsavio reply
     */
    final void docPost(OperationCallback callback) {
        // DocPostOperation is given this activity and the current time string.
        DocPostOperation docOp = new DocPostOperation(this, getCurTime(), callback);
        getScheduler().sendOperation(docOp);
    }

    private void docTakeProblem(OperationCallback callback) {
        DocTakeProblemOperation op = new DocTakeProblemOperation(this, callback);
        getScheduler().sendOperation(op);
    }

    private void fakeChat(int times) {
        // Counters are reset on each run so a new five-round chat does not inherit a previous
        // count.
        mAnswerTimes = 0;
        mTotleTimes = times;
        if (TextUtils.isEmpty(mProblemId)) {
            createProblem(createChatCallback);
        } else {
            docPost(docChatCallback);
        }
    }

    private String getCurTime() {
        // The pattern uses a two-digit year and the default locale. java.sql.Date is accepted
        // because it extends java.util.Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());

        return simpleDateFormat.format(curDate);
    }

    private void login() {
        LoginCallback callback = new LoginCallback(this);
        // Logs in with fixed test credentials, and the result goes to LoginCallback.
        LoginOperation loginOperation = new LoginOperation(this, "fuke", "111", callback);
        getScheduler().sendOperation(loginOperation);
    }

    /**
     * post to a garsavio problem
     */
    final void userPost(OperationCallback callback) {
        AppendProblemOperation appendProblemOp;
        ArrayList<Post> postList = new ArrayList<Post>();

        mPostId += 1;
        postList.add(LocalPost.LocaltProblemTextPost(getCurTime(), mPostId));
        // Posts are appended to mProblemId, so a problem id must already be known for this to
        // reach an existing problem.
        appendProblemOp = new AppendProblemOperation(mProblemId, postList, callback);
        getScheduler().sendOperation(appendProblemOp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_test_mine_problem_detail);
        // Binding must follow setContentView so the bound views exist in the hierarchy.
        ViewBinder.bindView(this, this);

        // Array order defines the list positions that onItemClick maps to actions.
        String[] ops = new String[]{"create", "user", "doc", "login", "take", "5 post"};
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ops);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // Created without a callback, so the result of this operation is not handled.
            createProblem(null);
        } else if (position == 1) {// user post
            userPost(new DebugChatCallback(this));
        } else if (position == 2) { // doc post
            docPost(new DebugChatCallback(this));
        } else if (position == 3) {// login
            login();
        } else if (position == 4) {// take
            docTakeProblem(new DebugChatCallback(this));
        } else if (position == 5) {// fake chat
            // Requests a five-round fake chat.
            fakeChat(5);
        }
    }
}
