/*
 * Collects the fields for a new live session and submits them. The start-time and duration
 * containers open wheel dialogs whose confirm listeners receive this activity. Two text watchers
 * track the head-count limit fields, and clickCommit validates everything before sending
 * CreateLiveRequest. startTime, time, maxNum and minNum are package-visible state that this class
 * only reads. price is parsed at commit time.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.dialog.DateTimeWheelDialog;
import me.garsavio.base.dialog.HoursWheelDialog;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.live.request.CreateLiveRequest;

@ContentView(id = R.layout.activity_live_create)
public class LiveCreateActivity extends CYSupportActivity
{
    private static final String CHOOSE_DATE_TIME_DIALOG_TAG = "choose_date_time_dialog";
    private static final String CHOOSE_HOURS_DIALOG_TAG = "choose_hours_dialog";

    @ViewBinding(id = R.id.live_create_title)
    public EditText titleEdit;

    @ViewBinding(id = R.id.live_create_start_time)
    public TextView startTimeTextvew;

    @ViewBinding(id = R.id.live_create_time)
    public TextView timeTextvew;

    @ViewBinding(id = R.id.live_create_price)
    public EditText priceTextvew;

    @ViewBinding(id = R.id.live_create_person_limit_min)
    public EditText personMinEdit;

    @ViewBinding(id = R.id.live_create_person_limit_max)
    public EditText personMaxEdit;

    @ViewBinding(id = R.id.live_create_summary)
    public EditText summaryEdit;

    @ViewBinding(id = R.id.live_create_commit)
    public TextView commitBtn;

    private float price = 0;
    /**
     * Null until a start time is chosen, and clickCommit rejects it while empty.
     */
    String startTime;
    /**
     * The duration sent as-is; it stays 0 if no duration was chosen.
     */
    int time;
    /**
     * -1 means no limit. clickCommit then skips the range check on maxNum, and CreateLiveRequest
     * leaves that parameter out.
     */
    int maxNum = -1;
    int minNum = -1;


    private void initView()
    {
        commitBtn.requestFocus();

        // Each watcher gets this activity, whose package-visible maxNum and minNum are the limits
        // checked at commit.
        this.personMinEdit.addTextChangedListener(new PersonMinWatcher(this));
        this.personMaxEdit.addTextChangedListener(new PersonMaxWatcher(this));
    }

    @ClickResponder(id = R.id.live_create_price_container)
    protected void clickChoosePrice(View v)
    {
    }

    @ClickResponder(id = R.id.live_create_time_container)
    protected void clickChooseTimeContainer(View v)
    {
        HoursWheelDialog dlg = HoursWheelDialog.getNewInstance(this);
        // The callback is set after showDialog, and the listener holds this activity.
        showDialog(dlg, CHOOSE_HOURS_DIALOG_TAG);
        dlg.setCallBack(new DurationConfirmListener(this));
    }

    @ClickResponder(id = R.id.live_create_commit)
    protected void clickCommit(View v)
    {
        // Parsing happens on every commit. For example, an empty field gives -1 and fails the
        // price check, while "0" passes, so a free session is allowed.
        try {
            this.price = Float.parseFloat(priceTextvew.getText().toString());
        } catch (NumberFormatException e) {
            // an empty or malformed price counts as missing
            this.price = -1;
        }
        // Checks run in a fixed order, and only the first failure is shown as a toast: title,
        // start time, price, head-count range, then summary.
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            showToast("请填写标题");
        } else if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
        } else if (price < 0) {
            showToast("请填写活动价格");
        } else if (maxNum != -1 && maxNum < minNum) {
            showToast("人数上限不能小于人数下限");
        } else if (TextUtils.isEmpty(summaryEdit.getText().toString())) {
            showToast("请填写简介");
        } else {
            showProgressDialog(getString(R.string.loading));
            // The arguments follow CreateLiveRequest's order, so the summary text is sent as desc
            // and time as duration.
            CreateLiveRequest request = new CreateLiveRequest(summaryEdit.getText().toString(), time, maxNum, minNum, price, startTime, titleEdit.getText().toString());
            request.setListener(new CreateSuccessListener(this));
            request.setErrorListener(new CreateErrorListener(this));
            request.send(this, this);
        }
    }

    @ClickResponder(id = R.id.live_create_start_time_container)
    protected void clickStartTimeContainer(View v)
    {
        DateTimeWheelDialog dlg = DateTimeWheelDialog.getNewInstance(this);
        showDialog(dlg, CHOOSE_DATE_TIME_DIALOG_TAG);
        dlg.setCallBack(new StartTimeConfirmListener(this));
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);

        setTitle(getString(R.string.live_create));
        // Runs after the base setup, so the bound views are used only once onContinueCreate is
        // reached.
        initView();
    }
}
