/*
 * Keeps LiveCreateActivity.maxNum in step with the maximum-people field on each edit. The value is
 * clamped into 0 to 5000, and an empty field stores -1.
 */
package me.garsavio.yuerapp.live.views;

import android.text.Editable;
import android.text.TextUtils;

final class PersonMaxWatcher implements android.text.TextWatcher
{
	final LiveCreateActivity activity;
	
	PersonMaxWatcher(LiveCreateActivity activity)
	{
		this.activity = activity;
	}
	
	public final void afterTextChanged(Editable s)
	{
		
	}
	
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		
	}
	
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (TextUtils.isEmpty(s))
		{
			activity.maxNum = -1;
			return;
		}
		
		try {
			int maxPerson = Integer.parseInt(s.toString());
			if (maxPerson < 0)
			{
				activity.personMaxEdit.setText("0");
				activity.personMaxEdit.setSelection(activity.personMaxEdit.getText().toString().length());
			}
			
			if (maxPerson > 5000)
			{
				activity.personMaxEdit.setText("5000");
				activity.personMaxEdit.setSelection(activity.personMaxEdit.getText().toString().length());
			}
			
			// The field is read back so that maxNum gets the clamped text; each setText above also
			// re-enters this watcher. Typing 6000 leaves "5000" in the field and 5000 in maxNum.
			if (TextUtils.isEmpty(activity.personMaxEdit.getText().toString()))
				activity.maxNum= -1;
			else
				activity.maxNum = Integer.parseInt(activity.personMaxEdit.getText().toString());
		} catch(Exception e)
		{
			// Reached when parsing fails. A digit string too long for int becomes "5000", or "0"
			// when negative; text such as a lone "-" leaves maxNum unchanged.
			String text = s.toString();
			if (text.matches("[-+]?\\d+"))
			{
				String clamped = text.startsWith("-") ? "0" : "5000";
				activity.personMaxEdit.setText(clamped);
				activity.personMaxEdit.setSelection(clamped.length());
			}
		}
	}
}
