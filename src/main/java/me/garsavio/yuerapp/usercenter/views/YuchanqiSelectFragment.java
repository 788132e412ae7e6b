/*
 * Lets the user pick a due date directly and saves it. showSelectBirthdayDialog opens a reused
 * date picker that reaches up to 360 days ahead. onClickFinish rejects an empty date field and
 * otherwise calls saveYuerUserStatusAndGoNext. That method sends a profile update with
 * mUniversalDate for logged-in users. Otherwise it writes the date to the local UserSession and
 * fetches tips for it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.request.TipsRequest;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

@ContentView(id = R.layout.fragment_yuchanqi_select)
public class YuchanqiSelectFragment extends CYDoctorFragment {
	private static final String TAG = YuchanqiSelectFragment.class.getSimpleName();
	int mDay;
	private DatePickerDialog mDatePickerDialog;

	@ViewBinding(id = R.id.my_baby_birthday)
	public TextView mBirthView;
	int mMonth;
	/**
	 * Due date string passed to both save paths and to TipsRequest.
	 */
	public String mUniversalDate;
	int mYear;

	/**
	 * 跳转到首页
	 */
	private void gotoHomeActivity() {
        NV.o(this, MainTabActivity.class);
	}

	/**
	 * 保存选择的预产期信息
	 */
	private void saveYuerUserStatusAndGoNext()
	{
		// The progress dialog opens first; nothing in this method closes it.
		showProgressDialog(getString(R.string.msg_modifying_settings));
		FragmentActivity activity = getActivity();
        if (User.getUser(activity.getApplicationContext()).isLoggedIn()) {
            // UserProfileUpdateRequest
            final UserProfileUpdateRequest request = new UserProfileUpdateRequest();
            // Only the due date is sent here; the calculator screen also sends the period date and
            // the cycle length.
            request.setYuchanqi(mUniversalDate).setListener(new SelectSaveResponseListener(this, activity)).setErrorListener(new SelectSaveErrorListener(this)).send(activity, this);
        }
        else {
            // 用户未登录，使用UserSession
            UserSession session = UserSession.getInstance(getActivity());
            // A missing session is replaced by a new one, so the save below always has an object.
            if (session == null) {
                session = new UserSession();
            }

            // The username of a local session is the device id.
            session.username = ((TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            session.yuchanqi = this.mUniversalDate;
            session.setUserStatus(UserStatus.PREGNANT);
            UserSession.saveToFile(getActivity(), session);

            // Tips for the chosen date are requested once the session is on file.
            final TipsRequest request = new TipsRequest(mUniversalDate);
            request.setListener(new SelectYuerTipResponseListener(this, activity))
            .setErrorListener(new SelectYuerTipErrorListener(this)).send(getActivity(), this);
        }
	}

	private void showSelectBirthdayDialog()
	{
	    // Built once and reused, so the range stays anchored to the first opening: from one hour
	    // ago to 31104000000 ms (360 days) ahead.
	    if (this.mDatePickerDialog == null)
	    {
	        Calendar calendar = Calendar.getInstance();
	        this.mDatePickerDialog = new SelectDatePickerDialog(this, getActivity(), new SelectDateSetListener(this), calendar.get(Calendar.YEAR),
	            calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
	        this.mDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 31104000000L);
	        this.mDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 3600000L);
	        this.mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
	    }
	    // Before every show, the process default locale is synced to the resource configuration.
	    Locale.setDefault(getResources().getConfiguration().locale);
	    this.mDatePickerDialog.show();
	}

	@Override
	protected void initView(View contentView)
	{
		super.initView(contentView);
        }

	@ClickResponder(id = R.id.yuchanqi_date_sel_btn)
	protected void onClickFinish(View view)
	{
	    // An empty date field only shows a toast; no request is sent.
	    if (TextUtils.isEmpty(this.mBirthView.getText().toString()))
	        this.showToast(R.string.patient_manage_add_birthday);

	    else{
	        saveYuerUserStatusAndGoNext();
	        CountlyTracker.getInstance(getActivity()).addEvent("预产期提交");
	    }
	}

	@ClickResponder(id = R.id.expected_date_set_ll_content)
	protected void onClickSettingsBabyBirthday(View view)
	{
	    LogUtils.i(TAG, "enter onClickSettingsBabyBirthday");
	    // The analytics event is logged before the picker opens.
	    CountlyTracker.getInstance(getActivity()).addEvent("输入预产期");
	    showSelectBirthdayDialog();
	}
}
