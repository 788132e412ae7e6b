/*
 * Feeds the coin task list: each TaskItem becomes a row with its name and coin reward. Rows that
 * are not finished get a click action chosen from the task's attribute. Rows are recycled through
 * a ViewHolder stored in the view's tag, and setClick reads the holder back from that tag. Click
 * listeners keep this adapter and call its goto methods or use its context.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.model.consult.TaskInfo;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.usercenter.views.UserInfoActivity;

public final class TaskListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<TaskItem> data;
    /**
     * Maps task attributes that have no dedicated branch in setClick to the activity a click
     * opens; an attribute missing from the map gets no click action.
     */
    private HashMap<String, Class<? extends Activity>> mLinkMap;

    public TaskListAdapter(Context ctx, ArrayList<TaskItem> data) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        mLinkMap = new LinkedHashMap<String, Class<? extends Activity>>();
        this.mLinkMap.put("SET_IMAGE", UserInfoActivity.class);
        this.mLinkMap.put("EVALUATE_DOCTOR", StartAskActivity.class);
    }

    @Override
    public final int getCount() {
        return this.data.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than tasks.
        return position;
    }

    /**
     * Field initializers run before the constructor body, so this processor is ready before the
     * first getView; every row shares it.
     */
    GeneralProcessor mGeneralProcessor = (GeneralProcessor) ProcessorLoader.adaptProcessor(TaskListAdapter$ViewHolder.class);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TaskListAdapter$ViewHolder holder;

        // First use of this row view: inflate the layout, bind a holder once and keep it in the
        // tag; recycled views reuse that holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cell_mytask_today_task, null);

            holder = new TaskListAdapter$ViewHolder();
            mGeneralProcessor.bindViews(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (TaskListAdapter$ViewHolder) convertView.getTag();
        }

        TaskItem item = (TaskItem) getItem(position);

        // Concatenation turns the name into a String, so a null name shows as the text null. The
        // reward gets a plus sign, so 5 becomes +5.
        holder.nameView.setText(item.name + "");
        holder.coinNumView.setText("+" + item.coinNum);

        // Only a finished task with no finish status shows the finished mark. An unfinished task,
        // or a finished one that has a status, goes through setClick for its action and labels.
        if (item.isFinished && item.getFinishStatus() == null) {
            holder.finishedView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.INVISIBLE);
            holder.gotoView.setVisibility(View.INVISIBLE);
        } else {
            holder.finishedView.setVisibility(View.INVISIBLE);

            this.setClick(item, convertView);
        }

        return convertView;
    }

    final void gotoEHRHealthData() {
    }

    /**
     * Opens the news screen with an intent built from the news launch URI. The package is set to
     * this app, so only this app resolves the intent.
     */
    final void gotoNewsCenter() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("garsavio://launch/news"));
        intent.setPackage(this.context.getPackageName());
        this.context.startActivity(intent);
    }

    /**
     * Reports a task as finished, by name, through a fresh OperationScheduler.
     * TaskExecutionListener then reloads the list or shows an error toast.
     */
    private void sendFinishOperation(String name) {
        ObjectRequest operation = new ObjectRequest("/api/gold/task/local/finish?name=" + name, TaskInfo.class,
                new TaskExecutionListener(this));

        OperationScheduler scheduler = new OperationScheduler(context);
        scheduler.sendOperation(operation);
    }

    /**
     * Opens profile creation for health records through the same kind of in-app launch intent as
     * gotoNewsCenter.
     */
    private void gotoCreateEHRProfile() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("garsavio://launch/ehr/create_profile"));
        intent.setPackage(this.context.getPackageName());
        this.context.startActivity(intent);
    }

    /**
     * Set in the constructor and read by the click listeners and TaskExecutionListener to start
     * activities and show toasts.
     */
    Context context;

    /**
     * Chooses the row's click action from item.attribute and sets the labels to match: goto shows
     * when a click leads somewhere, and status shows otherwise.
     */
    private void setClick(TaskItem item, View convertView) {
        TaskListAdapter$ViewHolder holder = (TaskListAdapter$ViewHolder) convertView.getTag();

        // These two attributes set nothing, so the row keeps whatever listener and label
        // visibility the recycled view last had.
        boolean isExchanged = item.attribute.equals("INSTALL_APP")
                || item.attribute.equals("INVITE_VIP");

        if (isExchanged) {
            // 这两类任务不处理点击
        } else if (item.attribute.equals("SHARE_NEWS")) {
            convertView.setOnClickListener(new NewsCenterClickListener(this));
            holder.gotoView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
        } else if (item.attribute.equals("READ_PREOFESSADVICE")) {
            convertView.setOnClickListener(new EhrHealthClickListener(this));
            holder.gotoView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
        } else if (item.attribute.equals("COMPLETED_EHR")) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCreateEHRProfile();
                }
            });
            holder.gotoView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
        } else if (item.attribute.equals("RECORD_HEALTHCENTER")) {
            convertView.setOnClickListener(new RecordHealthClickListener(this));
            holder.gotoView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
        } else {

            // Falls back to mLinkMap; for example, SET_IMAGE opens UserInfoActivity. An unknown
            // attribute clears any listener left on the recycled view and shows the status label.
            Class authActivityCls = mLinkMap.get(item.attribute);
            if (authActivityCls == null) {
                convertView.setOnClickListener(null);
                holder.gotoView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
            } else {
                convertView.setOnClickListener(new TaskListNavigateClickListener(this, authActivityCls));
                holder.gotoView.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);
            }
        }
    }
}
