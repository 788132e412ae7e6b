/*
 * User-center screen that asks for a due date or baby birthday on entry and shows either the
 * logged-in or the logged-out layout. The picker starts from the saved birthday, or today if none
 * is saved. Its cancel behavior depends on the "first_enter" intent argument. A chosen date is
 * stored through resultReturn, which then leaves the screen. The static mCalendar is shared by
 * initialVariables, onCreateDialog and onPrepareDialog.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(id = R.layout.activity_yuer_user_center_fake)
public class YuerUserCenterFakeActivity extends CYSupportActivity {

	/**
	 * Filled from the intent key "first_enter"; it chooses the cancel listener and whether a
	 * reshown dialog is made non-cancelable.
	 */
	@IntentArgs(key = "first_enter")
	private boolean isFirstSet = false;

	@ViewBinding(id = R.id.loggedin_linearlayout_user_center)
	private LinearLayout mLoggedinView;
	@ViewBinding(id = R.id.logout_linearlayout_user_center)
	private LinearLayout mLogoutView;

	private static final int DATE_DIALOG_ID = 1;
	/**
	 * Static, so the value is shared across instances of this activity; it is reset to the saved
	 * birthday or today before the dialog is built.
	 */
	static Calendar mCalendar = null;

	private DatePickerDialog.OnDateSetListener mDateSetListener = new BabyBirthdaySetListener(this);

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.user_center_yuer);
		// The back button is hidden, so leaving normally goes through the picker's set or cancel
		// paths.
		this.getCYSupportActionBar().showBackBtn(false);

		// Must run before showDialog, because onPrepareDialog reads mCalendar.
		initialVariables();

		/************* date setting *************/

		showDialog(DATE_DIALOG_ID);

		refreshViews();
	}

	private void initialVariables() {
		// set up the pregnancy date
		mCalendar = Calendar.getInstance();
		// A null saved birthday falls back to the current date.
		if (SharedPreHelper.getSharedPre(this).getBabyBirthday() == null) {
			mCalendar.setTime(new Date());
		} else {
			mCalendar.setTime(SharedPreHelper.getSharedPre(this)
					.getBabyBirthday());
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Rebuilds mCalendar from storage again, so the picker's initial date matches the saved
		// value even if mCalendar changed.
		mCalendar = Calendar.getInstance();
		if (SharedPreHelper.getSharedPre(this).getBabyBirthday() == null) {
			mCalendar.setTime(new Date());
		} else {
			mCalendar.setTime(SharedPreHelper.getSharedPre(this)
					.getBabyBirthday());
		}
		switch (id) {
		case DATE_DIALOG_ID:
			DatePickerDialog result = new DatePickerDialog(this,
					mDateSetListener, mCalendar.get(Calendar.YEAR),
					mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));
			result.setTitle("请输入预产期或宝宝生日");
			// The dialog cannot be dismissed with back or an outside touch, so only the set or
			// cancel buttons close it.
			result.setCancelable(false);
			if (isFirstSet == true) {
				result.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消",
						new FirstSetCancelListener(this));
			} else {
				result.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消",
						new BirthdayCancelListener(this));
			}
			return result;
		}
		// Any id other than DATE_DIALOG_ID gets no dialog.
		return null;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		// A created dialog is reused by showDialog, so the date is pushed in again here each time
		// it is shown.
		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(
					mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));

			dialog.setTitle("请输入预产期或宝宝生日");
			if (isFirstSet == true) {
				dialog.setCancelable(false);
			}
			break;
		}
	}

	// which set of views to present?
	public void refreshViews() {
		// The logged-out layout is shown whenever the user is not logged in, and the two layouts
		// are never visible together.
		if (!User.getUser(this).isLoggedIn()) {
			mLogoutView.setVisibility(View.VISIBLE);
			mLoggedinView.setVisibility(View.GONE);
		} else {
			mLogoutView.setVisibility(View.GONE);
			mLoggedinView.setVisibility(View.VISIBLE);
		}
	}

	public void resultReturn(int year, int monthOfYear, int dayOfMonth) {
		// Calendar months are zero-based, so month 0 is stored as "1". Parts are not zero-padded,
		// so single digits stay one character.
		SharedPreHelper.getSharedPre(YuerUserCenterFakeActivity.this)
				.setBabyBirthday(year + "-" + (monthOfYear + 1) + "-"
						+ dayOfMonth);

		// Leaves the screen right after saving, so the new date is not redrawn here.
		this.onBackPressed();
	}
}
