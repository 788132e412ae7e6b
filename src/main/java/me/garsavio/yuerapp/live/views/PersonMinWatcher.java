/*
 * Mirrors the maximum watcher for the minimum-people field. Each edit updates
 * LiveCreateActivity.minNum, clamps the text into 0 to 5000, and an empty field stores -1.
 */
package me.garsavio.yuerapp.live.views;

import android.text.Editable;
import android.text.TextUtils;

final class PersonMinWatcher implements android.text.TextWatcher
{
	final LiveCreateActivity activity;
	
	PersonMinWatcher(LiveCreateActivity activity)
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
			activity.minNum = -1;
			return;
		}
		
		try {
			int tmp = Integer.parseInt(s.toString());
			if (tmp < 0)
			{
				// setText re-enters this watcher with "0", which parses and sets minNum before
				// control returns here.
				activity.personMinEdit.setText("0");
				activity.personMinEdit.setSelection(activity.personMinEdit.getText().toString().length());
			}
			
			if (tmp > 5000)
			{
				activity.personMinEdit.setText("5000");
				activity.personMinEdit.setSelection(activity.personMinEdit.getText().toString().length());
			}
			
			// Reading the field back, rather than tmp, makes minNum follow any clamp: 7000 typed
			// ends as 5000.
			if (TextUtils.isEmpty(activity.personMinEdit.getText().toString()))
				activity.minNum = -1;
			else 
				activity.minNum = Integer.parseInt(activity.personMinEdit.getText().toString());
		} catch(Exception e)
		{
			// Digit strings that overflow are replaced by "5000", or by "0" when they start with
			// "-"; other text that cannot be parsed, such as a lone "+", keeps the previous
			// minNum.
			String text = s.toString();
			if (text.matches("[-+]?\\d+"))
			{
				String clamped = text.startsWith("-") ? "0" : "5000";
				activity.personMinEdit.setText(clamped);
				activity.personMinEdit.setSelection(clamped.length());
			}
		}
	}
}
