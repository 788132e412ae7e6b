/*
 * Shows the user's tasks, a count of those finished and a row of progress marks. Every time the
 * activity resumes, it requests task info if the user is logged in. renderTaskInfo fills the
 * screen from a TaskListInfo. It first drops the install task if the vendor check says to, then
 * counts finished tasks, marks progress and rebuilds both task lists, hiding any section left
 * empty.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.cyutil.os.SystemUtil;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.consult.TaskInfo;
import me.garsavio.model.f.request.ObjectRequest;

@ContentView(id = R.layout.activity_task_list)
public class TaskListActivity extends CYSupportNetworkActivity {

    // views
    @ViewBinding(idStr = "task_list_v_everyday")
    View mVContainerEveryday;

    @ViewBinding(idStr = "task_list_ll_everyday")
    LinearLayout mLlEveryday;

    @ViewBinding(idStr = "task_list_v_fresh")
    View mVContainerFresh;

    @ViewBinding(idStr = "task_list_ll_fresh")
    LinearLayout mLlFresh;

    @ViewBinding(idStr = "task_list_tv_finish")
    TextView mTvFinish;

    @ViewBinding(idStr = "task_list_ll_progress")
    LinearLayout mLlProgress;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("我的任务");
        // The action bar's help button gets a TaskListHelpClickListener for this activity.
        getCYSupportActionBar().setNaviImgBtnWithoutBackground(R.drawable.help_icon, new TaskListHelpClickListener(this));
    }

    /**
     * Builds a full-width divider as tall as the bkg_stroke dimension. A new view is made on each
     * call, since a view can have only one parent.
     */
    private View getDivider() {
        View divider = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.bkg_stroke));
        divider.setLayoutParams(lp);
        divider.setBackgroundResource(R.color.divider_gray);
        return divider;
    }

    final void renderTaskInfo(TaskListInfo taskListInfo) {
        // When true, an INSTALL_APP task is removed from the list and never counted as finished.
        boolean removeInstallItem = SystemUtil.isNoSoftVendor(this, AppConfig.Vendor);
        int cntFinished = 0;
        int removeIndex = -1;
        // Counts finished tasks while skipping a task that is going to be removed. For example,
        // with tasks [A finished, INSTALL_APP finished, B] and removeInstallItem true, cntFinished
        // ends at 1 and removeIndex at 1; with it false, cntFinished is 2.
        for (int i = 0; i < taskListInfo.tasks.size(); i++) {
            TaskInfo taskInfo = taskListInfo.tasks.get(i);
            if (removeInstallItem && taskInfo.attribute.equals("INSTALL_APP")) {
                removeIndex = i;
            } else {
                if (taskInfo.everFinished) {
                    cntFinished++;
                }
            }
        }
        // The removal comes after the loop, so indexes stay valid while iterating.
        if (removeIndex != -1) {
            taskListInfo.tasks.remove(removeIndex);
        }
        // A working copy that the progress loop counts down, while cntFinished stays intact for
        // the text.
        int cntFinishedRemain = cntFinished;

        // 渲染顶部进度
        mTvFinish.setText("今天已完成了" + cntFinished + "项任务");
        // Marks the first cntFinished ImageView children as done; other children don't use up the
        // count. With 2 finished and children [image, text, image, image], the first and third
        // children get the ok mark.
        for (int i = 0; i < mLlProgress.getChildCount(); i++) {
            if (cntFinishedRemain <= 0) {
                break;
            }
            View v = mLlProgress.getChildAt(i);
            if (v instanceof ImageView) {
                cntFinishedRemain--;
                ((ImageView) v).setImageResource(R.drawable.task_list_ok);
            }
        }

        // 渲染任务列表
        mLlEveryday.removeAllViews();
        mLlFresh.removeAllViews();
        // The task lists are cleared first because this runs again on every load. Each row comes
        // from the adapter with no recycled view and no parent.
        TaskListAdapter taskListAdapter = new TaskListAdapter(TaskListActivity.this, taskListInfo.tasks);
        for (int i = 0; i < taskListInfo.tasks.size(); i++) {
            TaskItem taskInfo = taskListInfo.tasks.get(i);
            // Type "o" goes to the everyday list and any other type to the fresh list, and each
            // task adds a divider followed by its row.
            if (taskInfo.type.equals("o")) {
                mLlEveryday.addView(getDivider());
                mLlEveryday.addView(taskListAdapter.getView(i, null, null));
            } else {
                mLlFresh.addView(getDivider());
                mLlFresh.addView(taskListAdapter.getView(i, null, null));
            }
        }

        // 如果该项任务空块不显示
        mVContainerFresh.setVisibility(mLlFresh.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        // Each task adds two children, so a child count of zero means there are no tasks of that
        // kind and the section is hidden.
        mVContainerEveryday.setVisibility(mLlEveryday.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    public void loadAndRenderTaskInfo() {
        User user = User.getUser(getApplicationContext());
        // When logged out, nothing is requested and the screen keeps whatever it already shows.
        if (user.isLoggedIn()) {
            TaskListLoadListener listener = new TaskListLoadListener(this);

            // Sent as a non-blocking operation, and the response is parsed as a TaskListInfo.
            getScheduler().sendOperation(new ObjectRequest("/api/gold/info", TaskListInfo.class, listener));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so tasks finished on other screens appear when the user comes
        // back.
        loadAndRenderTaskInfo();
    }
}
